/*
 * Six sound cue constants; ordinals follow declaration order, from TICK to CONTEXT.
 */
package app.map;

public enum SoundCue {
    TICK, KEY, PRESS, CONFIRM, REJECT, CONTEXT;
}
