/*
 * Drives MainActivity's update flow against an UpdateServer built in each test, which offers a
 * version code set relative to the installed one. The updateUrl preference points at that server
 * before the activity starts. The app does its network work on threads named update-check and
 * update-download. finish idles the main looper, joins the named thread and idles again, so each
 * step's dialog, toast or install session is in place before the assertions. UpdateState's static
 * fields are cleared before each test, and the server is stopped after it.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.prisania.opacha.MainActivity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.os.Looper;
import app.compose.InstallStatusReceiver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import java.time.Duration;
import updateserver.UpdateServer;

/** The self-update against the stand-in update server: the check on resume, the dialog, the download and the install result. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private UpdateServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void noCheckYet() {
        // Both fields are static and outlive a test, so each test starts as if the app had never
        // checked.
        UpdateState.lastSyncId = null;
        UpdateState.lastSyncUrl = null;
    }

    @After
    public void stopServer() {
        // Null when a test stopped the server itself and cleared the field, so it is not stopped a
        // second time.
        if (server != null) {
            server.stop();
        }
    }

    /** The stand-in offers versionCode; the app is started and resumed with its address as the update setting. */
    private MainActivity resumeAgainst(long versionCode) throws Exception {
        server = new UpdateServer(0, versionCode, "1.1", new byte[] {1, 2, 3});
        // Committed before the activity is built, so the check that setup's resume starts already
        // reads this address.
        RuntimeEnvironment.getApplication().getSharedPreferences("opacha", 0).edit().putString("updateUrl", server.versionUrl()).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        finish("update-check");
        return controller.get();
    }

    private static long installedVersion() throws Exception {
        // The offered versions are set one above or equal to this, whatever number the build
        // carries.
        return RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo("ai.prisania.opacha", 0).versionCode;
    }

    /** Runs the main looper (a dialog's click comes through it), waits for the app's thread of that name, then runs what it handed back. */
    private static void finish(String name) throws InterruptedException {
        // The first idle runs what is queued on the main thread, such as a click, that starts the
        // thread, so it can be found by name.
        shadowOf(Looper.getMainLooper()).idle();
        // Only live threads are listed, so a thread that has already ended is not waited for, and
        // each join waits at most ten seconds.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals(name)) {
                thread.join(10000);
            }
        }
        // The second idle runs what the thread posted back to the main thread, such as the dialog
        // or a toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void allowInstalls(boolean allowed) {
        // This decides what the app is told about installing packages, and so whether the positive
        // button downloads or opens settings.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(allowed);
    }

    @Test
    public void aNewerVersionIsOfferedAndItsButtonDownloadsIntoAnInstallSession() throws Exception {
        MainActivity activity = resumeAgainst(installedVersion() + 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        allowInstalls(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        finish("update-download");
        // One request for the file, and one install session opened for it.
        assertEquals(1, server.downloads);
        assertEquals(1, activity.getPackageManager().getPackageInstaller().getAllSessions().size());
    }

    @Test
    public void aFailedDownloadLeavesNoInstallSession() throws Exception {
        MainActivity activity = resumeAgainst(installedVersion() + 1);
        allowInstalls(true);
        // The check has already succeeded, so only the download request fails.
        server.stop();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        finish("update-download");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Update failed: "));
        assertEquals(0, activity.getPackageManager().getPackageInstaller().getAllSessions().size());
        // Already stopped, so stopServer must not stop it again.
        server = null;
    }

    @Test
    public void aSecondResumeWithinSixHoursDoesNotCheckAgain() throws Exception {
        resumeAgainst(installedVersion() + 1);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        first.dismiss();
        // The dismissed dialog is still the latest one, so no new check showed a dialog.
        controller.pause().resume();
        finish("update-check");
        assertSame(first, ShadowAlertDialog.getLatestAlertDialog());
        controller.pause();
        // Frames come only as the clock passes them (as Start.launch has it), so six hours pass as one frame.
        ShadowChoreographer.setPaused(true);
        // After six hours the interval has passed, so the next resume checks again and shows a new
        // dialog.
        ShadowSystemClock.advanceBy(Duration.ofHours(6));
        controller.resume();
        finish("update-check");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != first);
    }

    @Test
    public void theSameVersionShowsNothing() throws Exception {
        // Same version as installed: the check runs but offers nothing.
        resumeAgainst(installedVersion());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withNoServerTheAppGoesOnWithoutADialog() throws Exception {
        server = new UpdateServer(0, installedVersion() + 1, "1.1", new byte[0]);
        // Stopped before the app reads its address, so the check cannot connect, yet setup
        // completes and no dialog shows.
        server.stop();
        RuntimeEnvironment.getApplication().getSharedPreferences("opacha", 0).edit().putString("updateUrl", server.versionUrl()).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        finish("update-check");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        server = null;
    }

    @Test
    public void withoutThePermissionTheUpdateWaitsForTheNextResume() throws Exception {
        resumeAgainst(installedVersion() + 1);
        allowInstalls(false);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the permission, the button opens the system's unknown-sources settings and
        // downloads nothing.
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", shadowOf(controller.get()).getNextStartedActivity().getAction());
        assertEquals(0, server.downloads);
        allowInstalls(true);
        // The next resume downloads without a new click, and then the pending URL is cleared.
        controller.pause().resume();
        finish("update-download");
        assertNull(UpdateState.lastSyncUrl);
        assertEquals(1, server.downloads);
    }

    @Test
    public void aFailedInstallStatusShowsItsToast() throws Exception {
        MainActivity activity = resumeAgainst(installedVersion());
        InstallStatusReceiver receiver = new InstallStatusReceiver(activity);
        activity.registerReceiver(receiver, new IntentFilter("ai.prisania.opacha.INSTALL_STATUS"), Context.RECEIVER_NOT_EXPORTED);
        // The receiver is called directly with a failure status and the installer's message, and
        // the toast prefixes that message with Update failed.
        receiver.onReceive(activity, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_INVALID).putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "INSTALL_FAILED_INVALID_APK"));
        assertEquals("Update failed: INSTALL_FAILED_INVALID_APK", ShadowToast.getTextOfLatestToast());
    }
}
