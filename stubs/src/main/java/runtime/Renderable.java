package runtime;

/**
 * Compose runtime stand-in: a slot value a removed group leaves as it is.
 */
public interface Renderable {
}
