package app.compose;

/**
 * These are ten separate constant instances. The class adds no fields, so they differ only in
 * which constant is used.
 */
public final class MenuKindA extends Route {
    /** The title screen, the first entry of UndoStack. */
    public static final MenuKindA defaultItem = new MenuKindA();
    /** The main menu. */
    public static final MenuKindA SECONDARY = new MenuKindA();
    /** The skirmish setup. */
    public static final MenuKindA EDITOR = new MenuKindA();
    /** The settings. */
    public static final MenuKindA PRIMARY = new MenuKindA();
    /** The advanced skirmish rules. */
    public static final MenuKindA SKIRMISH = new MenuKindA();
    /** The classic campaign. */
    public static final MenuKindA SETTINGS = new MenuKindA();
    /** The calendar. */
    public static final MenuKindA ROOT = new MenuKindA();
    /** The user levels. */
    public static final MenuKindA CAMPAIGN = new MenuKindA();
    /** The fantasy campaign: realms and story. */
    public static final MenuKindA MAIN = new MenuKindA();
    /** The fantasy tutorial. */
    public static final MenuKindA LEVELS = new MenuKindA();
}
