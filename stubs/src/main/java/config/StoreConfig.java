package config;

/**
 * A library type (not identified) that prefs.Preferences takes.
 */
public interface StoreConfig {
}
