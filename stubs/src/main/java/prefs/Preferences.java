package prefs;

/**
 * A library class (not identified) whose four-argument constructor reference the optimiser merged
 * into app.compose.ScreenLambda; the game never calls that branch.
 */
public class Preferences {

    public Preferences(data.Repository repository, android.content.Context context, SessionProvider sessionProvider,
            config.StoreConfig storeConfig) {
    }
}
