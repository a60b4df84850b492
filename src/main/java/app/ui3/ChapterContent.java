/*
 * Renders one of three pieces of screen content chosen by kind, as a callback that takes a
 * composer and a changed-flags int and returns unit. Kind 0 draws a campaign chapter screen in
 * three views driven by two counters. It shows a chapter title card while stage holds 2, a node
 * intro card once lineIndex has reached the number of dialogue lines, and otherwise the dialogue
 * so far with skip and next controls. Kind 1 wraps content and a slot in a box, and kind 2
 * forwards an image painter with its layout settings. The four Object fields are read back with
 * casts that depend on kind, so the constructor used must match the case.
 */
package app.ui3;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import app.compose.Strings;
import app.compose.TapAction;
import app.map.Race;
import app.map.PeopleKey;
import campaign.PendingAction;
import campaign.LocalizedText;
import campaign.NodeDefinition;
import campaign.RouteEntry;

/**
 * Each instance is fixed to one kind, no field changes after construction, and the meaning of
 * every state field depends on that kind.
 */
public final class ChapterContent implements g5.e_2 {
   /**
    * Selects the branch in e: 0 is the chapter screen, 1 is the boxed content, and any other value
    * is the image branch. The second constructor always sets 2.
    */
   public final int kind;
   /**
    * Kind 0 stores the RouteEntry here, kind 1 the box modifier and kind 2 the painter. The other
    * three fields shift the same way, as the casts at the top of each case show.
    */
   public final Object startState;
   public final Object progressState;
   public final Object stepState;
   public final Object lineState;

   /**
    * Used for kinds 0 and 1. An object of the wrong type for the given kind is not rejected here;
    * it fails later with a ClassCastException when e runs.
    */
   public ChapterContent(Object startState, Object progressState, Object stepState, Object lineState, int kind) {
      this.kind = kind;
      this.startState = startState;
      this.progressState = progressState;
      this.stepState = stepState;
      this.lineState = lineState;
   }

