/*
 * Bundles a numbered action with two untyped arguments, so one class can serve as many small
 * no-argument callbacks. Each constructor stores a task id and two objects, and a() switches on
 * the id, casts the arguments to the types that branch expects, and runs it. Most branches act for
 * their side effects and return the shared r4.m_2.a value. A few build and return a result, such
 * as a packed position, a located slot list or a scaled level entry. The branches for settings and
 * user levels read and write Settings and show toasts, and branch 0 installs an update and, if
 * that fails, posts a RunnableTask back to the activity's UI thread.
 */
package app.compose;

import ai.prisania.opacha.MainActivity;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import app.UpdateState;
import app.map.MapData;
import app.map.MapGenerator;
import app.map.MapTheme;
import app.map.OptionState;
import app.map.SoundEffect;
import app.map.SoundPlayer;

import app.ui3.Defaults;
import json.JsonException;
import json.JsonObject;
import json.JsonParser;
import app.ui3.EditorComponentsKt;

import campaign.ArmyMultipliers;
import campaign.LevelEntry;
import campaign.NodeDefinition;
import campaign.PaletteTable;

import d0.e1_2;

import h0.n1_2;

import h2.x0_2;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.Inflater;

import s0.w0_2;

import t0.b1_2;
import t0.j2_2;
import t0.o1_2;
import t0.v0_2;
import t0.x1_2;

