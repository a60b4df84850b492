/*
 * Builds an overlay's status panel. When invoked with a z.s_2 scope, a t0.f0_2 composer and an
 * Integer of flags, it reads the current GameState and BattleState and calls HudKt.StatusPanel
 * with text, those states and two actions. The first action, a ScreenContentAction, bundles
 * eighteen of the held values and is kept in the slots behind composer.Q and composer.m0. It is
 * rebuilt when document or configProvider change.
 */
package app.ui3;

import app.common.StateActions;
import app.compose.ItemConfig;
import app.map.BattleState;
import app.map.GameState;
import app.map.MapData;
import app.map.MapView;
import campaign.NodeDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayLayer implements g5.f_2 {
    public final ItemConfig text;
    public final MapView layoutState;
    public final MapData document;
    public final NodeDefinition configProvider;
    /**
     * Holds a GameState that is read on each invoke. The other t0.v0_2 and t0.b1_2 fields are only
     * passed on to ScreenContentAction, and selection also to StateActions.
     */
    public final t0.v0_2 zoomState;
    public final h1.u_2 context;
    public final t0.b1_2 cursor;
    public final t0.v0_2 selection;
    public final t0.v0_2 clipboard;
    public final t0.b1_2 undoStack;
    public final t0.v0_2 pageIndex;
    public final t0.v0_2 pageCount;
    public final t0.v0_2 pageWidth;
    public final t0.v0_2 pageHeight;
    public final t0.v0_2 margin;
    public final t0.v0_2 padding;
    public final t0.v0_2 scale;
    public final t0.b1_2 overlayAlpha;
    public final t0.b1_2 overlayColor;
    public final t0.b1_2 overlayTheme;

    public OverlayLayer(final ItemConfig text, final MapView layoutState, final MapData document, final NodeDefinition configProvider, final t0.v0_2 zoomState, final h1.u_2 context, final t0.b1_2 cursor, final t0.v0_2 selection, final t0.v0_2 clipboard, final t0.b1_2 undoStack, final t0.v0_2 pageIndex, final t0.v0_2 pageCount, final t0.v0_2 pageWidth, final t0.v0_2 pageHeight, final t0.v0_2 margin, final t0.v0_2 padding, final t0.v0_2 scale, final t0.b1_2 overlayAlpha, final t0.b1_2 overlayColor, final t0.b1_2 overlayTheme) {
        this.text = text;
        this.layoutState = layoutState;
        this.document = document;
        this.configProvider = configProvider;
        this.zoomState = zoomState;
        this.context = context;
        this.cursor = cursor;
        this.selection = selection;
        this.clipboard = clipboard;
        this.undoStack = undoStack;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.margin = margin;
        this.padding = padding;
        this.scale = scale;
        this.overlayAlpha = overlayAlpha;
        this.overlayColor = overlayColor;
        this.overlayTheme = overlayTheme;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final z.s_2 contentScope = (z.s_2)o;
        final t0.f0_2 composer = (t0.f0_2)o2;
        final int flags = (Integer)o3;
        Intrinsics.checkNotNullParameter(contentScope, "$this$Overlay");
        // The second argument to composer.T is false only when bit 0x10 is set and bit 0x1 is
        // clear, as with flags 0x10; flags 0x00 and 0x11 give true. When T returns false,
        // composer.W runs and StatusPanel is not called.
        if (composer.T(flags & 0x1, (flags & 0x11) != 0x10)) {
            final t0.v0_2 zoomState = this.zoomState;
            final GameState gameState = (GameState)zoomState.getValue();
            final BattleState level = this.layoutState.state;
            final MapData document = this.document;
            final boolean changed = composer.h(document);
            final NodeDefinition configProvider = this.configProvider;
            // The bitwise | instead of || makes both composer.h calls run on every pass, even when
            // the first already returns true.
            final boolean b = changed | composer.h(configProvider);
            Object o4 = composer.Q();
            final t0.v0_2 selection = this.selection;
            final t0.d_2 empty = t0.k_2.a;
            // A new ScreenContentAction is stored when either h call returned true or composer.Q
            // returned t0.k_2.a. Otherwise the object from composer.Q is reused as is.
            if (b || o4 == empty) {
                o4 = new ScreenContentAction(this.context, document, configProvider, zoomState, this.cursor, selection, this.clipboard, this.undoStack, this.pageIndex, this.pageCount, this.pageWidth, this.pageHeight, this.margin, this.padding, this.scale, this.overlayAlpha, this.overlayColor, this.overlayTheme);
                composer.m0(o4);
            }
            final g5.a_2 onSelect = (g5.a_2)o4;
            Object o5;
            // Unlike the action above, this one is created only when composer.Q yields t0.k_2.a,
            // so changes to document or configProvider do not rebuild it.
            if ((o5 = composer.Q()) == empty) {
                o5 = new StateActions(selection, 18);
                composer.m0(o5);
            }
            HudKt.StatusPanel(this.text, gameState, level, onSelect, (g5.a_2)o5, composer, 25096);
        }
        else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
