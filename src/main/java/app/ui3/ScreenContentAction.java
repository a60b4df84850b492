/*
 * Defers a reset. The constructor captures eighteen references, and a() passes all of them,
 * unchanged and in the same order, to HudKt.resetState, then returns unit. Nothing is computed
 * here. The result of a call therefore depends on resetState and on the values the captured state
 * objects hold when a() runs, not when the action was built.
 */
package app.ui3;

import app.map.MapData;
import campaign.NodeDefinition;

public final class ScreenContentAction implements g5.a_2 {
   /**
    * Ten of the captured values share the type t0.v0_2 and five share t0.b1_2. Swapping two of the
    * same type, in the constructor or in the call below, still compiles but passes a value to the
    * wrong parameter.
    */
   public final h1.u_2 titleState;
   public final MapData chapterSelector;
   public final NodeDefinition chapterData;
   public final t0.v0_2 startLabel;
   public final t0.b1_2 chapterCounter;
   public final t0.v0_2 headerLabel;
   public final t0.v0_2 subtitleLabel;
   public final t0.b1_2 progressCounter;
   public final t0.v0_2 footerLabel;
   public final t0.v0_2 dialogLabel;
   public final t0.v0_2 accentLabel;
   public final t0.v0_2 buttonLabel;
   public final t0.v0_2 iconLabel;
   public final t0.v0_2 stateLabel;
   public final t0.v0_2 hintLabel;
   public final t0.b1_2 replayCounter;
   public final t0.b1_2 nextCounter;
   public final t0.b1_2 lastCounter;

   /**
    * Each parameter is stored as is. The parameter order here must match the order of the
    * resetState call below.
    */
   public ScreenContentAction(h1.u_2 titleState, MapData chapterSelector, NodeDefinition chapterData, t0.v0_2 startLabel, t0.b1_2 chapterCounter, t0.v0_2 headerLabel, t0.v0_2 subtitleLabel, t0.b1_2 progressCounter, t0.v0_2 footerLabel, t0.v0_2 dialogLabel, t0.v0_2 accentLabel, t0.v0_2 buttonLabel, t0.v0_2 iconLabel, t0.v0_2 stateLabel, t0.v0_2 hintLabel, t0.b1_2 replayCounter, t0.b1_2 nextCounter, t0.b1_2 lastCounter) {
      this.titleState = titleState;
      this.chapterSelector = chapterSelector;
      this.chapterData = chapterData;
      this.startLabel = startLabel;
      this.chapterCounter = chapterCounter;
      this.headerLabel = headerLabel;
      this.subtitleLabel = subtitleLabel;
      this.progressCounter = progressCounter;
      this.footerLabel = footerLabel;
      this.dialogLabel = dialogLabel;
      this.accentLabel = accentLabel;
      this.buttonLabel = buttonLabel;
      this.iconLabel = iconLabel;
      this.stateLabel = stateLabel;
      this.hintLabel = hintLabel;
      this.replayCounter = replayCounter;
      this.nextCounter = nextCounter;
      this.lastCounter = lastCounter;
   }

   @Override
   public final Object a() {
      h1.u_2 titleState = this.titleState;
      MapData chapterSelector = this.chapterSelector;
      NodeDefinition chapterData = this.chapterData;
      t0.v0_2 startLabel = this.startLabel;
      t0.b1_2 chapterCounter = this.chapterCounter;
      t0.v0_2 headerLabel = this.headerLabel;
      t0.v0_2 subtitleLabel = this.subtitleLabel;
      t0.b1_2 progressCounter = this.progressCounter;
      t0.v0_2 footerLabel = this.footerLabel;
      t0.v0_2 dialogLabel = this.dialogLabel;
      t0.v0_2 accentLabel = this.accentLabel;
      t0.v0_2 buttonLabel = this.buttonLabel;
      t0.v0_2 iconLabel = this.iconLabel;
      t0.v0_2 stateLabel = this.stateLabel;
      t0.v0_2 hintLabel = this.hintLabel;
      t0.b1_2 replayCounter = this.replayCounter;
      t0.b1_2 nextCounter = this.nextCounter;
      t0.b1_2 lastCounter = this.lastCounter;
      // The state objects are passed by reference, so any change resetState makes to them is seen
      // by every other holder of the same objects.
      HudKt.resetState(titleState, chapterSelector, chapterData, startLabel, chapterCounter, headerLabel, subtitleLabel, progressCounter, footerLabel, dialogLabel, accentLabel, buttonLabel, iconLabel, stateLabel, hintLabel, replayCounter, nextCounter, lastCounter);
      return r4.m_2.a;
   }
}
