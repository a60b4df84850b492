package units;

/**
 * Compose UI's Constraints boxed, under a readable alias: value is the packed constraints (g3.b_2).
 */
public final class Measure {

    public final long value;

    public Measure(long value) {
        this.value = value;
    }
}
