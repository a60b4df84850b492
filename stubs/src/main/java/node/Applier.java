package node;

/**
 * Compose UI stand-in: the applier (j2.f2) under a readable alias.
 */
public interface Applier extends j2.f2 {
}
