package t0;

/**
 * Compose runtime stand-in: the type of Composer.Empty, the value of a slot not written yet.
 */
public class d_2 {
    @Override
    public String toString() {
        return "Empty";
    }
}
