package t;

/**
 * Compose foundation's MutatePriority.
 */
public enum q0_2 {
    Default,
    UserInput,
    PreventUserInput
}
