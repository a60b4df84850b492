// Compose UI stand-in: AndroidView, a layout node whose content is an Android view (made once by
// factory, updated on each composition); the host holds the view and lays it out where the node is.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = NoUpdate) {
    val composer = currentComposer
    val context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)
    val materialized = j1.a_2.c(modifier as j1.p_2, composer)
    composer.startNode()
    if (composer.inserting) {
        composer.createNode(ViewNodeFactory(factory, context))
    } else {
        composer.useNode()
    }
    composer.apply(materialized, SetModifier)
    @Suppress("UNCHECKED_CAST")
    composer.apply(update as (View) -> Unit, Update)
    composer.endNode()
}

private val NoUpdate: (View) -> Unit = {}

/** Makes the node of an Android view. */
private class ViewNodeFactory(val factory: (Context) -> View, val context: Context) : () -> j2.g0_2 {
    override fun invoke(): j2.g0_2 = j2.g0_2().also { node -> node.setView(factory(context)) }
}

private object SetModifier : (j2.g0_2, j1.p_2) -> Unit {
    override fun invoke(node: j2.g0_2, modifier: j1.p_2) {
        if (node.modifier != modifier) {
            node.setModifier(modifier)
        }
    }
}

private object Update : (j2.g0_2, (View) -> Unit) -> Unit {
    override fun invoke(node: j2.g0_2, update: (View) -> Unit) {
        update(node.view)
    }
}
