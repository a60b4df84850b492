package runtime;

/**
 * Compose runtime stand-in: the type of Composer.Empty under a readable alias.
 */
public final class EmptyMarker extends t0.d_2 {
}
