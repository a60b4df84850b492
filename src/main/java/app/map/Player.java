/*
 * Immutable record of one player's key, tile and people counts, a ratio, a name and a last-online
 * time.
 */
package app.map;

import kotlin.jvm.internal.Intrinsics;

public final class Player {
    public final PeopleKey you;
    public final int tiles;
    public final int peoples;
    public final float wantRatio;
    public final java.lang.String fullName;
    public final long lastOnline;

    public Player(PeopleKey you, int tiles, int peoples, float wantRatio, java.lang.String fullName, long lastOnline) {
        // Only you is null-checked, so a null fullName is accepted.
        Intrinsics.checkNotNullParameter(you, "you");
        this.you = you;
        this.tiles = tiles;
        this.peoples = peoples;
        this.wantRatio = wantRatio;
        this.fullName = fullName;
        this.lastOnline = lastOnline;
    }
}
