package app.map;

/**
 * The synthesised sound effects. Declaration order fixes ordinal(), which picks the synthesis in
 * RunnableTask; the name gives the cached file fx_<name>_v1.wav.
 */
public enum SoundEffect {
    SEND, HIT, CAPTURE, LOST_NODE, UPGRADE, CLICK, WIN, LOSE;

    /** Kotlin's enum entries: the constants in declaration order, as the library's list. */
    public static final z4.b_2 entries = new z4.b_2(values());
}
