/*
 * On H0 calls j then b with itself on r's a; I0 calls only j.
 */
package app.ui3

import android.content.ClipData
import android.content.ClipboardManager
import app.compose.AppContextHolder
import app.compose.DefaultHolder
import app.compose.EditorState
import app.compose.IdentifiedItem
import app.compose.ImageTarget
import app.compose.ItemConfig
import app.compose.MenuHolder
import app.compose.Strings
import app.compose.UndoStack
import json.JsonObject
import app.map.FrameStyle
import java.io.ByteArrayOutputStream
import java.util.zip.Deflater
import kotlin.io.encoding.ExperimentalEncodingApi

class PendingAttack(val id: Int, val label: Any?) : g5.a_2 {

    @OptIn(ExperimentalEncodingApi::class)
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                val item = label as IdentifiedItem
                val map = item.icon.toEncoded()
                val graphics = FrameStyle(0.5f, false, false, false, 54)
                val config = ItemConfig(map, graphics, DefaultHolder.instance, item.label, null, null, false, false, null, null, 0, 0, null, null, 16368)
                UndoStack.push(ImageTarget(config))
                Unit
            }
            1 -> {
                val item = label as IdentifiedItem
                UndoStack.push(MenuHolder(EditorState(item.id, item.label, item.icon.toEncoded())))
                Unit
            }
            // Copies the level as compressed text to the clipboard.
            2 -> {
                val item = label as IdentifiedItem
                val json = JsonObject()
                json.put(item.label, "name")
                json.put(item.icon.buildPayload(), "level")

                // Shrink the exported data.
                val input = json.toString().toByteArray(Charsets.UTF_8)
                // Level 9 is the strongest deflate setting; setInput and finish both come before
                // the loop so that deflate can drain all of the input.
                val deflater = Deflater(9)
                deflater.setInput(input)
                deflater.finish()
                val stream = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                while (!deflater.finished()) {
                    // deflate returns how many bytes it wrote into the 1024-byte buffer, so each
                    // pass copies only that many; a 3,000-byte output takes at least three passes.
                    stream.write(buffer, 0, deflater.deflate(buffer))
                }
                // end releases the deflater's native memory once all output has been written.
                deflater.end()
                val text = "opacha1:" + Defaults.DEFAULT_SPEC.encode(stream.toByteArray())
                val clipboard = AppContextHolder.getAppContext().getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("Towers of \u2019Mda level", text))
                showToast(Strings.get("ul_copied"))
                Unit
            }
            // Groups the entries by key; a key seen more than once maps to a list of its entries.
            else -> {
                val entries = (label as t0.h0_2).a
                val grouped = o.j0_2<Any, Any>(entries.size)
                val count = entries.size
                for (i in 0 until count) {
                    val entry = entries[i] as w0.e_2
                    var value: Any = entry
                    val key: Any = if (entry.b != null) t0.m0_2(entry.a, entry.b) else entry.a
                    val index = grouped.f(key)
                    // A negative index means the key is absent, and its bitwise inverse is the
                    // slot to insert at: -4 gives slot 3.
                    val inserting = index < 0
                    val existing = if (inserting) null else grouped.c[index]
                    // The first entry for a key is stored bare. A second one turns it into a
                    // two-item list, and any later ones are appended, so three matches end up as
                    // one list of three.
                    if (existing != null) {
                        if (existing is o.f0_2<*>) {
                            (existing as o.f0_2<Any>).a(value)
                            value = existing
                        } else {
                            val list = o.f0_2<Any>(2)
                            list.a(existing)
                            list.a(value)
                            value = list
                        }
                    }
                    if (inserting) {
                        val slot = index.inv()
                        grouped.b[slot] = key
                        grouped.c[slot] = value
                    } else {
                        grouped.c[index] = value
                    }
                }
                u0.a_2(grouped)
            }
        }
    }
}
