/*
 * Keeps a process-wide application Context in static fields, read through a getter that fails when
 * it is unset.
 */
package app.compose;

import android.content.Context;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

/** Global holder for the app context. */
public abstract class AppContextHolder {
    public static WeakReference contextRef = new WeakReference(null);
    public static Context appContext;

    /**
     * Returns appContext once assigned; until then the Kotlin helper throws
     * UninitializedPropertyAccessException naming context.
     */
    public static Context getAppContext() {
        Context c = appContext;
        if (c != null) {
            return c;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }
}
