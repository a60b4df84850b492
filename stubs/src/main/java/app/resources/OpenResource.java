package app.resources;

/**
 * Library internal under an app name (TaskRunner kind 12): something open that is closed when its
 * user goes.
 */
public interface OpenResource {
    void close();
}
