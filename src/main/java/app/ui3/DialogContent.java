/*
 * Picks one of five dialog bodies by the kind fixed at construction, all sharing the one onAction
 * callback. Kind 0, kind 2 and the default each forward onAction to one composable
 * (AdvancedButton, ConfirmDialog, CloseDialog) with a constant changed value. Kind 1 lays out a
 * scrolling help column with a title, frame, text and OK button. Kind 3 lays out a language list
 * whose rows run a ResultTask for their code when clicked. Both inline layouts build each node the
 * same way: f0, then k or p0, then five property writes, then the children, then p(true).
 */
package app.ui3;

import app.compose.ResultTask;
import app.compose.Settings;
import app.compose.Strings;
import java.util.List;
import tuples.KeyValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogContent implements g5.e_2 {
   /**
    * Selects the branch in invoke: 0, 1, 2 or 3, with any other value taking the default branch.
    */
   public final int kind;
   public final g5.a_2 onAction;

   public DialogContent(g5.a_2 onAction, int kind) {
      this.kind = kind;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            t0.f0_2 composer = (t0.f0_2) first;
            ((Integer) second).getClass();
            // The constant 7 goes through t0.q_2.D whatever the incoming Integer is, and that
            // Integer is read only by getClass.
            int changed = t0.q_2.D(7);
            AdvancedOptions.AdvancedButton(this.onAction, composer, changed);
            break;
         }
         case 1: {
            t0.f0_2 composer = (t0.f0_2) first;
            int flags = (Integer) second;
            // composer.T gets bit 0 of flags and whether the low two bits differ from 2. Flags 2
            // gives false as the second argument and flags 3 gives true. Its result chooses
            // between emitting the column and calling only composer.W.
            if (composer.T(flags & 1, (flags & 3) != 2)) {
               j1.p_2 scrollModifier = t.m_2.n(z.c_2.j(0.0F, 560, 1), t.m_2.m(composer), true);
               z.u_2 measurePolicy = z.t_2.a(z.i_2.b, j1.b_2.p, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               t0.i1_2 localMap = composer.l();
               j1.p_2 modifier = j1.a_2.c(scrollModifier, composer);
               j2.g_2.a.getClass();
               j2.z_2 factory = j2.f_2.b;
               composer.f0();
               // composer.S chooses between creating the node through k with the factory and
               // calling p0. Either path is followed by the same five property writes.
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.p0();
               }

               // The measure policy, local map, key hash, y-marker and modifier are written in
               // this order after the node is opened and before any child is emitted.
               t0.q_2.C(j2.f_2.e, measurePolicy, composer);
               t0.q_2.C(j2.f_2.d, localMap, composer);
               Integer keyHashValue = keyHash;
               t0.q_2.C(j2.f_2.f, keyHashValue, composer);
               t0.q_2.y(composer, j2.f_2.g);
               t0.q_2.C(j2.f_2.c, modifier, composer);
               GameScreensKt.StyledText(Strings.get("help_title"), j5.a_2.D(32), 0L, null, 0, composer, 48, 28);
               // The same 12 spacing sits above and below PanelFrame, and 18 separates the help
               // text from the OK button.
               float spacing = 12;
               GameScreensKt.Spacer(spacing, composer, 6);
               GameScreensKt.PanelFrame(composer, 0);
               GameScreensKt.Spacer(spacing, composer, 6);
               GameScreensKt.StyledText(Strings.get("help"), j5.a_2.D(19), 0L, null, 0, composer, 48, 28);
               GameScreensKt.Spacer(18, composer, 6);
               // onAction is passed unchanged as the OK button's action, so pressing OK runs
               // whatever callback the caller supplied.
               GameScreensKt.ActionButton(Strings.get("ok"), z.c_2.c, 54, j5.a_2.D(24), false, 0L, this.onAction, composer, 3504, 48);
               // Closes the node opened by f0. This runs only on the build path, never after
               // composer.W.
               composer.p(true);
            } else {
               composer.W();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            t0.f0_2 composer = (t0.f0_2) first;
            ((Integer) second).getClass();
            int changed = t0.q_2.D(7);
            GameScreensKt.ConfirmDialog(this.onAction, composer, changed);
            break;
         }
         case 3: {
            t0.f0_2 composer = (t0.f0_2) first;
            int flags = (Integer) second;
            // Here the same two tests are computed before the call, and the result again chooses
            // between building the list and composer.W.
            boolean changed = (flags & 3) != 2;
            int force = flags & 1;
            j2.f2 nodeState = composer.a_3;
            if (composer.T(force, changed)) {
               z.u_2 measurePolicy = z.t_2.a(z.i_2.b, j1.b_2.p, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               t0.i1_2 localMap = composer.l();
               j1.p_2 modifier = j1.a_2.c(j1.m_2.a, composer);
               j2.g_2.a.getClass();
               j2.z_2 factory = j2.f_2.b;
               composer.f0();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.p0();
               }

               t0.q_2.C(j2.f_2.e, measurePolicy, composer);
               t0.q_2.C(j2.f_2.d, localMap, composer);
               Integer keyHashValue = keyHash;
               t0.q_2.C(j2.f_2.f, keyHashValue, composer);
               t0.q_2.y(composer, j2.f_2.g);
               t0.q_2.C(j2.f_2.c, modifier, composer);
               GameScreensKt.StyledText(Strings.get("language"), j5.a_2.D(32), 0L, null, 0, composer, 48, 28);
               GameScreensKt.Spacer(12, composer, 6);
               // Opens a group around the language loop that the p(false) after the loop closes,
               // so the rows sit in one group whether the list has zero or many entries.
               composer.c0(-143495880);
               // Each KeyValue supplies a code from a() and a visible label from b(). An empty
               // Strings.languages leaves only the title and spacer.
               for (KeyValue language : (List<KeyValue>) Strings.languages) {
                  String code = (String) language.a();
                  String label = (String) language.b();
                  z.y_2 fillWidth = z.c_2.c;
                  float rowPadding = 14;
                  j1.p_2 clipped = n1.g_2.b(fillWidth, g0.e_2.a(rowPadding));
                  boolean codeChanged = composer.f(code);
                  g5.a_2 action = this.onAction;
                  // The ResultTask is rebuilt and stored with m0 when composer.f reports a change
                  // to the code or to onAction, or when Q returns t0.k_2.a. Otherwise the instance
                  // from Q is reused for this row.
                  boolean invalid = codeChanged | composer.f(action);
                  Object cached = composer.Q();
                  if (invalid || cached == t0.k_2.a) {
                     cached = new ResultTask(code, action);
                     composer.m0(cached);
                  }

                  // The full-width row is clipped with the shape from g0.e_2.a(14), made clickable
                  // with the cached task, and padded by 6 and 14 through z.c_2.n.
                  j1.p_2 rowModifier = z.c_2.n(GameScreensKt.clickableModifier(clipped, false, (Function0) cached, composer, 0, 3), 6, rowPadding);
                  j1.f_2 alignment = j1.b_2.n;
                  z.t0_2 rowPolicy = z.s0_2.a(z.i_2.a, alignment, composer, 48);
                  int rowKeyHash = Long.hashCode(composer.T);
                  t0.i1_2 rowLocalMap = composer.l();
                  j1.p_2 rowMaterialized = j1.a_2.c(rowModifier, composer);
                  j2.g_2.a.getClass();
                  j2.z_2 rowFactory = j2.f_2.b;
                  composer.f0();
                  if (composer.S) {
                     composer.k(rowFactory);
                  } else {
                     composer.p0();
                  }

                  t0.q_2.C(j2.f_2.e, rowPolicy, composer);
                  t0.q_2.C(j2.f_2.d, rowLocalMap, composer);
                  Integer rowKeyHashValue = rowKeyHash;
                  t0.q_2.C(j2.f_2.f, rowKeyHashValue, composer);
                  t0.q_2.y(composer, j2.f_2.g);
                  t0.q_2.C(j2.f_2.c, rowMaterialized, composer);
                  long fontSize = j5.a_2.D(26);
                  if (!(1.0F > 0.0)) {
                     a0.a_2.a("invalid weight; must be greater than zero");
                  }

                  // The label carries z.l0_2(1.0F, true) and is emitted before the checkbox, so it
                  // comes first in the row.
                  GameScreensKt.StyledText(label, fontSize, 0L, new z.l0_2(1.0F, true), 0, composer, 48, 20);
                  // Only the row whose code equals the current Settings.language value is checked.
                  // A null setting compares unequal to every code through Intrinsics.areEqual.
                  GameScreensKt.CheckBox(Intrinsics.areEqual((String) Settings.language.getValue(), code), null, composer, 0);
                  // Closes the row node. After the loop, p(false) closes the language group and
                  // p(true) closes the column, in that order.
                  composer.p(true);
               }

               composer.p(false);
               composer.p(true);
            } else {
               composer.W();
            }

            return Unit.INSTANCE;
         }
         default: {
            t0.f0_2 composer = (t0.f0_2) first;
            ((Integer) second).getClass();
            int changed = t0.q_2.D(7);
            GameScreensKt.CloseDialog(this.onAction, composer, changed);
            break;
         }
      }

      return Unit.INSTANCE;
   }

   public DialogContent(g5.a_2 onAction, int unusedFlags, int kind) {
      this.kind = kind;
      this.onAction = onAction;
   }
}
