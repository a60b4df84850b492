/*
 * Callback that forwards its stored size, color, label and content to GameScreensKt.IconCard with
 * fixed flags t0.q_2.D(3511).
 */
package app.ui3;

public final class TextRowContent implements g5.e_2 {
   public final float size;
   public final long color;
   public final g5.a_2 label;
   /**
    * This value is cast to Function2 when e runs, so it must implement that interface or e throws
    * ClassCastException. The constructor's marker is never read.
    */
   public final d1.g_2 modifier;

   public TextRowContent(float size, long color, g5.a_2 label, d1.g_2 modifier, int marker) {
      this.size = size;
      this.color = color;
      this.label = label;
      this.modifier = modifier;
   }

   @Override
   public final Object e(Object var1, Object var2) {
      t0.f0_2 composer = (t0.f0_2)var1;
      ((Integer)var2).getClass();
      GameScreensKt.IconCard(this.size, this.color, this.label, (kotlin.jvm.functions.Function2) this.modifier, composer, t0.q_2.D(3511));
      return r4.m_2.a;
   }
}
