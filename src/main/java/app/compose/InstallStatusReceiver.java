/*
 * Broadcast receiver that handles package-install status broadcasts for MainActivity. A status of
 * -1 launches the installer's confirmation intent and keeps listening for the next broadcast. Any
 * other status is treated as final: the receiver unregisters itself, and a nonzero status is
 * logged and shown to the user as a long toast with the installer's message.
 */
package app.compose;

import ai.prisania.opacha.MainActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

public final class InstallStatusReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public InstallStatusReceiver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing status extra defaults to 1, which the nonzero branch below reports as a
        // failure.
        int intExtra = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
        // -1: the installer needs the user to confirm
        if (intExtra == -1) {
            Intent parcelableExtra = intent.getParcelableExtra("android.intent.extra.INTENT");
            this.activity.startActivity(parcelableExtra);
            return;
        }
        // Unregistering only after a final status keeps the receiver registered across the
        // confirmation round trip; the call throws if the receiver is not registered on this
        // context.
        context.unregisterReceiver(this);
        if (intExtra != 0) {
            String stringExtra = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
            Log.e("Updater", "install refused: " + intExtra + " " + stringExtra);
            Toast.makeText(context, "Update failed: " + stringExtra, 1).show();
        }
    }
}
