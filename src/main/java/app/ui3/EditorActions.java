/*
 * Runs one of three commands on a shared EditorState, chosen by kind. Kind 0 checks the map with
 * ScreensKt.isValidMap and, if it passes, commits and pushes an ImageTarget for an encoded copy
 * onto UndoStack. Kind 1 commits and shows the "ed_saved" toast. Kind 2 commits only a map with
 * two or more nodes, then pops UndoStack.
 */
package app.ui3;

import app.compose.DefaultHolder;
import app.compose.EditorState;
import app.compose.ImageTarget;
import app.compose.ItemConfig;
import app.compose.ScreensKt;
import app.compose.Strings;
import app.compose.UndoStack;
import app.map.FrameStyle;
import app.map.MapData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditorActions implements g5.a_2
{
    public final int kind;
    public final EditorState editorState;

    public EditorActions(final EditorState editorState, final int n) {
        this.editorState = editorState;
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Runs for any kind outside 0 to 2, exactly as kind 2 does. For example, kind 3
                // with a one-node map pops UndoStack without calling commitEdit.
                if (((MapData)this.editorState.map).nodes.size() >= 2) {
                    EditorComponentsKt.commitEdit(this.editorState);
                }
                UndoStack.pop();
                return Unit.INSTANCE;
            }
            case 0: {
                final MapData imageData = (MapData)this.editorState.map;
                // An invalid map only gets the "ed_need" toast; nothing is committed or pushed.
                if (!ScreensKt.isValidMap(imageData)) {
                    EditorComponentsKt.showToast(Strings.get("ed_need"));
                }
                else {
                    EditorComponentsKt.commitEdit(this.editorState);
                    final h1.u_2 items = UndoStack.items;
                    final MapData encoded = imageData.toEncoded();
                    final FrameStyle frameStyle = new FrameStyle(0.5f, false, false, false, 54);
                    final String name = (String)this.editorState.label;
                    final DefaultHolder instance = DefaultHolder.instance;
                    // The ItemConfig gets the encoded map, a FrameStyle built from 0.5f and 54,
                    // DefaultHolder.instance and the editor label cast to String. Every other
                    // setting is null, false or 0.
                    UndoStack.push(new ImageTarget(new ItemConfig(encoded, frameStyle, instance, name, null, null, false, false, null, null, 0, 0, null, null, 16368)));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EditorComponentsKt.commitEdit(this.editorState);
                EditorComponentsKt.showToast(Strings.get("ed_saved"));
                return Unit.INSTANCE;
            }
            case 2: {
                if (((MapData)this.editorState.map).nodes.size() >= 2) {
                    EditorComponentsKt.commitEdit(this.editorState);
                }
                UndoStack.pop();
                return Unit.INSTANCE;
            }
        }
    }
}
