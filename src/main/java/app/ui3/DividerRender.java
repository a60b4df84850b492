/*
 * Callback that draws a Spacer of the stored spacing with fixed flags t0.q_2.D(7). It only casts
 * var2, and the constructor's marker is never read.
 */
package app.ui3;

public final class DividerRender implements g5.e_2 {
   public final float spacing;

   public DividerRender(float spacing, int marker) {
      this.spacing = spacing;
   }

   @Override
   public final Object e(Object var1, Object var2) {
      t0.f0_2 composer = (t0.f0_2)var1;
      ((Integer)var2).getClass();
      GameScreensKt.Spacer(this.spacing, composer, t0.q_2.D(7));
      return r4.m_2.a;
   }
}
