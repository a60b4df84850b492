package u2;

/**
 * Compose UI's EmojiSupportMatch boxed: a is 0 default, 1 none, 2 all.
 */
public final class j_2 {

    public final int a;

    public j_2(int value) {
        this.a = value;
    }
}
