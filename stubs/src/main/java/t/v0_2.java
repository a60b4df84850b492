package t;

/**
 * A default value of a Compose foundation CompositionLocal (made new each time it is asked for).
 */
public final class v0_2 {
}
