package app.compose;

/**
 * A level of the classic campaign, 1 to 120, as a kind of game. A win adds level to
 * Settings.campaignDone, and the end panel offers the next level below 120.
 */
public final class LevelState extends ScreensKt {
    public final int level;

    public LevelState(int level) {
        this.level = level;
    }
}
