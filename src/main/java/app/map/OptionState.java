package app.map;

/**
 * The state of one skirmish rule. Declaration order fixes ordinal(), which the stored "skRules"
 * setting holds: OFF 0, ON 1, RANDOM 2.
 */
public enum OptionState {
    OFF, ON, RANDOM;

    /** Kotlin's enum entries: the constants in declaration order, as the library's list. */
    public static final z4.b_2 entries = new z4.b_2(values());
}
