package k0;

/**
 * Compose foundation internal: a value handed on to a receiver (k0.e_2).
 */
public class g_2 {
}
