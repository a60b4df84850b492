/*
 * Copies a set of view settings into a MapView when invoked, and refits the view only when the
 * insets it carries differ from the stored ones.
 */
package app.ui3;

import app.map.MapView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutUpdater implements g5.a_2
{
    public final MapView layout;
    public final boolean enabled;
    public final float elevation;
    public final boolean clip;
    public final boolean wrap;
    public final int mode;
    public final boolean active;
    public final float width;
    public final float height;

    public LayoutUpdater(final MapView layout, final boolean enabled, final float elevation, final boolean clip, final boolean wrap, final int mode, final boolean active, final float width, final float height) {
        this.layout = layout;
        this.enabled = enabled;
        this.elevation = elevation;
        this.clip = clip;
        this.wrap = wrap;
        this.mode = mode;
        this.active = active;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke() {
        // Six fields are copied every time: enabled to paused, elevation to speed, clip to
        // inputBlocked, wrap to shiftPressed, mode to detailLevel and active to hintsEnabled.
        this.layout.paused = this.enabled;
        this.layout.speed = this.elevation;
        this.layout.inputBlocked = this.clip;
        this.layout.shiftPressed = this.wrap;
        this.layout.detailLevel = this.mode;
        this.layout.hintsEnabled = this.active;
        final float topInset = this.layout.topInset;
        final float width = this.width;
        final float height = this.height;
        // width is compared with topInset and height with bottomInset. With stored insets 0 and
        // 48, width 0 and height 48 change nothing. Height 56 stores both values and, if
        // selectedIndex is above 0, calls fitToView with fitted.
        if (width != topInset || height != this.layout.bottomInset) {
            this.layout.topInset = width;
            this.layout.bottomInset = height;
            if (this.layout.selectedIndex > 0) {
                this.layout.fitToView(this.layout.fitted);
            }
        }
        return Unit.INSTANCE;
    }
}
