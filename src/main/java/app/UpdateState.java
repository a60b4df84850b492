package app;

/**
 * The state of the in-app update: the address of an update waiting for the install permission,
 * and when (elapsedRealtime) the last update check started.
 */
public abstract class UpdateState {

    /** Set while an update waits for the permission to install; the next resume downloads it. */
    public static String lastSyncUrl;

    /** Null until the first check; a resume checks again once six hours have passed since. */
    public static Long lastSyncId;
}
