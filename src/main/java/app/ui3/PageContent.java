/*
 * Picks the content for one page index inside an animated container. An index within the map's
 * node list opens ItemEditor for that node. Any other index shows HintSection with a NodeType
 * setter. Both branches open a group with composer.c0 and close it with composer.p(false).
 */
package app.ui3;

import app.compose.EditorState;
import app.map.MapData;
import app.map.NodeType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class PageContent implements Function4
{
    public final EditorState editorState;
    public final t0.v0_2 pageState;

    public PageContent(final EditorState editorState, final t0.v0_2 pageState) {
        this.editorState = editorState;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final q.m_2 animatedScope = (q.m_2)o;
        final int intValue = (int)o2;
        final t0.f0_2 composer = (t0.f0_2)o3;
        int changed = (int)o4;
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
        // When bits 0x30 of the incoming flags are clear, adds 32 if composer.d(intValue) returns
        // true and 16 otherwise.
        if ((changed & 0x30) == 0x0) {
            changed |= composer.d(intValue) ? 32 : 16;
        }
        if (composer.T(changed & 0x1, (changed & 0x91) != 0x90)) {
            final EditorState editorState = this.editorState;
            // The index must be between 0 and size - 1. With 3 nodes, 2 opens ItemEditor, while 3
            // or -1 fall to HintSection.
            if (intValue >= 0 && intValue < ((MapData)editorState.map).nodes.size()) {
                composer.c0(1341884943);
                // Passes only bits 0x70 of the flags plus 8, so flags of 32 become 40.
                EditorComponentsKt.ItemEditor(editorState, intValue, composer, (changed & 0x70) | 0x8);
            }
            else {
                composer.c0(1341885695);
                final t0.v0_2 pageState = this.pageState;
                final NodeType nodeType = (NodeType)pageState.getValue();
                Object o5;
                if ((o5 = composer.Q()) == t0.k_2.a) {
                    // StateSetter kind 2 stores a given NodeType into pageState, which is the
                    // value read as nodeType on the next pass.
                    o5 = new StateSetter(pageState, 2);
                    composer.m0(o5);
                }
                EditorComponentsKt.HintSection(editorState, nodeType, (Function1)o5, composer, 392);
            }
            composer.p(false);
        }
        else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
