package t0;

/**
 * Compose runtime stand-in: an interface of one boolean b() that R8 merged into game classes
 * (MultiRule, ApplyNumberAction implement it).
 */
public interface b2_2 {
    boolean b();
}
