/*
 * Runs one of four single-argument bodies chosen by kind, each casting the untyped source and
 * extra fields and reading limit in its own way. Kind 0 fills a LazyVerticalGrid scope with one
 * item per index. Kind 1 places a child shifted by a scroller offset that is recomputed from a
 * cursor rectangle. Kind 2 places a child at a scroll offset clamped between 0 and limit. The
 * default drops entries recorded under another token from an instance map. The role of limit
 * changes with kind: passed to SelectionItemComposable, passed to the scroller, the largest
 * scroll, or the expected token.
 */
package app.ui3;

import app.compose.MathAndUtil;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GridContentLambda implements g5.c_2 {
   /**
    * Decides how invoke casts source, limit and extra. Pairing a kind with fields of the wrong
    * types fails with ClassCastException.
    */
   public final int kind;
   public final Object source;
   public final int limit;
   public final Object extra;

   public GridContentLambda(Object source, int limit, Object extra, int kind) {
      this.kind = kind;
      this.source = source;
      this.limit = limit;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
         case 0: {
            Iterable indices = (List) this.source;
            Set selected = (Set) this.extra;
            c0.i_2 gridScope = (c0.i_2) argument;
            Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
            for (Number number : (Iterable<Number>) indices) {
               int index = number.intValue();
               // Negative indices become spanned entries with String keys built from "d" and the
               // index. String keys never equal the Integer keys used for non-negative indices, so
               // the two kinds of entry cannot share a key.
               if (index < 0) {
                  String key = MathAndUtil.appendInt("d", index);
                  ActionHandler span = new ActionHandler(28);
                  ListItemComposable itemContent = new ListItemComposable(index);
                  c0.i_2.p(gridScope, key, span, new d1.g_2(-1080363929, true, itemContent), 4);
                  continue;
               }

               Integer key = index;
               SelectionItemComposable itemContent = new SelectionItemComposable(index, selected, this.limit);
               // Non-negative indices use the boxed index as key and pass no span. Each shows a
               // SelectionItemComposable that also receives the selected set and limit.
               c0.i_2.p(gridScope, key, null, new d1.g_2(1146745776, true, itemContent), 6);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            h0.p1_2 layoutModifier = (h0.p1_2) this.source;
            h2.z0_2 placeable = (h2.z0_2) this.extra;
            h2.y0_2 placementScope = (h2.y0_2) argument;
            int cursorOffset = layoutModifier.b_3;
            h0.j1_2 scrollerPosition = layoutModifier.a;
            z2.y_2 transformedText = layoutModifier.c;
            // d.invoke() may return null, and the cursor lookup then gets null instead of
            // layoutResult.a.
            h0.n1_2 layoutResult = (h0.n1_2) layoutModifier.d.invoke();
            p1.c_2 cursorRect = h0.l_2.h(placementScope, cursorOffset, transformedText, layoutResult != null ? layoutResult.a : null, false, placeable.d);
            v.f1_2 orientation = v.f1_2.Vertical;
            int height = placeable.e;
            // The scroller is updated with vertical orientation, the cursor rectangle, limit and
            // the child height before its offset is read, so the placement below uses the new
            // offset.
            scrollerPosition.a(orientation, cursorRect, this.limit, height);
            // The child goes at x 0 and is moved up by the rounded offset. For example, an offset
            // of 12.6 gives Math.round(-12.6) = -13.
            h2.y0_2.l(placementScope, placeable, 0, Math.round(-scrollerPosition.a.h()));
            break;
         }
         case 2: {
            t.e1_2 scrollNode = (t.e1_2) this.source;
            h2.z0_2 placeable = (h2.z0_2) this.extra;
            h2.y0_2 placementScope = (h2.y0_2) argument;
            // A negative scroll is raised to 0 and values above limit are cut to limit. With limit
            // 100, a scroll of 150 places the child at -100 and a scroll of -5 places it at 0.
            int scroll = scrollNode.r.a.h();
            if (scroll < 0) {
               scroll = 0;
            }

            int maxScroll = this.limit;
            int offset = -(scroll > maxScroll ? maxScroll : scroll);
            // Only the axis named by s gets the offset, and the other coordinate stays 0.
            boolean vertical = scrollNode.s;
            int x = vertical ? 0 : offset;
            int y = !vertical ? 0 : offset;
            // d is true only for the length of this m call and is reset right after it.
            placementScope.d = true;
            h2.y0_2.m(placementScope, placeable, x, y);
            placementScope.d = false;
            break;
         }
         default: {
            t0.n1_2 recomposeScope = (t0.n1_2) this.source;
            o.b0_2 instances = (o.b0_2) this.extra;
            t0.m_2 composition = (t0.m_2) argument;
            int currentToken = recomposeScope.e;
            int token = this.limit;
            // Cleanup runs only when three things hold: the scope's token still equals the one
            // held in limit, the scope still holds this same instance map, and the composition is
            // a t0.p_2. Otherwise nothing changes.
            if (currentToken == token && Intrinsics.areEqual(instances, recomposeScope.f) && composition instanceof t0.p_2) {
               // Visit every occupied slot of the instance map and drop the ones recorded under another token.
               long[] metadata = instances.a;
               // lastGroup is the length minus 2, so a metadata array of length 3 scans groups 0
               // and 1. A length of 1 or less makes it negative and skips the scan.
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  while (true) {
                     long bits = metadata[group];
                     // A group whose bits pass this mask test is skipped whole, without visiting
                     // its slots.
                     if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                        // slotCount is 8 for each group before lastGroup and 7 at lastGroup. With
                        // lastGroup 1: at group 0, ~(-1) is 0, so 8 - 0 = 8. At group 1, ~0 is -1
                        // and -1 >>> 31 is 1, so 8 - 1 = 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                           // A slot is handled when its low byte is below 128. bits shifts right
                           // by 8 after each slot, so slot s of group g maps to index g*8 + s in
                           // the b and c arrays.
                           if ((0xffL & bits) < 128L) {
                              int index = (group << 3) + slot;
                              Object instance = instances.b[index];
                              // An entry is stale when the value recorded for it in c differs from
                              // the token.
                              boolean stale = instances.c[index] != token;
                              if (stale) {
                                 t0.p_2 compositionImpl = (t0.p_2) composition;
                                 o.j0_2 observations = compositionImpl.j;
                                 // For a stale entry, m1.f_2.R gets the composition's
                                 // observations, the instance and the scope. A t0.w_2 instance
                                 // also goes to m1.f_2.S with compositionImpl.m when
                                 // observations.c is false for it, and it is removed from the
                                 // scope's tracked states when that set exists.
                                 m1.f_2.R(observations, instance, recomposeScope);
                                 if (instance instanceof t0.w_2) {
                                    t0.w_2 derivedState = (t0.w_2) instance;
                                    if (!observations.c(derivedState)) {
                                       m1.f_2.S(compositionImpl.m, derivedState);
                                    }

                                    o.j0_2 trackedStates = recomposeScope.g;
                                    if (trackedStates != null) {
                                       trackedStates.k(instance);
                                    }
                                 }
                              }

                              if (stale) {
                                 // The map entry is removed only after the steps above have used
                                 // instances.b[index].
                                 instances.f(index);
                              }
                           }

                           bits >>= 8;
                        }

                        // A 7-slot pass happens only at lastGroup, so breaking here ends the scan.
                        // The group == lastGroup check below ends it when the mask test skipped
                        // that group.
                        if (slotCount != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     group++;
                  }
               }
            }

            return Unit.INSTANCE;
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Same fields as the other constructor, with extra and limit taken in the opposite order.
    */
   public GridContentLambda(Object source, Object extra, int limit, int kind) {
      this.kind = kind;
      this.source = source;
      this.extra = extra;
      this.limit = limit;
   }
}
