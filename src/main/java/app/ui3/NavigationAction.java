/*
 * Click handler that calls UndoStack.replace with the screen after the current one: tag 0 gives
 * the next level, tag 1 the next lesson or the main menu, and any other tag the next research
 * level. target must be the LevelState, IntState or CountState matching the tag, or the cast
 * throws ClassCastException.
 */
package app.ui3;

import app.compose.CountState;
import app.compose.ImageTarget;
import app.compose.IntState;
import app.compose.LevelState;
import app.compose.MenuKindA;
import app.compose.ScreensKt;
import app.compose.UndoStack;

public final class NavigationAction implements g5.a_2 {
    public final int tag;
    public final ScreensKt target;

    public NavigationAction(ScreensKt screen, int tag) {
        this.tag = tag;
        this.target = screen;
    }

    @Override
    public final Object a() {
        int i = this.tag;
        r4.m_2 unit = r4.m_2.a;
        ScreensKt screen = this.target;
        switch (i) {
            case 0:
                h1.u_2 stack = UndoStack.items;
                // Level 3 leads to level 4; this branch checks no upper bound.
                UndoStack.replace(new ImageTarget(ScreensKt.buildLevel(((LevelState) screen).level + 1)));
                return unit;
            case 1:
                int next = ((IntState) screen).value;
                // Lessons stop at 5. For example, value 4 leads to lesson 5, and value 5 returns
                // to MenuKindA.MAIN.
                if (next < 5) {
                    h1.u_2 stack2 = UndoStack.items;
                    UndoStack.replace(new ImageTarget(ScreensKt.buildLesson(next + 1)));
                } else {
                    h1.u_2 stack3 = UndoStack.items;
                    UndoStack.replace(MenuKindA.MAIN);
                }
                return unit;
            default:
                h1.u_2 stack4 = UndoStack.items;
                // A count of 2 leads to research level 3, again with no upper bound checked.
                UndoStack.replace(new ImageTarget(ScreensKt.buildResearchLevel(((CountState) screen).count + 1)));
                return unit;
        }
    }
}
