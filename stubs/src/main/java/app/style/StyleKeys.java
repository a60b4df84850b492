package app.style;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Library internal under an app name (TaskRunner's last kind): the composition local that gives
 * the style values (none unless provided).
 */
public final class StyleKeys {
    public static final ProvidableCompositionLocal<StyleValues> VALUES = CompositionLocalKt.compositionLocalOf(() -> null);

    private StyleKeys() {
    }
}
