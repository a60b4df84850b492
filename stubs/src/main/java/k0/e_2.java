package k0;

/**
 * Compose foundation internal: a receiver told of each new value (g).
 */
public interface e_2 {

    void g(g_2 value);
}
