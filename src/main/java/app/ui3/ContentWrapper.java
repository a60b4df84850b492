/*
 * Holds the six values handed to HudKt.ActionButton and repeats that call each time invoke runs,
 * then returns Unit.INSTANCE.
 */
package app.ui3;

import campaign.PendingAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements g5.e_2 {
   public final PendingAction state;
   public final boolean enabled;
   public final boolean checked;
   public final float weight;
   public final int flags;
   public final int index;

   public ContentWrapper(PendingAction state, boolean enabled, boolean checked, float weight, int flags, int index) {
      this.state = state;
      this.enabled = enabled;
      this.checked = checked;
      this.weight = weight;
      this.flags = flags;
      this.index = index;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      t0.f0_2 composer = (t0.f0_2) first;
      ((Integer) second).getClass();
      // Bit 0 of the stored flags is forced on before t0.q_2.D, so flags 4 becomes 5 and flags 5
      // stays 5. The Integer second argument is only touched by getClass, so a null there throws.
      int changed = t0.q_2.D(this.flags | 1);
      HudKt.ActionButton(this.state, this.enabled, this.checked, this.weight, composer, changed, this.index);
      return Unit.INSTANCE;
   }
}
