/*
 * Click callback that flips one boolean of a MapRules object and then raises the revision of
 * settingsState by one. kind chooses the flag: 0 is desertion, 1 is suddenDeath and any other
 * value is noUpgrades.
 */
package app.ui3;

import app.compose.EditorState;
import app.map.MapRules;

public final class ToggleSetting implements g5.a_2 {
   public final int kind;
   public final MapRules toggles;
   public final EditorState settingsState;

   public ToggleSetting(MapRules toggles, EditorState settingsState, int kind) {
      this.kind = kind;
      this.toggles = toggles;
      this.settingsState = settingsState;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0: {
            this.toggles.desertion = !this.toggles.desertion;
            EditorState state = this.settingsState;
            // The flip itself changes only MapRules, and the revision increment is what records
            // the change in settingsState. Example: revision 4 becomes 5.
            state.setRevision(((t0.b1_2)state.revision).h() + 1);
            break;
         }
         case 1: {
            this.toggles.suddenDeath = !this.toggles.suddenDeath;
            EditorState state = this.settingsState;
            state.setRevision(((t0.b1_2)state.revision).h() + 1);
            break;
         }
         default: {
            this.toggles.noUpgrades = !this.toggles.noUpgrades;
            EditorState state = this.settingsState;
            state.setRevision(((t0.b1_2)state.revision).h() + 1);
            break;
         }
      }

      return r4.m_2.a;
   }
}
