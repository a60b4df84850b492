/*
 * Moves to the collection named by a NodeDefinition when a() is called. Kind 0 pushes an
 * ImageTarget for ScreensKt.findCollection(entry.name) onto UndoStack; any other kind passes that
 * target to UndoStack.replace instead. Kind 0 reads entry.name without a null check, so it needs a
 * non-null entry.
 */
package app.ui3;

import app.compose.ImageTarget;
import app.compose.MenuKindA;
import app.compose.ScreensKt;
import app.compose.UndoStack;
import campaign.NodeDefinition;

public final class ClickAction implements g5.a_2 {
    public final int kind;
    public final NodeDefinition entry;

    public ClickAction(NodeDefinition nodeDefinition, int i) {
        this.kind = i;
        this.entry = nodeDefinition;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                h1.u_2 items = UndoStack.items;
                UndoStack.push(new ImageTarget(ScreensKt.findCollection(this.entry.name)));
                return r4.m_2.a;
            default:
                h1.u_2 items2 = UndoStack.items;
                // A null entry falls back to MenuKindA.MAIN.
                UndoStack.replace(this.entry != null ? new ImageTarget(ScreensKt.findCollection(this.entry.name)) : MenuKindA.MAIN);
                return r4.m_2.a;
        }
    }
}
