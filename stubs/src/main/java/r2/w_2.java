package r2;

/**
 * Compose UI's SemanticsPropertyKey: the name of a semantics property.
 */
public final class w_2 {

    public final String name;

    public w_2(String name) {
        this.name = name;
    }
}
