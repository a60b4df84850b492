/*
 * Builds a row of upgrade buttons, one per Fortification in the items state, with spacers between
 * them. For each item it asks the selection MapView's state for the upgrade cost, marks the button
 * unlocked when progress has reached that cost, and caches an UpgradeAction that also holds
 * selectedIndex, scrollState and fraction. Spacer width and button size both shrink once the list
 * has more than two items.
 */
package app.ui3;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.map.Fortification;
import app.map.MapView;

public final class ItemListContent implements g5.e_2 {
   public final t0.v0_2 items;
   public final MapView selection;
   public final boolean enabled;
   public final t0.b1_2 progress;
   public final t0.b1_2 selectedIndex;
   public final t0.v0_2 scrollState;
   public final t0.b1_2 fraction;

   public ItemListContent(t0.v0_2 items, MapView selection, boolean enabled, t0.b1_2 progress, t0.b1_2 selectedIndex, t0.v0_2 scrollState, t0.b1_2 fraction) {
      this.items = items;
      this.selection = selection;
      this.enabled = enabled;
      this.progress = progress;
      this.selectedIndex = selectedIndex;
      this.scrollState = scrollState;
      this.fraction = fraction;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      t0.f0_2 composer = (t0.f0_2) first;
      int flags = (Integer) second;
      // composer.T gets bit 0 of flags and whether the low two bits differ from 2. When it returns
      // false, only composer.W runs.
      if (composer.T(flags & 1, (flags & 3) != 2)) {
         j1.f_2 alignment = j1.b_2.o;
         z.t0_2 rowPolicy = z.s0_2.a(z.i_2.a, alignment, composer, 48);
         int keyHash = Long.hashCode(composer.T);
         t0.i1_2 localMap = composer.l();
         j1.m_2 modifierCompanion = j1.m_2.a;
         j1.p_2 modifier = j1.a_2.c(modifierCompanion, composer);
         j2.g_2.a.getClass();
         j2.z_2 factory = j2.f_2.b;
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.p0();
         }

         t0.q_2.C(j2.f_2.e, rowPolicy, composer);
         t0.q_2.C(j2.f_2.d, localMap, composer);
         Integer keyHashValue = keyHash;
         t0.q_2.C(j2.f_2.f, keyHashValue, composer);
         t0.q_2.y(composer, j2.f_2.g);
         t0.q_2.C(j2.f_2.c, modifier, composer);
         // This group, closed by the p(false) after the loop, wraps every button and spacer.
         composer.c0(1421638789);
         t0.j2_2 itemsState = this.items;
         Iterator iterator = ((List) itemsState.getValue()).iterator();
         int index = 0;

         while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index stays non-negative unless it wraps past Integer.MAX_VALUE, and in that case
            // CollectionsKt.throwIndexOverflow throws.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            Fortification item = (Fortification) next;
            // Every item except the first gets a spacer in front, 10 wide with three or more items
            // and 28 with one or two. Each branch opens a c0 group with its own key, and the
            // p(false) that follows closes it.
            if (index > 0) {
               composer.c0(1862830940);
               z.c_2.a(z.c_2.w(modifierCompanion, ((List) itemsState.getValue()).size() > 2 ? 10 : 28), composer);
            } else {
               composer.c0(1913246759);
            }

            composer.p(false);
            MapView mapView = this.selection;
            // The cost comes from upgradeCost with 0 and the item. The button is unlocked when
            // progress.h() is at least that cost, so a progress of 5 with a cost of 5 unlocks it.
            int level = mapView.state.upgradeCost(0, item);
            boolean unlocked = this.progress.h() >= level;
            // The size is 64 with more than two items and 72 otherwise, and the list size is read
            // from the state again here.
            float buttonSize = ((List) itemsState.getValue()).size() > 2 ? 64 : 72;
            // The UpgradeAction is rebuilt and stored with m0 when composer.h or composer.d
            // reports a change to the MapView or to the item's ordinal, or when Q returns
            // t0.k_2.a. Otherwise the cached action is reused.
            boolean invalid = composer.h(mapView) | composer.d(item.ordinal());
            Object cached = composer.Q();
            if (invalid || cached == t0.k_2.a) {
               cached = new UpgradeAction(item, mapView, this.selectedIndex, this.scrollState, this.fraction);
               composer.m0(cached);
            }

            Function0 onClick = (Function0) cached;
            HudKt.UpgradeButton(item, level, unlocked, this.enabled, buttonSize, onClick, composer, 0);
            index = nextIndex;
         }

         composer.p(false);
         composer.p(true);
      } else {
         composer.W();
      }

      return Unit.INSTANCE;
   }
}
