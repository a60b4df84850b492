/*
 * Acts either as a drag handler for a thumb or as the placement step of a column layout, chosen by
 * kind. Kinds 0 and 1 run the same code: they take the x component of a p1.b_2 and hand it to
 * GameScreensKt.applyThumbValue along with the value array, offset, thumb and two states. Any
 * other kind, which the second constructor always sets, places each child at x from its alignment
 * and at its precomputed entry in the positions array. In that branch, offset holds the cross-axis
 * size used for alignment.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlacementLambda implements g5.c_2 {
   public final int kind;
   /**
    * items, arrangement, density and sizes hold different types depending on kind, and invoke
    * casts them per branch.
    */
   public final Object items;
   public final int offset;
   public final Object arrangement;
   public final Object density;
   public final Object sizes;

   public PlacementLambda(float[] items, int offset, y1.a_2 arrangement, t0.v0_2 density, t0.v0_2 sizes, int kind) {
      this.kind = kind;
      this.items = items;
      this.offset = offset;
      this.arrangement = arrangement;
      this.density = density;
      this.sizes = sizes;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
         case 0: {
            float[] values = (float[]) this.items;
            y1.a_2 thumb = (y1.a_2) this.arrangement;
            t0.v0_2 firstState = (t0.v0_2) this.density;
            t0.v0_2 secondState = (t0.v0_2) this.sizes;
            // Horizontal component of the packed offset.
            float x = Float.intBitsToFloat((int) (((p1.b_2) argument).a >> 32));
            GameScreensKt.applyThumbValue(values, this.offset, thumb, firstState, secondState, x);
            break;
         }
         case 1: {
            float[] values = (float[]) this.items;
            y1.a_2 thumb = (y1.a_2) this.arrangement;
            t0.v0_2 firstState = (t0.v0_2) this.density;
            t0.v0_2 secondState = (t0.v0_2) this.sizes;
            // x is the upper 32 bits of a, reinterpreted as a float, exactly as in kind 0.
            float x = Float.intBitsToFloat((int) (((p1.b_2) argument).a >> 32));
            GameScreensKt.applyThumbValue(values, this.offset, thumb, firstState, secondState, x);
            break;
         }
         default: {
            h2.z0_2[] placeables = (h2.z0_2[]) this.items;
            z.u_2 columnPolicy = (z.u_2) this.arrangement;
            h2.p_2 measureScope = (h2.p0_2) this.density;
            int[] positions = (int[]) this.sizes;
            h2.y0_2 placementScope = (h2.y0_2) argument;
            int index = 0;

            for (h2.z0_2 placeable : placeables) {
               int next = index + 1;
               Intrinsics.checkNotNull(placeable);
               Object parentData = placeable.m();
               // Parent data that is not a z.r0_2 leaves both rowColumnData and the alignment
               // null.
               boolean hasRowColumnData = parentData instanceof z.r0_2;
               z.w_2 crossAxisAlignment = null;
               z.r0_2 rowColumnData;
               if (hasRowColumnData) {
                  rowColumnData = (z.r0_2) parentData;
               } else {
                  rowColumnData = null;
               }

               g3.m_2 layoutDirection = measureScope.getLayoutDirection();
               if (rowColumnData != null) {
                  crossAxisAlignment = rowColumnData.c;
               }

               int crossAxisSize = this.offset;
               int x;
               // A child's own alignment from its parent data is used when present, and the column
               // policy's b alignment otherwise. Both receive the child width d, the cross-axis
               // size from offset, and the layout direction.
               if (crossAxisAlignment != null) {
                  int width = placeable.d;
                  x = crossAxisAlignment.a.a(width, crossAxisSize, layoutDirection);
               } else {
                  x = columnPolicy.b.a(placeable.d, crossAxisSize, layoutDirection);
               }

               // positions needs at least one entry per placeable, since index counts every child.
               // Entry i is the second coordinate given for child i.
               h2.y0_2.i(placementScope, placeable, x, positions[index]);
               index = next;
            }

            return Unit.INSTANCE;
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Always builds kind 2, the placement branch.
    */
   public PlacementLambda(h2.z0_2[] items, z.u_2 arrangement, int offset, h2.p0_2 density, int[] sizes) {
      this.kind = 2;
      this.items = items;
      this.arrangement = arrangement;
      this.offset = offset;
      this.density = density;
      this.sizes = sizes;
   }
}
