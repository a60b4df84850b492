/*
 * Builds one entry of a lazy list for the IdentifiedItem at the given index: a card whose column
 * holds a header row and a caption row. The header row puts a weighted column, with the item's
 * label and node count, beside a play button; the caption row holds edit, copy and delete
 * captions. Play, edit and copy each get a PendingAttack for the same item, with modes 0, 1 and 2.
 * Delete gets a StateSetter2 that also holds selectedState. Each callback is kept in a composer
 * slot and rebuilt only when composer.h reports a change for the item or the slot still holds
 * t0.k_2.a.
 */
package app.ui3;

import app.compose.IdentifiedItem;
import app.compose.ScreensKt;
import app.compose.Strings;
import app.map.MapData;
import java.util.List;

/** Nodes page list item: title and node count beside a play button, followed by edit, copy and delete captions. */
public final class NodeListContent implements g5.g_2 {
    /**
     * Read with the index given to n, so the index must be within the list or List.get throws
     * IndexOutOfBoundsException.
     */
    public final List nodes;
    /**
     * Passed only to the delete caption's StateSetter2.
     */
    public final t0.v0_2 selectedState;

    public NodeListContent(List list, t0.v0_2 mutableState) {
        this.nodes = list;
        this.selectedState = mutableState;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        b0.c_2 itemScope = (b0.c_2) obj;
        int index = ((Number) obj2).intValue();
        t0.f0_2 composer = (t0.f0_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // dirty starts from changed. When changed & 6 is zero it gains 4 or 2 from
        // composer.f(itemScope), and when changed & 0x30 is zero it gains 32 or 16 from
        // composer.d(index). With changed 0, f true and d false, dirty is 4 | 16 = 20.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // shouldRun is false only when dirty & 0x93 equals 146: dirty 146 gives false, while 20 or
        // 147 gives true.
        boolean shouldRun = (dirty & 0x93) != 146;
        int skipBit = dirty & 1;
        j2.f2 applier = composer.a_3;
        if (composer.T(skipBit, shouldRun)) {
            IdentifiedItem navigationNode = (IdentifiedItem) this.nodes.get(index);
            // After composer.c0 come four node setups, each started with composer.f0() and ended
            // with composer.p(true); the final composer.p(false) comes after all four.
            composer.c0(1242363598);
            j1.p_2 clippedModifier = n1.g_2.b(z.c_2.o(z.c_2.c, 0.0F, 7, 1), g0.e_2.a(28));
            j1.p_2 cardModifier = z.c_2.m(t.m_2.d(GameScreensKt.dimmedColor(Palette.card), clippedModifier), 20);
            z.d_2 verticalArrangement = z.i_2.b;
            j1.e_2 horizontalAlignment = j1.b_2.p;
            z.u_2 outerPolicy = z.t_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            t0.i1_2 localMap = composer.l();
            j1.p_2 outerModifier = j1.a_2.c(cardModifier, composer);
            j2.z_2 nodeFactory = j2.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            j2.e_2 setMeasurePolicy = j2.f_2.e;
            t0.q_2.C(setMeasurePolicy, outerPolicy, composer);
            j2.e_2 setLocalMap = j2.f_2.d;
            t0.q_2.C(setLocalMap, localMap, composer);
            Integer keyHashValue = keyHash;
            j2.e_2 setKeyHash = j2.f_2.f;
            t0.q_2.C(setKeyHash, keyHashValue, composer);
            j2.d_2 applyUpdater = j2.f_2.g;
            t0.q_2.y(composer, applyUpdater);
            j2.e_2 setModifier = j2.f_2.c;
            t0.q_2.C(setModifier, outerModifier, composer);
            j1.f_2 rowAlignment = j1.b_2.n;
            z.t0_2 headerPolicy = z.s0_2.a(z.i_2.a, rowAlignment, composer, 48);
            int keyHash2 = Long.hashCode(composer.T);
            t0.i1_2 localMap2 = composer.l();
            j1.m_2 emptyModifier = j1.m_2.a;
            j1.p_2 headerModifier = j1.a_2.c(emptyModifier, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            t0.q_2.C(setMeasurePolicy, headerPolicy, composer);
            t0.q_2.C(setLocalMap, localMap2, composer);
            t0.q_2.C(setKeyHash, keyHash2, composer);
            t0.q_2.y(composer, applyUpdater);
            t0.q_2.C(setModifier, headerModifier, composer);
            // The weight is the constant 1.0, so this check is never true and the message is never
            // raised.
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            z.l0_2 weight = new z.l0_2(1.0F, true);
            z.u_2 infoPolicy = z.t_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash3 = Long.hashCode(composer.T);
            t0.i1_2 localMap3 = composer.l();
            j1.p_2 infoModifier = j1.a_2.c(weight, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            t0.q_2.C(setMeasurePolicy, infoPolicy, composer);
            t0.q_2.C(setLocalMap, localMap3, composer);
            t0.q_2.C(setKeyHash, keyHash3, composer);
            t0.q_2.y(composer, applyUpdater);
            t0.q_2.C(setModifier, infoModifier, composer);
            String str = navigationNode.label;
            MapData mapData = navigationNode.icon;
            // The info column holds the label at size 28 and, below it, the node count; a map with
            // 3 nodes gives "3 " followed by the "nodes" string.
            GameScreensKt.StyledText(str, j5.a_2.D(28), 0L, null, 0, composer, 48, 28);
            GameScreensKt.StyledText(mapData.nodes.size() + " " + Strings.get("nodes"), j5.a_2.D(18), q1.t_2.b(0.55F, Palette.text), null, 0, composer, 48, 24);
            // This p(true) ends the info column, so the play button that follows is emitted in the
            // header row, whose own p(true) comes right after the button.
            composer.p(true);
            String playLabel = Strings.get("play");
            j1.p_2 playModifier = z.c_2.w(emptyModifier, 120);
            float playHeight = 52;
            long playFontSize = j5.a_2.D(22);
            // The result of ScreensKt.isValidMap on the item's map is passed as the button's
            // boolean argument.
            boolean isValidMap = ScreensKt.isValidMap(mapData);
            long playColor = q1.y_2.d(4290172363L);
            // Each of the four callbacks makes its own composer.h(navigationNode) call before its
            // composer.Q() read, so each slot is checked separately.
            boolean nodeChanged = composer.h(navigationNode);
            Object onPlay = composer.Q();
            t0.d_2 empty = t0.k_2.a;
            if (nodeChanged || onPlay == empty) {
                onPlay = new PendingAttack(0, navigationNode);
                composer.m0(onPlay);
            }
            GameScreensKt.ActionButton(playLabel, playModifier, playHeight, playFontSize, isValidMap, playColor, (g5.a_2) onPlay, composer, 200112, 0);
            composer.p(true);
            // The spacer of 12 separates the header row from the caption row, which spaces its
            // three captions by 10.
            GameScreensKt.Spacer(12, composer, 6);
            z.t0_2 captionPolicy = z.s0_2.a(z.i_2.g(10), j1.b_2.m, composer, 6);
            int keyHash4 = Long.hashCode(composer.T);
            t0.i1_2 localMap4 = composer.l();
            j1.p_2 captionModifier = j1.a_2.c(emptyModifier, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            t0.q_2.C(setMeasurePolicy, captionPolicy, composer);
            t0.q_2.C(setLocalMap, localMap4, composer);
            t0.q_2.C(setKeyHash, keyHash4, composer);
            t0.q_2.y(composer, applyUpdater);
            t0.q_2.C(setModifier, captionModifier, composer);
            String editLabel = Strings.get("edit");
            boolean nodeChanged2 = composer.h(navigationNode);
            Object onEdit = composer.Q();
            if (nodeChanged2 || onEdit == empty) {
                onEdit = new PendingAttack(1, navigationNode);
                composer.m0(onEdit);
            }
            EditorComponentsKt.Caption(editLabel, (g5.a_2) onEdit, composer, 0);
            String copyLabel = Strings.get("ul_copy");
            boolean nodeChanged3 = composer.h(navigationNode);
            Object onCopy = composer.Q();
            if (nodeChanged3 || onCopy == empty) {
                onCopy = new PendingAttack(2, navigationNode);
                composer.m0(onCopy);
            }
            EditorComponentsKt.Caption(copyLabel, (g5.a_2) onCopy, composer, 0);
            String deleteLabel = Strings.get("delete");
            boolean nodeChanged4 = composer.h(navigationNode);
            Object onDelete = composer.Q();
            if (nodeChanged4 || onDelete == empty) {
                onDelete = new StateSetter2(navigationNode, this.selectedState);
                composer.m0(onDelete);
            }
            EditorComponentsKt.Caption(deleteLabel, (g5.a_2) onDelete, composer, 0);
            // These two p(true) calls end the caption row and then the outer column.
            composer.p(true);
            composer.p(true);
            composer.p(false);
        } else {
            composer.W();
        }
        return r4.m_2.a;
    }
}
