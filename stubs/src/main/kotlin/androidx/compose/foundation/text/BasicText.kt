// Compose foundation stand-in: BasicText under its real name (h0.l_2.a).
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Takes no overflow or minLines, unlike Compose's BasicText.
 */
@Composable
fun BasicText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle(),
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) {
    h0.l_2.a(text, (modifier as j1.p_2), style, 0, softWrap, maxLines, 1, currentComposer as t0.f0_2, 0, 0)
}
