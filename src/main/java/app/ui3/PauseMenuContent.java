/*
 * Emits the pause menu: a title, an optional block of info lines, then resume, restart, help and
 * exit buttons separated by spacers. The info lines come from the map's world or template, from
 * the item config's scale, and from the start rank measured against the highest node owner. Each
 * button's callback is kept in a composer slot and is built only when the slot read returns
 * t0.k_2.a. The restart callback is also rebuilt when the map data or node definition changes. The
 * captured fields are only read here, and most of them are handed on to ResetAction.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import app.compose.EmptyState;
import app.compose.FormatUtils;
import app.compose.ItemConfig;
import app.compose.Strings;
import app.map.MapData;
import app.map.FrameStyle;
import app.map.TerrainSpec;
import app.map.TerrainType;
import app.map.Tile;
import app.ui.StateSetter;
import campaign.MenuAction;
import campaign.NodeDefinition;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;

public final class PauseMenuContent implements g5.e_2 {
    public final MapData state;
    public final int startRank;
    public final ItemConfig scope;
    public final NodeDefinition modifier;
    public final t0.v0_2 resumeAction;
    public final t0.v0_2 restartScope;
    public final h1.u_2 navigator;
    public final t0.v0_2 clearAction;
    public final t0.b1_2 flagA;
    public final t0.v0_2 bindA;
    public final t0.v0_2 bindB;
    public final t0.b1_2 flagB;
    public final t0.v0_2 bindC;
    public final t0.v0_2 bindD;
    public final t0.v0_2 bindE;
    public final t0.v0_2 bindF;
    public final t0.v0_2 bindG;
    public final t0.v0_2 bindH;
    public final t0.v0_2 bindI;
    public final t0.b1_2 flagC;
    public final t0.b1_2 flagD;
    public final t0.b1_2 flagE;
    public final t0.v0_2 helpAction;

    public PauseMenuContent(
        MapData mapData, int rank, ItemConfig itemConfig, NodeDefinition nodeDefinition, t0.v0_2 mutableState, t0.v0_2 mutableState2,
        h1.u_2 colorScheme, t0.v0_2 mutableState3, t0.b1_2 booleanState, t0.v0_2 mutableState4, t0.v0_2 mutableState5,
        t0.b1_2 booleanState2, t0.v0_2 mutableState6, t0.v0_2 mutableState7, t0.v0_2 mutableState8,
        t0.v0_2 mutableState9, t0.v0_2 mutableState10, t0.v0_2 mutableState11, t0.v0_2 mutableState12,
        t0.b1_2 booleanState3, t0.b1_2 booleanState4, t0.b1_2 booleanState5, t0.v0_2 mutableState13
    ) {
        this.state = mapData;
        this.startRank = rank;
        this.scope = itemConfig;
        this.modifier = nodeDefinition;
        this.resumeAction = mutableState;
        this.restartScope = mutableState2;
        this.navigator = colorScheme;
        this.clearAction = mutableState3;
        this.flagA = booleanState;
        this.bindA = mutableState4;
        this.bindB = mutableState5;
        this.flagB = booleanState2;
        this.bindC = mutableState6;
        this.bindD = mutableState7;
        this.bindE = mutableState8;
        this.bindF = mutableState9;
        this.bindG = mutableState10;
        this.bindH = mutableState11;
        this.bindI = mutableState12;
        this.flagC = booleanState3;
        this.flagD = booleanState4;
        this.flagE = booleanState5;
        this.helpAction = mutableState13;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        t0.f0_2 composer = (t0.f0_2) obj;
        int intValue = (Integer) obj2;
        // When composer.T returns false, the whole menu is skipped and only composer.W() runs; the
        // low bits of the int argument feed that test.
        if (composer.T(intValue & 1, (intValue & 3) != 2)) {
            GameScreensKt.StyledText(Strings.get("paused"), j5.a_2.D(40), 0L, z.c_2.c, 3, composer, 3120, 4);
            ItemConfig tileData = this.scope;
            FrameStyle source;
            Number number;
            // A skill figure exists only for an EmptyState kind whose source is not shadowed;
            // otherwise number stays null and no skill line is added.
            if (tileData.kind instanceof EmptyState && !(source = tileData.source).shadowed) {
                number = source.scale;
            } else {
                number = null;
            }
            MapData mapData = this.state;
            TerrainSpec terrainProfile = mapData.world;
            String terrainText;
            // LAND picks made_land, filled with the shape name keyed by minLevel, so minLevel 2
            // looks up "shape2". Any other terrain gets made_heights. With no world the template
            // decides, and only with neither is there no terrain line.
            if (terrainProfile != null && terrainProfile.terrain == TerrainType.LAND) {
                terrainText = FormatUtils.format(Strings.get("made_land"), Strings.get("shape" + terrainProfile.minLevel));
            } else if (terrainProfile != null) {
                terrainText = Strings.get("made_heights");
            } else if (mapData.template != null) {
                String townsFormat = Strings.get("made_towns");
                String template = mapData.template;
                // Locale.ROOT keeps the key independent of the device locale, so a template
                // "Classic" always yields rule_classic.
                String rule = template.toLowerCase(Locale.ROOT);
                terrainText = FormatUtils.format(townsFormat, Strings.get("rule_".concat(rule)));
            } else {
                terrainText = null;
            }
            // Highest owner over all nodes; an empty node list throws.
            Iterator iterator = mapData.nodes.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            int maxWidth = ((Tile) iterator.next()).owner;
            while (iterator.hasNext()) {
                int width = ((Tile) iterator.next()).owner;
                if (maxWidth < width) {
                    maxWidth = width;
                }
            }
            // Ranks run from 0 to the highest owner, so owners {0, 2, 1} give 3 ranks.
            int rankCount = maxWidth + 1;
            int rank = this.startRank;
            // A rank line needs a positive start rank and at least two ranks. Start rank 2 with
            // highest owner 3 formats start_rank with 2 and 4, while start rank 0 or a single-rank
            // map gives no line.
            String rankText = rank > 0 && rankCount > 1
                    ? FormatUtils.format(Strings.get("start_rank"), Integer.valueOf(rank), Integer.valueOf(rankCount))
                    : null;
            String skillText;
            if (number != null) {
                float floatValue = number.floatValue();
                String skillFormat = Strings.get("made_skill");
                // The scale becomes a whole percent by truncation: 0.756 gives 75.6 and then 75.
                skillText = FormatUtils.format(skillFormat, Integer.valueOf((int) (floatValue * 100)));
            } else {
                skillText = null;
            }
            // The order is fixed as terrain, skill, rank, and null entries are dropped, so absent
            // lines leave no blank rows.
            String[] chars = {terrainText, skillText, rankText};
            ArrayList list = new ArrayList<>();
            for (int i1 = 0; i1 < 3; i1++) {
                String line = chars[i1];
                if (line != null) {
                    list.add(line);
                }
            }
            String str = s4.l_2.r0(list, "\n", null, null, null, 62);
            // An empty string is treated as no info text, so the muted 14-size line below is
            // skipped.
            if (str.length() == 0) {
                str = null;
            }
            if (str == null) {
                // Each branch passes its own constant to composer.c0, and both branches then reach
                // composer.p(false) below.
                composer.c0(1323217877);
            } else {
                composer.c0(1323217878);
                GameScreensKt.StyledText(str, j5.a_2.D(14), q1.t_2.b(0.5F, q1.t_2.b), z.c_2.p(z.c_2.c, 0.0F, 6, 0.0F, 0.0F, 13), 3, composer,
                        3504, 0);
            }
            composer.p(false);
            GameScreensKt.Spacer(22, composer, 6);
            String languages = Strings.get("resume");
            z.y_2 buttonModifier = z.c_2.c;
            // 62 and 26 are passed unchanged to all four ActionButton calls; 12 spaces the buttons
            // apart, while 22 separates them from the info text.
            float f = 62;
            long D22 = j5.a_2.D(26);
            Object Q = composer.Q();
            t0.d_2 empty = t0.k_2.a;
            if (Q == empty) {
                Q = new StateSetter((MutableState) resumeAction, 21);
                // Stored with m0, so the next read from this slot returns this setter instead of
                // t0.k_2.a.
                composer.m0(Q);
            }
            GameScreensKt.ActionButton(languages, buttonModifier, f, D22, false, 0L, (g5.a_2) Q, composer, 1576368, 48);
            float f2 = 12;
            GameScreensKt.Spacer(f2, composer, 6);
            String languages2 = Strings.get("restart");
            long D23 = j5.a_2.D(26);
            boolean stateChanged = composer.h(mapData);
            // The non-short-circuit | makes both composer.h checks run every time. Either one
            // reporting a change rebuilds the restart callback, so it never holds an older map or
            // node definition.
            boolean changed = stateChanged | composer.h(this.modifier);
            Object Q2 = composer.Q();
            if (changed || Q2 == empty) {
                Q2 = new ResetAction(resumeAction, restartScope, navigator, mapData, this.modifier, clearAction, flagA, bindA, bindB, flagB,
                        bindC, bindD, bindE, bindF, bindG, bindH, bindI, flagC, flagD, flagE);
                composer.m0(Q2);
            }
            GameScreensKt.ActionButton(languages2, buttonModifier, f, D23, false, 0L, (g5.a_2) Q2, composer, 3504, 48);
            GameScreensKt.Spacer(f2, composer, 6);
            String languages3 = Strings.get("help_title");
            long D24 = j5.a_2.D(26);
            Object Q3 = composer.Q();
            if (Q3 == empty) {
                Q3 = new StateSetter((MutableState) helpAction, 22);
                composer.m0(Q3);
            }
            GameScreensKt.ActionButton(languages3, buttonModifier, f, D24, false, 0L, (g5.a_2) Q3, composer, 1576368, 48);
            GameScreensKt.Spacer(f2, composer, 6);
            String languages4 = Strings.get("exit");
            long D25 = j5.a_2.D(26);
            Object Q4 = composer.Q();
            if (Q4 == empty) {
                // MenuAction(27) captures nothing from this content, so the instance built on the
                // first pass is reused.
                Q4 = new MenuAction(27);
                composer.m0(Q4);
            }
            GameScreensKt.ActionButton(languages4, buttonModifier, f, D25, false, 0L, (g5.a_2) Q4, composer, 1576368, 48);
        } else {
            composer.W();
        }
        return r4.m_2.a;
    }
}
