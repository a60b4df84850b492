package b0;

/**
 * Compose foundation's LazyItemScope as the content of items(count) gets it.
 */
public class c_2 {
}
