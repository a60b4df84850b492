/*
 * Holds an English and a Russian string and gives back the Russian one when the language setting
 * equals "ru" by Intrinsics.a, otherwise the English one.
 */
package campaign;

import app.compose.Settings;
import h5.Intrinsics;

import java.util.ArrayList;

public final class LocalizedText {
    public static final int DEFAULT_INDEX = 0;
    public final String enText;
    public final String ruText;

    static {
        new ArrayList<>();
    }

    public LocalizedText(String en, String ru) {
        this.enText = en;
        this.ruText = ru;
    }

    public final String getText() {
        return Intrinsics.a(Settings.language.getValue(), "ru") ? ruText : enText;
    }
}
