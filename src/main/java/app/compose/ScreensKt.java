package app.compose;

/**
 * The kind of game a battle is played as (a skirmish, a campaign level, a lesson, a daily
 * challenge, ...); each subclass carries what its kind needs. The static members are those of the
 * screens file: the navigation host and the builders of the games the screens start.
 */
public abstract class ScreensKt {
}
