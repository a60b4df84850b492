/*
 * Thin static wrappers over Android APIs for scroll capture, text classification, view translation
 * and package installer sessions. Callers use them instead of calling the platform classes
 * directly. The two translation helpers read and write the same text key, so a value set on a
 * request is looked up under that key on the response.
 */
package app.compose;

import android.content.pm.PackageInstaller;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.autofill.AutofillId;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import platform.HostView;

public abstract class MapBuilder {

    /**
     * The host view is passed as the View whose region, given by rect and point, is captured
     * through the callback.
     */
    public static ScrollCaptureTarget createScrollCaptureTarget(HostView view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }

    public static void enableTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }

    public static TranslationResponseValue getTranslationValue(ViewTranslationResponse viewTranslationResponse) {
        // Reads the response value under the same "android:text" key that setTranslationValue
        // writes. If the two keys differ, the lookup finds nothing.
        return viewTranslationResponse.getValue("android:text");
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId autofillId, long j) {
        return new ViewTranslationRequest.Builder(autofillId, j);
    }

    public static void reset() {
    }

    public static void setRequireUserAction(PackageInstaller.SessionParams sessionParams) {
        sessionParams.setRequireUserAction(2);
    }

    /**
     * Pairs with newTranslationRequestBuilder: build the request first, then attach the text value
     * under the shared key.
     */
    public static void setTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }

}
