package app.map;

/**
 * The state of one skirmish rule. Declaration order fixes ordinal(), which the stored "skRules"
 * setting holds: OFF 0, ON 1, RANDOM 2.
 */
public enum OptionState {
    OFF, ON, RANDOM;
}
