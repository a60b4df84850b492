package app.map;

/**
 * The synthesised sound effects. Declaration order fixes ordinal(), which picks the synthesis in
 * RunnableTask; the name gives the cached file fx_<name>_v1.wav.
 */
public enum SoundEffect {
    SEND, HIT, CAPTURE, LOST_NODE, UPGRADE, CLICK, WIN, LOSE;
}