   @Override
   public final Object e(Object var1, Object var2) {
      switch (this.kind) {
         case 0: {
            RouteEntry route = (RouteEntry)this.startState;
            NodeDefinition node = (NodeDefinition)this.progressState;
            t0.b1_2 stage = (t0.b1_2)this.stepState;
            t0.b1_2 lineIndex = (t0.b1_2)this.lineState;
            t0.f0_2 composer = (t0.f0_2)var1;
            int changed = (Integer)var2;
            // The body runs only when composer.T returns true for the low changed bits; otherwise
            // the else branch calls composer.W() and nothing is drawn.
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               // stage chooses the view. A value of 2 goes to the chapter title card in the outer
               // else branch, and any other value shows either the dialogue or the node intro.
               int stageValue = stage.h();
               t0.d_2 empty = t0.k_2.a;
               if (stageValue != 2) {
                  // shownLines compared with the number of dialogue lines picks the view: below
                  // size means the dialogue view, size or more means the intro card. With an empty
                  // lines list, any non-negative index lands on the intro card.
                  int shownLines = lineIndex.h();
                  List lines = node.links;
                  PeopleKey town = node.shape;
                  String nodeId = node.name;
                  int size = lines.size();
                  // position stays -1 when no route entry has this node's name, which makes the
                  // displayed number 0.
                  int position = -1;
                  if (shownLines < size) {
                     composer.c0(-1183298439);
                     int counter = 0;
                     // A linear scan finds the first entry whose name equals nodeId, and its
                     // zero-based index gives the node number. Example: a match at the third entry
                     // sets position to 2 and number to 3.
                     for (NodeDefinition entry : (List<NodeDefinition>)route.links) {
                        if (entry.name.equals(nodeId)) {
                           position = counter;
                           break;
                        }
                        counter++;
                     }

                     int number = position + 1;
                     z.y_2 fillWidth = z.c_2.c;
                     j1.f_2 centerVertically = j1.b_2.n;
                     // The row is centred vertically and fills the width. It ends at
                     // composer.p(true) after the skip label, so the header and the skip label sit
                     // in one row.
                     z.t0_2 rowPolicy = z.s0_2.a(z.i_2.a, centerVertically, composer, 48);
                     int hashCode = Long.hashCode(composer.T);
                     t0.i1_2 localMap = composer.l();
                     j1.p_2 modifier = j1.a_2.c(fillWidth, composer);
                     j2.g_2.a.getClass();
                     j2.z_2 factory = j2.f_2.b;
                     composer.f0();
                     // When composer.S is true the node is created from factory through k,
                     // otherwise p0 is called; in both cases the same property calls follow.
                     if (composer.S) {
                        composer.k(factory);
                     } else {
                        composer.p0();
                     }

                     t0.q_2.C(j2.f_2.e, rowPolicy, composer);
                     t0.q_2.C(j2.f_2.d, localMap, composer);
                     Integer hashKey = hashCode;
                     t0.q_2.C(j2.f_2.f, hashKey, composer);
                     t0.q_2.y(composer, j2.f_2.g);
                     t0.q_2.C(j2.f_2.c, modifier, composer);
                     // The header text is the route source text upper-cased with Locale.ROOT, so
                     // it does not vary with the device locale, followed by a middle dot and the
                     // node number. Example: a source of "North" at node number 3 gives "NORTH ·
                     // 3".
                     String title = route.source.getText().toUpperCase(Locale.ROOT);
                     h5.j_2.d(title, "toUpperCase(...)");
                     String header = title + " \u00b7 " + number;
                     long headerSize = j5.a_2.D(15);
                     long textColor = Palette.PaletteColorG;
                     long headerColor = q1.t_2.b(0.45F, textColor);
                     if (!(1.0F > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                     }

                     GameScreensKt.StyledText(header, headerSize, headerColor, new z.l0_2(1.0F, true), 0, composer, 48, 16);
                     String skipLabel = Strings.get("skip");
                     long skipSize = j5.a_2.D(17);
                     long skipColor = q1.t_2.b(0.6F, textColor);
                     // The skip callback is rebuilt when composer.h(node) returns true or nothing
                     // has been stored yet. This binds a TapAction to the current node, and the
                     // TapAction captures lineIndex as well.
                     boolean invalidSkip = composer.h(node);
                     Object skipIt = composer.Q();
                     if (invalidSkip || skipIt == empty) {
                        skipIt = new TapAction(9, node, lineIndex);
                        composer.m0(skipIt);
                     }

                     g5.a_2 onSkip = (g5.a_2)skipIt;
                     j1.p_2 skipModifier = t.m_2.h(j1.m_2.a, false, null, onSkip, 15);
                     float smallGap = 8;
                     GameScreensKt.StyledText(skipLabel, skipSize, skipColor, z.c_2.n(skipModifier, smallGap, 4), 0, composer, 48, 16);
                     composer.p(true);
                     // lineGap separates the header row from the lines and each line from the
                     // next.
                     float lineGap = 12;
                     GameScreensKt.Spacer(lineGap, composer, 6);
                     composer.c0(-1700715280);
                     // lastShown is read once before the loop, and rows 0 through lastShown
                     // inclusive are drawn. The row whose number equals the current lineIndex gets
                     // true as its third argument. Example: lineIndex 2 draws rows 0, 1 and 2, and
                     // only row 2 gets true.
                     int lastShown = lineIndex.h();
                     if (lastShown >= 0) {
                        int lineNumber = 0;
                        while (true) {
                           PendingAction line = (PendingAction)lines.get(lineNumber);
                           // sameRace compares the Race in the line actor's third component with
                           // the region's race by reference, using ==.
                           boolean sameRace = (Race)((PendingAction)lines.get(lineNumber)).actor.third == town.race;
                           HudKt.DialogLineRow(line, sameRace, lineNumber == lineIndex.h(), 0.0F, composer, 0, 8);
                           GameScreensKt.Spacer(lineGap, composer, 6);
                           // The loop exits right after drawing lastShown. A negative lastShown
                           // never enters the loop because of the check above.
                           if (lineNumber == lastShown) {
                              break;
                           }
                           lineNumber++;
                        }
                     }

                     composer.p(false);
                     GameScreensKt.Spacer(smallGap, composer, 6);
                     String nextLabel = Strings.get("next");
                     z.y_2 nextWidth = z.c_2.c;
                     float buttonHeight = 56;
                     long nextSize = j5.a_2.D(22);
                     long nextColor = q1.y_2.d(4293451716L);
                     // The next callback is stored once with no key check, so it stays bound to
                     // the lineIndex captured on the first pass.
                     Object nextIt = composer.Q();
                     if (nextIt == empty) {
                        nextIt = new IndexAction(lineIndex, 1);
                        composer.m0(nextIt);
                     }

                     GameScreensKt.ActionButton(nextLabel, nextWidth, buttonHeight, nextSize, false, nextColor, (g5.a_2)nextIt, composer, 1772976, 16);
                     composer.p(false);
                  } else {
                     // Intro card: it repeats the header computation of the dialogue view, then
                     // adds the node title, region, subtitle and optional hint.
                     Collection allLines = lines;
                     composer.c0(-1182156213);
                     int counter = 0;
                     // This is the same scan as in the dialogue branch: position is zero-based and
                     // the displayed number is one-based.
                     for (NodeDefinition entry : (List<NodeDefinition>)route.links) {
                        if (entry.name.equals(nodeId)) {
                           position = counter;
                           break;
                        }
                        counter++;
                     }

                     int number = position + 1;
                     String title = route.source.getText().toUpperCase(Locale.ROOT);
                     h5.j_2.d(title, "toUpperCase(...)");
                     String header = title + " \u00b7 " + number;
                     long headerSize = j5.a_2.D(15);
                     long textColor = Palette.PaletteColorG;
                     long headerColor = q1.t_2.b(0.45F, textColor);
                     z.y_2 fillWidth = z.c_2.c;
                     GameScreensKt.StyledText(header, headerSize, headerColor, fillWidth, 3, composer, 3120, 0);
                     GameScreensKt.Spacer(4, composer, 6);
                     GameScreensKt.StyledText(node.title.getText(), j5.a_2.D(34), 0L, fillWidth, 3, composer, 3120, 4);
                     GameScreensKt.Spacer(12, composer, 6);
                     HudKt.RegionHeader(town, composer, 0);
                     GameScreensKt.Spacer(14, composer, 6);
                     GameScreensKt.StyledText(node.subtitle.getText(), j5.a_2.D(20), q1.t_2.b(0.8F, textColor), fillWidth, 3, composer, 3120, 0);
                     // The hint adds a spacer and a line only when node.hint is non-null. Both
                     // sides open a group with c0 under different keys and share the p(false)
                     // below, so the calls stay paired either way.
                     LocalizedText hint = node.hint;
                     if (hint == null) {
                        composer.c0(-1181578250);
                     } else {
                        composer.c0(-1181578249);
                        GameScreensKt.Spacer(10, composer, 6);
                        GameScreensKt.StyledText(hint.getText(), j5.a_2.D(16), q1.t_2.b(0.65F, textColor), fillWidth, 3, composer, 3120, 0);
                     }

                     composer.p(false);
                     GameScreensKt.Spacer(24, composer, 6);
                     String startLabel = Strings.get("tap_to_start");
                     float buttonHeight = 60;
                     long startSize = j5.a_2.D(24);
                     long startColor = q1.y_2.d(4292339912L);
                     Object startIt = composer.Q();
                     if (startIt == empty) {
                        // The start callback is an IndexAction built on stage with kind 2. The
                        // next button in the dialogue view uses lineIndex with kind 1 instead.
                        startIt = new IndexAction(stage, 2);
                        composer.m0(startIt);
                     }

                     GameScreensKt.ActionButton(startLabel, fillWidth, buttonHeight, startSize, false, startColor, (g5.a_2)startIt, composer, 1772976, 16);
                     // The replay link appears only when the node has dialogue lines, and its
                     // callback is an IndexAction on lineIndex with kind 3. Both branches open a
                     // group and close it before the outer p(false).
                     if (!allLines.isEmpty()) {
                        composer.c0(-1181229406);
                        GameScreensKt.Spacer(6, composer, 6);
                        String replayLabel = Strings.get("replay_talk");
                        long replaySize = j5.a_2.D(16);
                        long replayColor = q1.t_2.b(0.55F, textColor);
                        Object replayIt = composer.Q();
                        if (replayIt == empty) {
                           replayIt = new IndexAction(lineIndex, 3);
                           composer.m0(replayIt);
                        }

                        GameScreensKt.StyledText(replayLabel, replaySize, replayColor, z.c_2.o(t.m_2.h(fillWidth, false, null, (g5.a_2)replayIt, 15), 0.0F, 8, 1), 3, composer, 48, 0);
                        composer.p(false);
                     } else {
                        composer.c0(-1180970897);
                        composer.p(false);
                     }

                     composer.p(false);
                  }
               } else {
                  // Chapter title card: the header is the localized "chapter" word upper-cased
                  // with Locale.ROOT, a space and route.index. Example: index 4 gives the
                  // upper-cased word followed by " 4".
                  composer.c0(-1184050778);
                  String chapterWord = Strings.get("chapter").toUpperCase(Locale.ROOT);
                  h5.j_2.d(chapterWord, "toUpperCase(...)");
                  String header = chapterWord + " " + route.index;
                  long headerSize = j5.a_2.D(16);
                  long textColor = Palette.PaletteColorG;
                  long headerColor = q1.t_2.b(0.45F, textColor);
                  z.y_2 fillWidth = z.c_2.c;
                  GameScreensKt.StyledText(header, headerSize, headerColor, fillWidth, 3, composer, 3120, 0);
                  GameScreensKt.Spacer(4, composer, 6);
                  GameScreensKt.StyledText(route.source.getText(), j5.a_2.D(36), 0L, fillWidth, 3, composer, 3120, 4);
                  float sectionGap = 14;
                  GameScreensKt.Spacer(sectionGap, composer, 6);
                  HudKt.RegionHeader(route.town, composer, 0);
                  GameScreensKt.Spacer(sectionGap, composer, 6);
                  GameScreensKt.StyledText(route.target.getText(), j5.a_2.D(21), q1.t_2.b(0.8F, textColor), fillWidth, 3, composer, 3120, 0);
                  GameScreensKt.Spacer(24, composer, 6);
                  String nextLabel = Strings.get("next");
                  float buttonHeight = 60;
                  long nextSize = j5.a_2.D(24);
                  long nextColor = q1.y_2.d(4292339912L);
                  Object nextIt = composer.Q();
                  // As with the other buttons, the callback is created only when composer.Q()
                  // returns the empty marker, and is reused on later passes.
                  if (nextIt == empty) {
                     nextIt = new IndexAction(stage, 0);
                     composer.m0(nextIt);
                  }

                  GameScreensKt.ActionButton(nextLabel, fillWidth, buttonHeight, nextSize, false, nextColor, (g5.a_2)nextIt, composer, 1772976, 16);
                  composer.p(false);
               }
            } else {
               composer.W();
            }

            return r4.m_2.a;
         }
         // Kind 1 wraps content in a box. The box's modifier is extended with a StateSetter on
         // state, and the slot is given a dismiss action built on the same state.
         case 1: {
            j1.p_2 modifier = (j1.p_2)this.startState;
            t0.v0_2 state = (t0.v0_2)this.progressState;
            d1.g_2 content = (d1.g_2)this.stepState;
            o0.c_2 slot = (o0.c_2)this.lineState;
            t0.f0_2 composer = (t0.f0_2)var1;
            int changed = (Integer)var2;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
               // Both callbacks in this case are stored once with no key check, so they stay tied
               // to the state passed in on the first pass.
               Object callbackIt = composer.Q();
               t0.d_2 empty = t0.k_2.a;
               if (callbackIt == empty) {
                  callbackIt = new StateSetter(state, 9);
                  composer.m0(callbackIt);
               }

               j1.p_2 positioned = h2.y_2.j(modifier, (g5.c_2)callbackIt);
               h2.n0_2 boxPolicy = z.o_2.d(j1.b_2.d, true);
               int hashCode = Long.hashCode(composer.T);
               t0.i1_2 localMap = composer.l();
               j1.p_2 materialized = j1.a_2.c(positioned, composer);
               j2.g_2.a.getClass();
               j2.z_2 factory = j2.f_2.b;
               composer.f0();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.p0();
               }

               t0.q_2.C(j2.f_2.e, boxPolicy, composer);
               t0.q_2.C(j2.f_2.d, localMap, composer);
               Integer hashKey = hashCode;
               t0.q_2.C(j2.f_2.f, hashKey, composer);
               t0.q_2.y(composer, j2.f_2.g);
               t0.q_2.C(j2.f_2.c, materialized, composer);
               // content is emitted before the slot, so the slot follows it in the box. The slot
               // receives the dismiss callback built on the same state.
               content.e(composer, 0);
               Object dismissIt = composer.Q();
               if (dismissIt == empty) {
                  dismissIt = new o0.d_2(state, 0);
                  composer.m0(dismissIt);
               }

               slot.b((g5.a_2)dismissIt, composer, 6);
               composer.p(true);
            } else {
               composer.W();
            }

            return r4.m_2.a;
         }
         default: {
            // Kind 2 only casts var2 and never uses its value. It passes the four stored values
            // with fixed flags t0.q_2.D(24633) to t.m_2.b.
            v1.b_2 painter = (v1.b_2)this.startState;
            j1.p_2 modifier = (j1.p_2)this.progressState;
            j1.c_2 alignment = (j1.c_2)this.stepState;
            h2.g_2 contentScale = (h2.g_2)this.lineState;
            t0.f0_2 composer = (t0.f0_2)var1;
            ((Integer)var2).getClass();
            t.m_2.b(painter, modifier, alignment, contentScale, composer, t0.q_2.D(24633));
            return r4.m_2.a;
         }
      }
   }

   /**
    * Always produces kind 2, and the marker parameter is never read.
    */
   public ChapterContent(v1.b_2 painter, j1.p_2 modifier, j1.c_2 alignment, h2.g_2 contentScale, int marker) {
      this.kind = 2;
      this.startState = painter;
      this.progressState = modifier;
      this.stepState = alignment;
      this.lineState = contentScale;
   }
}
