/*
 * Singleton observer whose two callbacks do nothing, plus a Content function that draws the start
 * screen. Content keeps three remembered values across passes: an intro counter starting at 0, a
 * map holder starting at null and a distance starting at 0.0. A CombatResult effect, keyed on the
 * intro counter and the mode, receives all three. The screen draws a full-size backdrop whose
 * color depends on whether the mode is FANTASY, and draws the scene only once the map holder
 * contains a MapView. Afterwards it attaches a ScreenBlock for this instance and $changed to the
 * scope, if one is returned.
 */
package app.ui3;

import app.compose.ScreenBlock;
import app.compose.ScreensKt;
import app.compose.Settings;
import app.map.GameMode;
import app.map.GameObserver;
import app.map.GameState;
import app.map.MapView;

public final class StartScreenContent implements GameObserver {
   public static final StartScreenContent INSTANCE = new StartScreenContent();

   /**
    * Both observer callbacks ignore their arguments and do nothing.
    */
   @Override
   public void onSelected(int unitId) {
   }

   @Override
   public void onStateChanged(GameState state) {
   }

   public void Content(t0.f0_2 $composer, int $changed) {
      $composer.d0(2135089521);
      if ($composer.T($changed & 1, ($changed & 1) != 0)) {
         // isFantasy is read from Settings on every pass and feeds the effect key, the rebuild
         // check and the backdrop color.
         boolean isFantasy = Settings.getMode() == GameMode.FANTASY;
         Object introIt = $composer.Q();
         t0.d_2 empty = t0.k_2.a;
         if (introIt == empty) {
            introIt = new t0.b1_2(0);
            $composer.m0(introIt);
         }

         t0.b1_2 introState = (t0.b1_2)introIt;
         Object mapIt = $composer.Q();
         if (mapIt == empty) {
            mapIt = t0.q_2.v(null);
            $composer.m0(mapIt);
         }

         t0.v0_2 mapState = (t0.v0_2)mapIt;
         Object distIt = $composer.Q();
         if (distIt == empty) {
            distIt = r.d_2.a(0.0F);
            $composer.m0(distIt);
         }

         r.c_2 dist = (r.c_2)distIt;
         Integer introKey = introState.h();
         Boolean fantasyKey = isFantasy;
         // The effect object is rebuilt when composer.g(isFantasy) or composer.h(dist) returns
         // true. t0.q_2.f below receives it with the intro counter value and the mode flag as
         // keys.
         boolean invalid = $composer.g(isFantasy) | $composer.h(dist);
         Object effectIt = $composer.Q();
         if (invalid || effectIt == empty) {
            CombatResult effect = new CombatResult(isFantasy, dist, mapState, introState, null);
            $composer.m0(effect);
            effectIt = effect;
         }

         t0.q_2.f(introKey, fantasyKey, (g5.e_2)effectIt, $composer);
         z.y_2 fillMax = z.c_2.d;
         j1.p_2 backdrop = t.m_2.d(isFantasy ? q1.y_2.c(-4674418) : Palette.defaultBackground, fillMax);
         h2.n0_2 boxPolicy = z.o_2.d(j1.b_2.d, false);
         int hashCode = Long.hashCode($composer.T);
         t0.i1_2 localMap = $composer.l();
         j1.p_2 modifier = j1.a_2.c(backdrop, $composer);
         j2.g_2.a.getClass();
         j2.z_2 factory = j2.f_2.b;
         $composer.f0();
         if ($composer.S) {
            $composer.k(factory);
         } else {
            $composer.p0();
         }

         t0.q_2.C(j2.f_2.e, boxPolicy, $composer);
         t0.q_2.C(j2.f_2.d, localMap, $composer);
         Integer hashKey = hashCode;
         t0.q_2.C(j2.f_2.f, hashKey, $composer);
         t0.q_2.y($composer, j2.f_2.g);
         t0.q_2.C(j2.f_2.c, modifier, $composer);
         MapView mapView = (MapView)mapState.getValue();
         // While mapState holds null, only the backdrop is drawn. Both branches open a group under
         // distinct keys, and the p(false) that follows closes it.
         if (mapView == null) {
            $composer.c0(-1491717536);
         } else {
            $composer.c0(-1491717535);
            // The layer updater captures dist and is rebuilt when composer.h(dist) returns true.
            $composer.a0(-550497847, mapView);
            boolean invalidLayer = $composer.h(dist);
            Object layerIt = $composer.Q();
            if (invalidLayer || layerIt == empty) {
               layerIt = new GraphicsLayerUpdater(dist, 1);
               $composer.m0(layerIt);
            }

            ScreensKt.drawScene(mapView, q1.y_2.k(fillMax, (g5.c_2)layerIt), $composer, 8);
            $composer.p(false);
         }

         $composer.p(false);
         $composer.p(true);
      } else {
         $composer.W();
      }

      // This runs after both branches, so the ScreenBlock is attached whether the body ran or the
      // else branch was taken.
      t0.n1_2 scope = $composer.u();
      if (scope != null) {
         scope.d = new ScreenBlock(this, $changed, 6);
      }

   }
}