public final class ResultTask
implements g5.a_2 {
    /**
     * Selects the branch that a() runs. Ids 0 to 23 each have their own case, and any other id
     * goes to the default branch, which walks a set and hands each live element to a composer.
     */
    public final int taskId;
    /**
     * Both arguments are held untyped and cast inside a(), so arguments of the wrong kinds for a
     * task id fail with a ClassCastException only when a() runs.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * General form: the caller chooses the id and must supply the argument types that the id's
     * branch casts to.
     */
    public ResultTask(int taskId, Object firstArg, Object secondArg) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixes the id to 20. The accessor is cast to y4.i_2 here, so an accessor that is not also a
     * y4.i_2 fails at construction rather than when the task runs.
     */
    public ResultTask(kotlinx.coroutines.CoroutineScope dispatcher, g5.c_2 accessor) {
        this.taskId = 20;
        this.firstArg = dispatcher;
        this.secondArg = (y4.i_2) accessor;
    }

    /**
     * Fixes the id to 10 and stores the action as the first argument and the language as the
     * second, the reverse of the parameter order, to match what branch 10 reads.
     */
    public ResultTask(String language, g5.a_2 action) {
        this.taskId = 10;
        this.secondArg = language;
        this.firstArg = action;
    }

    @Override
    public final Object a() {
        r4.m_2 unit = r4.m_2.a;
        Object first = this.firstArg;
        Object second = this.secondArg;
        switch (this.taskId) {
            // Treats first as a set whose metadata array packs one control byte per slot, eight to
            // a long, and passes every element whose byte is below 128 to composer.z. A metadata
            // array of length 0 or 1 gives a negative lastIndex, so the branch returns at once.
            default: {
                o.k0_2 scatterSet = (o.k0_2) first;
                t0.p_2 composer = (t0.p_2) second;
                Object[] elements = scatterSet.b;
                long[] metadata = scatterSet.a;
                int lastIndex = metadata.length - 2;
                if (lastIndex < 0) return unit;
                int index = 0;
                while (true) {
                    long slot = metadata[index];
                    // The test sets bit 7 of a byte only when that byte has its top bit set and
                    // its lowest bit clear. If every byte of the word passes, no byte can be below
                    // 128, so the whole word is skipped.
                    if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every word scans 8 bytes except the last one, where index equals
                        // lastIndex, which scans 7. With lastIndex 1, index 0 gives ~(-1) = 0 and
                        // a shift of 0, so the count is 8; index 1 gives ~0 = -1 and an unsigned
                        // shift of 1, so the count is 7.
                        int count = 8 - (~(index - lastIndex) >>> 31);
                        for (int offset = 0; offset < count; offset++) {
                            if ((0xffL & slot) < 128L) {
                                // The element index is the word index times 8 plus the byte's
                                // position in the word, so byte 3 of word 2 maps to element 19.
                                composer.z(elements[(index << 3) + offset]);
                            }
                            slot >>= 8;
                        }
                        // A count other than 8 occurs only on the last word, so the scan ends
                        // there.
                        if (count != 8) {
                            return unit;
                        }
                    }
                    if (index == lastIndex) {
                        return unit;
                    }
                    index++;
                }
            }
            case 23: {
                a4.x_2 counterHolder = (a4.x_2) first;
                o1_2 callback = (o1_2) second;
                // The callback runs only while the counter reads 0; any other value skips it.
                if (((d1.a_2) counterHolder.a).get() == 0) {
                    callback.a();
                }
                return unit;
            }
            case 22: {
                ((h5.s_2) first).d = j2.k_2.h((t.d0_2) second, x0_2.a);
                return unit;
            }
            case 21: {
                t.n_2 node = (t.n_2) first;
                j2.i0_2 scope = (j2.i0_2) second;
                node.x = node.s.a(scope.d.d(), scope.getLayoutDirection(), scope);
                return unit;
            }
            case 20: {
                kotlinx.coroutines.CoroutineScope dispatcher = (kotlinx.coroutines.CoroutineScope) first;
                y4.i_2 block = (y4.i_2) second;
                r5.v_2.p(dispatcher, null, new b0.x_2((g5.c_2) block, null), 1);
                return unit;
            }
            case 19: {
                // Finds a point for the current selection handle. The handle's text offset comes
                // from manager.n(), its x comes from the layout at the stored position and is
                // pulled within the edges of that offset's line, and y is the middle of the line.
                // A null piece, empty text, or an x that had to move more than half the width in
                // size all lead to the fixed packed fallback at the end.
                w0_2 manager = (w0_2) first;
                long size = ((g3.l_2) ((v0_2) second).getValue()).a;
                p1.b_2 position = manager.i();
                long result;
                found: {
                    if (position != null) {
                        long packedPosition = position.a;
                        u2.g_2 text = manager.m();
                        if (text != null && text.e.length() != 0) {
                            h0.c0_2 handle = (h0.c0_2) manager.q.getValue();
                            int mapped;
                            if (handle == null) {
                                mapped = -1;
                            } else {
                                mapped = s0.y0_2.$SwitchMap$h0$c0_2[handle.ordinal()];
                            }
                            if (mapped != -1) {
                                long offsetBits;
                                // Handle kinds that map to 1 or 2 take the offset from the high 32
                                // bits of manager.n().b_3, and kind 3 takes it from the low 32
                                // bits. Any other mapped value except -1 throws f.b_2.
                                if (mapped != 1 && mapped != 2) {
                                    if (mapped != 3) {
                                        throw new f.b_2(0);
                                    }
                                    offsetBits = manager.n().b_3 & 0xffffffffL;
                                } else {
                                    offsetBits = manager.n().b_3 >> 32;
                                }
                                int offset = (int) offsetBits;
                                h0.n0_2 state = manager.d;
                                if (state != null) {
                                    n1_2 layout = state.d();
                                    if (layout != null) {
                                        h0.n0_2 currentState = manager.d;
                                        if (currentState != null) {
                                            u2.g_2 annotated = currentState.a.a;
                                            if (annotated != null) {
                                                manager.b.a(offset);
                                                // The offset is clamped to the range 0 to the text
                                                // length, so the line lookup never receives an index
                                                // past the end.
                                                int clamped = m1.f_2.s(offset, 0, annotated.e.length());
                                                float x = Float.intBitsToFloat((int) (layout.d(packedPosition)
                                                        >> 32));
                                                u2.j0_2 textLayout = layout.a;
                                                u2.o_2 paragraphs = textLayout.b_3;
                                                int line = paragraphs.d(clamped);
                                                float lineLeft = textLayout.d(line);
                                                float lineRight = textLayout.e(line);
                                                // The bounds use the min and max of the line's two
                                                // edges, so the range is valid whichever way the
                                                // line runs.
                                                float coercedX = m1.f_2.r(x, Math.min(lineLeft, lineRight),
                                                        Math.max(lineLeft, lineRight));
                                                // A zero size skips the distance check. Otherwise,
                                                // with a width of 100 the limit is 50: an x of 320
                                                // on a line from 10 to 300 moves to 300, only 20
                                                // away, and is kept, while an x of 400 moves 100 and
                                                // drops to the fallback.
                                                if (g3.l_2.a(size, 0L) || !(Math.abs(x - coercedX)
                                                        > (int) (size >> 32) / 2)) {
                                                    float lineTop = paragraphs.f(line);
                                                    float centerY = (paragraphs.b(line) - lineTop) / 2 + lineTop;
                                                    // Packs coercedX into the high 32 bits and centerY
                                                    // into the low 32 bits as raw float bits. The mask
                                                    // stops the sign bits of a negative y from spreading
                                                    // over x.
                                                    result = (long) Float.floatToRawIntBits(coercedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                    break found;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Every early exit from the found block ends here, so callers receive this
                    // fixed packed value when there is no result.
                    result = 9205357640488583168L;
                }
                return new p1.b_2(result);
            }
            case 18: {
                ((t5.g_2) first).u((Float) second);
                return unit;
            }
            case 17: {
                Context context = (Context) first;
                TextClassification classification = (TextClassification) second;
                String text = classification.getText();
                // The request code is the text's hash, or 0 when there is no text, so actions for
                // different texts get separate PendingIntents.
                PendingIntent pendingIntent = PendingIntent.getActivity(context,
                        text != null ? text.hashCode() : 0, classification.getIntent(), 201326592);
                // From SDK 34 on, the send carries an options bundle built from
                // ActivityOptions.makeBasic() through k2.u0_2.f, and a cancelled intent is only
                // logged. On older versions a cancelled intent is rethrown unchecked.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(k2.u0_2.f(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException canceledException) {
                        Log.e("TextClassification",
                                "error sending pendingIntent: " + pendingIntent + " error: " + canceledException);
                    }
                } else {
                    try {
                        pendingIntent.send();
                    } catch (PendingIntent.CanceledException canceledException) {
                        throw rethrow(canceledException);
                    }
                }
                return unit;
            }
            case 16: {
                k0.d_2 target = (k0.d_2) first;
                k0.g_2 value = (k0.g_2) second;
                target.d.g(value);
                return unit;
            }
            case 15: {
                // Evaluates the supplier, passes its h2.u_2 through o0.e_2.K and then a.a_2.K, and
                // wraps the resulting long in g3.j_2.
                long packed = a.a_2.K(((o0.e_2) first).K((h2.u_2) ((g5.a_2) second).a()));
                return new g3.j_2(packed);
            }
            case 14: {
                ((h5.s_2) first).d = ((g5.a_2) second).a();
                return unit;
            }
            case 13: {
                // Searches the composer's slot table, group by group, for the object given as
                // second. A match is either that object itself or an x1_2 whose a() returns it,
                // and the first match is recorded as a group plus a slot index, with a null slot
                // when the group's node matched.
                t0.f0_2 composer = ((i1.d_2) first).d;
                w0.h_2 slotTable = composer.c;
                w0.g_2 reader = slotTable.d();
                i1.i_2 location = null;
                int group = 0;
                // The reader is closed in finally, so it is released even when a lookup throws.
                try {
                    int nextGroup;
                    groups: for (; group < slotTable.e; group = nextGroup) {
                        nodeCheck: {
                            // A group's node is checked before its slots, so a match on the node
                            // takes precedence over one in that group's slots.
                            if (reader.l(group)) {
                                Object node = reader.n(group);
                                if (node != second) {
                                    x1_2 holder;
                                    if (node instanceof x1_2) {
                                        holder = (x1_2) node;
                                    } else {
                                        holder = null;
                                    }
                                    if ((holder != null ? holder.a() : null) != second) {
                                        break nodeCheck;
                                    }
                                }
                                location = new i1.i_2(group, null);
                                break;
                            }
                        }
                        int[] groupInfo = reader.b_3;
                        int slotStart = w0.j_2.b(groupInfo, group);
                        nextGroup = group + 1;
                        // The slot count is the next group's slot start minus this group's start.
                        // The next start is read from groupInfo, which holds 5 ints per group, or
                        // is reader.e for the final group; slots starting at 10 with the next
                        // group starting at 14 give 4.
                        int slotCount = (nextGroup < reader.c ? groupInfo[nextGroup * 5 + 4] : reader.e) - slotStart;
                        int slot = 0;
                        while (slot < slotCount) {
                            Object value = reader.h(group, slot);
                            if (value != second) {
                                x1_2 holder;
                                if (value instanceof x1_2) {
                                    holder = (x1_2) value;
                                } else {
                                    holder = null;
                                }
                                if ((holder != null ? holder.a() : null) != second) {
                                    slot++;
                                    continue;
                                }
                            }
                            Integer slotIndex = slot;
                            location = new i1.i_2(group, slotIndex);
                            // The first slot match ends the whole search, not only the current
                            // group.
                            break groups;
                        }
                    }
                } finally {
                    reader.c();
                }
                // On a match, a fresh reader collects slots from that location with a.a_2.O and is
                // again closed in finally, and s4.l_2.y0 combines the result with composer.J().
                // With no match the list is s4.s_2.d.
                List list;
                if (location != null) {
                    int locationGroup = location.a;
                    Integer locationSlot = location.b;
                    w0.g_2 slotReader = slotTable.d();
                    ArrayList slots;
                    try {
                        slots = a.a_2.O(slotReader, locationGroup, locationSlot);
                    } finally {
                        slotReader.c();
                    }
                    list = s4.l_2.y0(slots, composer.J());
                } else {
                    list = s4.s_2.d;
                }
                return new i1.a_2(list, composer.C);
            }
            case 12: {
                z2.s_2 selection = (z2.s_2) first;
                v0_2 state = (v0_2) second;
                // The state is written only when the selection's b_3 or c differs from the stored
                // selection, so an equal selection causes no write.
                if (!u2.l0_2.b(selection.b_3, ((z2.s_2) state.getValue()).b_3)
                        || !h5.j_2.a(selection.c, ((z2.s_2) state.getValue()).c)) {
                    state.setValue(selection);
                }
                return unit;
            }
            case 11: {
                ((g5.c_2) first).g(((b1_2) second).h());
                return unit;
            }
            case 10: {
                String language = (String) second;
                g5.a_2 action = (g5.a_2) first;
                // The action runs only after the new language is stored and saved, so it sees the
                // updated setting.
                Settings.language.setValue(language);
                Settings.saveSettings();
                action.a();
                return unit;
            }
            case 9: {
                NodeDefinition entry = (NodeDefinition) first;
                ((b1_2) second).i(entry.links.size());
                return unit;
            }
            case 8: {
                IdentifiedItem level = (IdentifiedItem) first;
                v0_2 state = (v0_2) second;
                String id = level.id;
                // Keeps every level whose id differs, so all entries that share the deleted id are
                // removed together. The list is then saved and the state cleared to null.
                Iterable levels = (List) Settings.userLevels.getValue();
                ArrayList remaining = new ArrayList<>();
                for (Object item : levels) {
                    if (!h5.j_2.a(((IdentifiedItem) item).id, id)) {
                        remaining.add(item);
                    }
                }
                Settings.userLevels.setValue(remaining);
                Settings.saveUserLevels();
                state.setValue(null);
                return unit;
            }
            case 7: {
                j2_2 codeState = (v0_2) first;
                v0_2 dialogState = (v0_2) second;
                IdentifiedItem imported = null;
                String code = (String) codeState.getValue();
                try {
                    // Turns a pasted share code into a user level. The code is trimmed, an
                    // optional opacha1: prefix is dropped, every character m4.a_2.C accepts is
                    // removed, and the rest is decoded with e5.c_2.b and Defaults.DEFAULT_SPEC,
                    // inflated, and parsed as JSON.
                    String trimmed = p5.d_2.t0(code).toString();
                    // The prefix is exactly 8 characters, so substring(8) removes it, and codes
                    // without the prefix pass through unchanged.
                    if (trimmed.startsWith("opacha1:")) {
                        trimmed = trimmed.substring(8);
                    }
                    StringBuilder builder = new StringBuilder();
                    for (int index = 0; index < trimmed.length(); index++) {
                        char character = trimmed.charAt(index);
                        if (!m4.a_2.C(character)) {
                            builder.append(character);
                        }
                    }
                    String compact = builder.toString();
                    byte[] compressed = e5.c_2.b(Defaults.DEFAULT_SPEC, compact);
                    Inflater inflater = new Inflater();
                    inflater.setInput(compressed);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    // The loop stops when the stream is finished, or when an inflate call yields
                    // nothing and the inflater needs more input or a dictionary, so truncated data
                    // ends the loop instead of spinning forever.
                    while (!inflater.finished()) {
                        int inflated = inflater.inflate(buffer);
                        if (inflated == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                            break;
                        }
                        stream.write(buffer, 0, inflated);
                    }
                    inflater.end();
                    byte[] bytes = stream.toByteArray();
                    Charset charset = p5.a_2.a;
                    String json = new String(bytes, charset);
                    LinkedHashMap map = new LinkedHashMap<>();
                    Object root = new JsonParser(json).nextValue();
                    // The root must be a JSON object whose level entry is itself an object. Each
                    // failure throws JsonException, which the catch below turns into the
                    // invalid-code path.
                    if (!(root instanceof JsonObject)) {
                        throw new JsonException("not an object", 0);
                    }
                    map.putAll(((JsonObject) root).values);
                    Object levelValue = map.get("level");
                    if (levelValue == null) {
                        throw new JsonException("no value for ".concat("level"));
                    }
                    JsonObject levelObject;
                    if (levelValue instanceof JsonObject) {
                        levelObject = (JsonObject) levelValue;
                    } else {
                        levelObject = null;
                    }
                    if (levelObject == null) {
                        throw new JsonException("level".concat(" is not an object"));
                    }
                    MapData mapData = MapGenerator.parseMap(levelObject);
                    // A map with no nodes is rejected, which leaves imported null.
                    if (!mapData.nodes.isEmpty()) {
                        String id = FormatUtils.randomHexId();
                        String name = "Level";
                        // The name falls back to Level when the code has no name entry.
                        Object nameValue = map.get("name");
                        if (nameValue != null) {
                            String nameText = nameValue.toString();
                            if (nameText != null) {
                                name = nameText;
                            }
                        }
                        imported = new IdentifiedItem(id, name, mapData);
                    }
                } catch (Exception exception) {
                }
                // imported is null after any swallowed exception or an empty map, which shows the
                // invalid toast and leaves the dialog open. On success the level is stored, the
                // imported toast appears and the dialog closes.
                if (imported == null) {
                    EditorComponentsKt.showToast(Strings.get("ul_invalid"));
                } else {
                    Settings.upsertUserLevel(imported);
                    EditorComponentsKt.showToast(Strings.get("ul_imported"));
                    dialogState.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 6: {
                MapTheme option = (MapTheme) first;
                OptionState current = (OptionState) second;
                OptionState on = OptionState.ON;
                // Toggles the rule: a current value of ON becomes OFF, and any other value,
                // including OFF, becomes ON.
                Settings.putSkRule(option, current == on ? OptionState.OFF : on);
                return unit;
            }
            case 5: {
                y1.a_2 haptics = (y1.a_2) first;
                g5.a_2 action = (g5.a_2) second;
                // Haptic feedback is given only when it is enabled in settings. The click sound at
                // 0.6 and then the action always run, in that order.
                if (Settings.getHaptics()) {
                    ((y1.c_2) haptics).a(9);
                }
                SoundPlayer.playSound(SoundEffect.CLICK, 0.6F);
                action.a();
                return unit;
            }
            case 4: {
                t0.w_2 state = (t0.w_2) first;
                e0.c_2 place = (e0.c_2) second;
                // Pairs the place's current range with the state's value in an a2.a_2 and returns
                // that pair together with the place and the value; branch 1 does the same with the
                // c0 types.
                e0.t_2 value = (e0.t_2) state.getValue();
                m5.d_2 range = (m5.d_2) place.d.f.getValue();
                a2.a_2 combined = new a2.a_2(range, value);
                return new e0.u_2(place, value, combined);
            }
            case 3: {
                g1.g_2 store = (g1.g_2) first;
                g1.e_2 loader = (g1.e_2) second;
                s4.t_2 empty = s4.t_2.d;
                // Builds an e1_2 from the store and the loader, with the shared empty s4.t_2.d as
                // its middle argument.
                return new e1_2(store, empty, loader);
            }
            case 2: {
                g5.a_2 factory = (g5.a_2) first;
                NodeDefinition entry = (NodeDefinition) second;
                // The factory must return a LevelEntry, or the cast throws.
                LevelEntry created = (LevelEntry) factory.a();
                // The map's armies are scaled by the node's multipliers first, then by the table
                // entry of the node's id, only if one exists.
                entry.style.scaleUnits(created.trigger);
                // PaletteTable.palette is looked up by entry.name.
                ArmyMultipliers listener = (ArmyMultipliers) ((Map) PaletteTable.palette).get(entry.name);
                if (listener != null) {
                    listener.scaleUnits(created.trigger);
                }
                return created;
            }
            case 1: {
                t0.w_2 state = (t0.w_2) first;
                c0.y_2 place = (c0.y_2) second;
                c0.i_2 value = (c0.i_2) state.getValue();
                m5.d_2 range = (m5.d_2) place.d.f.getValue();
                a2.a_2 combined = new a2.a_2(range, value);
                return new c0.j_2(place, value, combined);
            }
            case 0: {
                MainActivity activity = (MainActivity) first;
                String url = (String) second;
                try {
                    // On failure the error is logged, then a RunnableTask with id 0 is posted to
                    // the UI thread to show its message as a toast. The exception is not passed
                    // on.
                    UpdateState.installUpdate(activity, url);
                } catch (Exception exception) {
                    Log.e("Updater", "update failed", exception);
                    activity.runOnUiThread(new RunnableTask(0, activity, exception));
                }
                return unit;
            }
        }
    }

    // Passes a checked exception on without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The declared return type only lets callers write throw rethrow(...), so the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }
}
