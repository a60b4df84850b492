package data;

/**
 * A library type (not identified) that prefs.Preferences takes.
 */
public interface Repository {
}
