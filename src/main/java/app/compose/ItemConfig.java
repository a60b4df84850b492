/*
 * Immutable configuration for one displayed item: an image, frame style, ScreensKt kind and title,
 * plus optional subtitle, footer, pinned and hidden flags, badge, tag list, priority, rank, node
 * action and level. The constructor's last argument is a bitmask that picks which optional
 * arguments are replaced by defaults, and a few getters expose selected fields.
 */
package app.compose;

import app.map.FrameStyle;
import app.map.MapData;

import campaign.Level;
import campaign.NodeDefinition;

import java.util.ArrayList;
import java.util.List;

public final class ItemConfig {
    public final NodeDefinition action;
    public final MapData badge;
    public final Level extra;
    public final String footer;
    public final boolean hidden;
    public final MapData image;
    public final ScreensKt kind;
    public final boolean pinned;
    public final int priority;
    public final int rank;
    public final FrameStyle source;
    public final String subtitle;
    public final String title;
    public final List tags;

    // Each set bit of i3 makes the matching argument fall back to its default value
    public ItemConfig(MapData mapData, FrameStyle source, ScreensKt screensKt, String str, String str2, String str3, boolean z, boolean z2, MapData badge, ArrayList arrayList, int i, int i2, NodeDefinition action, Level level, int i3) {
        // Image, source, kind and title have no mask bit and are always stored as passed; bits 16
        // through 8192 cover subtitle through extra, one bit each.
        this.image = mapData;
        this.source = source;
        this.kind = screensKt;
        this.title = str;
        this.subtitle = (i3 & 16) != 0 ? null : str2;
        this.footer = (i3 & 32) != 0 ? null : str3;
        this.pinned = (i3 & 64) != 0 ? false : z;
        // This test and the one for extra are written the other way round, but the outcome matches
        // the rest: a set bit yields false or null.
        this.hidden = (i3 & 128) == 0 ? z2 : false;
        this.badge = (i3 & 256) != 0 ? null : badge;
        this.tags = (i3 & 512) != 0 ? s4.s_2.d : arrayList;
        // For example, i3 = 1024 | 2048 = 3072 stores priority -1 and rank 1 and keeps every other
        // argument as given.
        this.priority = (i3 & 1024) != 0 ? -1 : i;
        this.rank = (i3 & 2048) != 0 ? 1 : i2;
        this.action = (i3 & 4096) != 0 ? null : action;
        this.extra = (i3 & 8192) == 0 ? level : null;
    }

    public final FrameStyle getSource() {
        return this.source;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final NodeDefinition getAction() {
        return this.action;
    }

    public final String getFooter() {
        return this.footer;
    }

    public final String getTitle() {
        return this.title;
    }
}
