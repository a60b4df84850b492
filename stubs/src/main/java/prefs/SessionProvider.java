package prefs;

/**
 * A library type (not identified) that prefs.Preferences takes.
 */
public interface SessionProvider {
}
