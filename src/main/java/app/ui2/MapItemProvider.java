/*
 * Supplies item count, keys, content types and composition for the entries of a MapController,
 * checking itemCache for keys before asking the controller. Equality and hash code depend only on
 * screen, so two providers over the same controller compare equal whatever their owner or cache.
 */
package app.ui2;

import app.compose.DelegatingLambda;
import app.ui.ItemBlock;
import h5.Intrinsics;

public final class MapItemProvider implements d0.g0_2 {
    public final Point2 owner;
    public final MapController screen;
    public final a2.a_2 itemCache;

    public MapItemProvider(Point2 owner,
                             MapController screen,
                             a2.a_2 itemCache) {
        this.owner = owner;
        this.screen = screen;
        this.itemCache = itemCache;
    }

    @Override
    public int a() {
        // Reads the slots list that MapController.addItem appends to, through k().
        return screen.k().a;
    }

    @Override
    public Object b(int index) {
        // A null from the cache means no cached entry, so the controller supplies the key for that
        // index.
        Object it = itemCache.d(index);
        return it != null ? it : screen.l(index);
    }

    @Override
    public Object c(int index) {
        return screen.j(index);
    }

    @Override
    public int d(Object key) {
        return itemCache.c(key);
    }

    @Override
    public void e(int index, Object key, t0.f0_2 composer, int changed) {
        composer.d0(1493551140);
        // Each argument adds one of two bits depending on the composer's check of it, combined
        // with the caller's changed bits.
        int flags = (composer.d(index) ? 4 : 2) | changed | (composer.h(key) ? 32 : 16) | (composer.f(this) ? 256 : 128);
        if (composer.T(flags & 1, (flags & 147) != 146)) {
            d0.q_2.b(key, index, owner.q, d1.m_2.d(726189336, new ItemBlock(this, index, 1), composer), composer,
                    flags >> 3 & 14 | 3072 | flags << 3 & 112);
        } else {
            // When composer.T returns false, the item is not composed at all and W() is called
            // instead.
            composer.W();
        }
        t0.n1_2 scope = composer.u();
        // If the composer returns a scope, it receives a DelegatingLambda holding this provider
        // and the same index, key and changed values.
        if (scope != null) {
            scope.d = new DelegatingLambda(this, index, key, changed, 2);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MapItemProvider)) return false;
        return Intrinsics.areEqual(screen, ((MapItemProvider) other).screen);
    }

    @Override
    public int hashCode() {
        return screen.hashCode();
    }
}
