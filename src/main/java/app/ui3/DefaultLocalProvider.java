/*
 * Returns a value or performs an action chosen by kind, with no state besides kind. Kinds 0 and 1
 * push a menu kind onto UndoStack, kinds 3 to 5 pop it, and kind 2 finishes the held Activity. The
 * higher kinds return fixed values or null, or throw with a message.
 */
package app.ui3;

import android.app.Activity;

import java.util.LinkedHashMap;

import app.compose.AppContextHolder;
import app.compose.MenuKindA;
import app.compose.UndoStack;

public final class DefaultLocalProvider implements g5.a_2 {
   public final int kind;

   public DefaultLocalProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object a() {
      r4.m_2 unit = r4.m_2.a;
      switch (this.kind) {
         case 0: {
            h1.u_2 stack = UndoStack.items;
            UndoStack.push(MenuKindA.PRIMARY);
            return unit;
         }
         case 1: {
            h1.u_2 stack = UndoStack.items;
            UndoStack.push(MenuKindA.SECONDARY);
            return unit;
         }
         // When contextRef.get() yields null, nothing is finished and unit is still returned.
         case 2: {
            Activity activity = (Activity)AppContextHolder.contextRef.get();
            if (activity != null) {
               activity.finish();
            }

            return unit;
         }
         // Kinds 3, 4 and 5 behave identically, each popping one entry.
         case 3:
            UndoStack.pop();
            return unit;
         case 4:
            UndoStack.pop();
            return unit;
         case 5:
            UndoStack.pop();
            return unit;
         // Each call returns a new instance wrapping a new empty LinkedHashMap, so no two callers
         // share the map.
         case 6:
            return new g1.e_2(new LinkedHashMap<>());
         // Kinds 7, 9, 10, 11, 13 and 15 read a static field into an unused local and return null.
         case 7: {
            t0.k2_2 provided = g1.i_2.a;
            return null;
         }
         case 8:
            return new q1.n0_2(q1.y_2.c(1308617531));
         case 9: {
            t0.k2_2 provided = h0.j_2.a;
            return null;
         }
         case 10: {
            t0.k2_2 provided = i1.e_2.a;
            return null;
         }
         case 11: {
            t0.k2_2 provided = i1.g_2.a;
            return null;
         }
         case 12:
            // Kinds 12 and 21 throw IllegalStateException naming the missing value. Kind 20 calls
            // t0.l_2.b first and then throws f.b_2.
            throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
         case 13: {
            t0.t_2 provided = o0.g_2.a;
            return null;
         }
         case 14: {
            y5.e_2 dispatcher = r5.d0_2.a;
            return y5.d_2.f;
         }
         case 15: {
            t0.t_2 provided = s0.j0_2.a;
            return null;
         }
         case 16:
            return s0.j_2.a;
         case 17: {
            t0.t_2 provided = t.l0_2.a;
            return t.z_2.a;
         }
         case 18:
            return new t.v0_2();
         case 19:
            return new t.h1_2(0);
         case 20: {
            t0.l_2.b("Unexpected call to default provider");
            throw new f.b_2(0);
         }
         case 21:
            throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
         // Kind 22 and the default both read v.d0_2.a without using it. Kind 22 returns unit, and
         // every other unmatched kind returns Boolean.TRUE.
         case 22: {
            float dimension = v.d0_2.a;
            return unit;
         }
         default: {
            float dimension = v.d0_2.a;
            return Boolean.TRUE;
         }
      }
   }
}
