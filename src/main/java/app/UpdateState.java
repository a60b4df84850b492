package app;

import ai.prisania.opacha.MainActivity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.os.Build;

import app.compose.InstallStatusReceiver;
import app.compose.MapBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;

/**
 * The state of the in-app update: the address of an update waiting for the install permission,
 * and when (elapsedRealtime) the last update check started.
 */
public abstract class UpdateState {

    /** Set while an update waits for the permission to install; the next resume downloads it. */
    public static String lastSyncUrl;

    /** Null until the first check; a resume checks again once six hours have passed since. */
    public static Long lastSyncId;

    /**
     * Downloads the package at url into a PackageInstaller session and commits it. The installer's
     * status comes back as a broadcast to an InstallStatusReceiver registered here, which asks the
     * user to confirm or reports a failure. Runs on the "update-download" thread; what throws is
     * shown by ResultTask.
     */
    public static void installUpdate(MainActivity activity, String url) throws IOException {
        PackageInstaller installer = activity.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        if (Build.VERSION.SDK_INT >= 31) {
            MapBuilder.setRequireUserAction(params);
        }
        int sessionId = installer.createSession(params);
        PackageInstaller.Session session = installer.openSession(sessionId);
        try (InputStream in = URI.create(url).toURL().openStream(); OutputStream out = session.openWrite("update.apk", 0, -1)) {
            byte[] buffer = new byte[65536];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            session.fsync(out);
        } catch (IOException | RuntimeException e) {
            session.abandon();
            throw e;
        }
        String action = activity.getPackageName() + ".INSTALL_STATUS";
        InstallStatusReceiver receiver = new InstallStatusReceiver(activity);
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(receiver, new IntentFilter(action));
        }
        // Mutable, so that the installer can add its status to the intent.
        PendingIntent status = PendingIntent.getBroadcast(activity, sessionId, new Intent(action).setPackage(activity.getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        session.commit(status.getIntentSender());
        session.close();
    }
}
