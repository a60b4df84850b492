/*
 * Dialog click handler that starts an app update from a download URL given at construction. The
 * download runs in a ResultTask on a separate thread named update-download, so the dialog callback
 * returns at once. On the permission path the URL is left in a static UpdateState field that
 * outlives this listener.
 */
package app.compose;

import ai.prisania.opacha.MainActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.UpdateState;

import util.MathUtil;

public final class UpdateInstallClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final String updateUrl;

    public UpdateInstallClickListener(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.updateUrl = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.activity;
        // Downloading starts only once this app may install packages. Otherwise the URL is kept in
        // UpdateState.lastSyncUrl and the user is sent to grant that permission.
        if (mainActivity.getPackageManager().canRequestPackageInstalls()) {
            Toast.makeText(mainActivity, "Downloading the update", 0).show();
            MathUtil.startThread("update-download", new ResultTask(0, mainActivity, this.updateUrl));
            return;
        }
        UpdateState.lastSyncUrl = this.updateUrl;
        Toast.makeText(mainActivity, "Allow this app to install its updates, then come back", 1).show();
        // The package: URI opens the settings entry for this app only; startActivity returns
        // immediately, so no download starts from this call even after permission is granted.
        mainActivity.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + mainActivity.getPackageName())));
    }
}
