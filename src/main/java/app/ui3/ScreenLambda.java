/*
 * Callback taking a composer that forwards a stored index, payload and flags to NumberPicker for
 * kind 0 or ItemEditor for kind 1. Which constructor built the instance fixes the kind.
 */
package app.ui3;

import app.compose.EditorState;

public final class ScreenLambda implements g5.e_2 {
   public final int kind;
   public final int index;
   public final Object payload;
   /**
    * flags is OR-ed with 1 and passed through t0.q_2.D before forwarding. Example: flags 6 becomes
    * 7 before the call.
    */
   public final int flags;

   /**
    * The argument order is index, flags, payload, while the kind 1 constructor takes payload,
    * index, flags.
    */
   public ScreenLambda(int index, int flags, j1.p_2 payload) {
      this.kind = 0;
      this.index = index;
      this.payload = payload;
      this.flags = flags;
   }

   @Override
   public final Object e(Object var1, Object var2) {
      switch (this.kind) {
         case 0: {
            j1.p_2 modifier = (j1.p_2)this.payload;
            t0.f0_2 composer = (t0.f0_2)var1;
            ((Integer)var2).getClass();
            int updated = t0.q_2.D(this.flags | 1);
            GameScreensKt.NumberPicker(this.index, modifier, composer, updated);
            break;
         }
         default: {
            EditorState state = (EditorState)this.payload;
            t0.f0_2 composer = (t0.f0_2)var1;
            ((Integer)var2).intValue();
            int updated = t0.q_2.D(this.flags | 1);
            EditorComponentsKt.ItemEditor(state, this.index, composer, updated);
            break;
         }
      }

      return r4.m_2.a;
   }

   /**
    * Sets kind 1, which routes e to ItemEditor with the EditorState payload.
    */
   public ScreenLambda(EditorState payload, int index, int flags) {
      this.kind = 1;
      this.payload = payload;
      this.index = index;
      this.flags = flags;
   }
}
