package app.compose;

/**
 * A place the navigation can show: one of the ten fixed screens (MenuKindA), the level editor
 * (MenuHolder) or a battle (ImageTarget). UndoStack holds them; ScreenLambda renders the top one.
 */
public abstract class Route {
}
