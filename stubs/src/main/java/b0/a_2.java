package b0;

/**
 * Compose foundation's LazyLayoutPrefetchState of a lazy layout's state (the stand-in composes
 * every item, so it prefetches nothing).
 */
public final class a_2 {
}
