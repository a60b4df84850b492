package androidx.lifecycle;

import ai.prisania.opacha.MainActivity;
import ai.prisania.opacha.R;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.util.Log;

import app.compose.Settings;
import app.compose.UpdateInstallClickListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;

import json.JsonException;
import json.JsonObject;
import json.JsonParser;

/**
 * A lambda class that the optimiser merged from several sources under a lifecycle name; kind says
 * which body runs. Kind 1 is the game's update check, which MainActivity.onResume runs on the
 * thread "update-check" at most every six hours; kind 2 shows the update it found on the UI
 * thread.
 */
public final class k0_2 implements g5.a_2, Runnable {

    public final Object first;
    public final int kind;
    public final Object second;

    public k0_2(Object first, int kind) {
        this(first, kind, null);
    }

    public k0_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    /**
     * Kind 1: reads the version document ({"versionCode", "versionName", "url"}) from the address
     * the preference "updateUrl" holds, else the update_url resource. A version newer than the
     * installed one is offered in a dialog. Any failure (no server, a bad document) is only
     * logged; the next check comes after six hours.
     */
    @Override
    public Object a() {
        MainActivity activity = (MainActivity) first;
        try {
            String address = ((SharedPreferences) Settings.sp.e).getString("updateUrl", activity.getString(R.string.update_url));
            BufferedReader reader = new BufferedReader(new InputStreamReader(URI.create(address).toURL().openStream(), p5.a_2.a), 8192);
            String text;
            try {
                text = a.a_2.I(reader);
            } finally {
                reader.close();
            }
            Object root = new JsonParser(text).nextValue();
            if (!(root instanceof JsonObject)) {
                throw new JsonException("not an object", 0);
            }
            JsonObject info = (JsonObject) root;
            long offered = j5.a_2.k(info.getValue("versionCode"), "versionCode").longValue();
            int installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            if (offered > installed) {
                activity.runOnUiThread(new k0_2(activity, 2, info));
            }
        } catch (Exception exception) {
            Log.w("Updater", "update check failed", exception);
        }
        return r4.m_2.a;
    }

    /**
     * Kind 2: the offer of the update in second; its button downloads it, or asks for the
     * permission to install first.
     */
    @Override
    public void run() {
        MainActivity activity = (MainActivity) first;
        JsonObject info = (JsonObject) second;
        new AlertDialog.Builder(activity)
                .setTitle("Update available")
                .setMessage("Version " + info.getString("versionName") + " is ready to install.")
                .setPositiveButton("Update", new UpdateInstallClickListener(activity, info.getString("url")))
                .setNegativeButton("Later", null)
                .show();
    }
}
