package app.geometry;

/**
 * Library internal under an app name (TaskRunner kind 3 hands one back as it is); no member of it
 * is called.
 */
public class Bounds {
}
