/*
 * A Function0 whose work is chosen by kind when invoked: it toggles a boolean callback, builds a
 * generated map configuration for a date and pushes it on UndoStack, completes a pending item on a
 * controller, or runs a callback only when flag is set. The target is cast to the type its kind
 * needs only inside invoke, so a mismatched pair fails there and not in the constructor.
 */
package app.ui3;

import app.compose.CalendarDate;
import app.compose.ImageTarget;
import app.compose.Index;
import app.compose.ItemConfig;
import app.compose.UndoStack;
import app.compose.ValueHolder;
import app.compose.VersionState;
import app.map.ActionType;
import app.map.Balance;
import app.map.FrameStyle;
import app.map.LevelCatalog;
import app.map.MapGenerator;
import app.map.MapRules;
import app.map.MapSetup;
import app.map.MapSetup2;
import app.map.SpawnParams;
import app.map.ZoneConfig;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.random.RandomKt;

public final class DeferredAction implements g5.a_2 {
    /**
     * 0, 1 and 2 have their own branches, and every other value runs target as a conditional
     * Function0.
     */
    public final int kind;

    public final Object target;

    public final boolean flag;

    public DeferredAction(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Fixes kind to 0, so invoke calls the accessor with the negation of flag.
     */
    public DeferredAction(Function1 accessor, boolean flag) {
        this.kind = 0;
        this.target = accessor;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        boolean flag = this.flag;
        switch (i) {
            case 0:
                ((Function1) target).invoke(true ^ flag);
                return unit;
            case 1:
                CalendarDate calendarDate = (CalendarDate) target;
                // Packs the date into one decimal number, year * 10000 + month * 100 + day, so
                // month 3 day 1 of year Y gives Y0301. Both branches build their randomness from
                // it.
                long dateKey = calendarDate.year * 10000L + calendarDate.month * 100 + calendarDate.day;
                h1.u_2 screenState = UndoStack.items;
                ItemConfig itemConfig;
                if (flag) {
                    List challengeKeys = MapSetup2.challengeKeys;
                    // The same date always yields the same map because Random is seeded here, but
                    // the draw order matters: on Monday the secondary count makes no draw, which
                    // shifts every later draw.
                    long seed = (dateKey * 7919) + 424242;
                    int year = calendarDate.year;
                    int[] monthOffsets = {0, 3, 2, 5, 0, 3, 5, 1, 4, 6, 2, 4};
                    int month = calendarDate.month;
                    // January and February count as the previous year only in the weekday formula;
                    // dateKey keeps the real year.
                    if (month < 3) {
                        year--;
                    }
                    // Day of week (Sakamoto), 1 = Monday ... 7 = Sunday
                    int yearTerm = year / 4 + year - year / 100;
                    int weekday = (year / 400 + yearTerm + monthOffsets[month - 1] + calendarDate.day) % 7;
                    Index index = new Index(weekday == 0 ? 7 : weekday);
                    Random random = RandomKt.Random(seed);
                    int dayOfWeek = index.index;
                    // Secondary count is 2 on Monday, otherwise 3 or 4, because nextInt(0, 2)
                    // returns 0 or 1. Primary count is 1 or 2, plus 1 on Saturday or Sunday.
                    int secondaryCount = dayOfWeek == 1 ? 2 : random.nextInt(0, 2) + 3;
                    int primaryCount = random.nextInt(0, 2) + 1 + (dayOfWeek >= 6 ? 1 : 0);
                    if (primaryCount > 3) {
                        primaryCount = 3;
                    }
                    // Rises 0.05 per weekday, from 0.4 on Monday to 0.7 on Sunday.
                    float difficulty = (dayOfWeek - 1) * 0.05f + 0.4f;
                    int[] tierCaps = Balance.tierCapsA;
                    ArrayList profiles = Balance.rollPeoples(secondaryCount, new k5.d_2(random), s4.s_2.d);
                    SpawnParams spawnParams = new SpawnParams(primaryCount, secondaryCount, true, difficulty, seed, null, new ZoneConfig(0, 0, false, false), null, 0.0f, null, null, profiles, null, null, 118656);
                    itemConfig = new ItemConfig(MapGenerator.generate(spawnParams), new FrameStyle(difficulty, false, false, false, 54), new VersionState(calendarDate), calendarDate.toString(), null, null, false, false, null, null, 0, 0, null, null, 16368);
                } else {
                    List channels = LevelCatalog.CHANNELS;
                    // This branch uses no Random: every choice below is cut from this one
                    // non-negative hash of dateKey with different divisors and moduli.
                    long hashed = dateKey * 2654435761L;
                    long mixed = (hashed ^ hashed >>> 15) & 0x7fffffffL;
                    int year = calendarDate.year;
                    int[] monthOffsets = {0, 3, 2, 5, 0, 3, 5, 1, 4, 6, 2, 4};
                    int month = calendarDate.month;
                    if (month < 3) {
                        year--;
                    }
                    // Day of week (Sakamoto), 1 = Monday ... 7 = Sunday
                    int yearTerm = year / 4 + year - year / 100;
                    int weekday = (year / 400 + yearTerm + monthOffsets[month - 1] + calendarDate.day) % 7;
                    if (weekday == 0) {
                        weekday = 7;
                    }
                    int weekendBonus = weekday >= 6 ? 1 : 0;
                    // With mixed = 10: primaryCount = 10 % 3 + 1 = 2 (3 at the weekend),
                    // secondaryCount = 10 / 3 % 2 + 3 = 4, and modeIndex = 10 / 5 % 6 = 2, which
                    // picks CONQUEST.
                    int primaryCount = (int) (mixed % 3) + 1 + weekendBonus;
                    if (primaryCount > 4) {
                        primaryCount = 4;
                    }
                    int secondaryCount = (int) (mixed / 3 % 2) + 3;
                    long modeIndex = mixed / 5 % 6;
                    // Only modeIndex 0 and 1 pick CAPITALS and HOLD; the other four values pick
                    // CONQUEST.
                    ActionType actionType = modeIndex == 0L ? ActionType.CAPITALS : modeIndex == 1L ? ActionType.HOLD : ActionType.CONQUEST;
                    ZoneConfig zoneConfig = MapSetup.buildSetup(MapSetup.randomizedStates, 2).zoneFor(primaryCount);
                    // Runs from 0.45 on Monday to 0.75 on Sunday, 0.05 higher than the other
                    // branch.
                    float difficulty = (weekday - 1) * 0.05f + 0.45f;
                    // Each rule flag is set when its slice of mixed is divisible by 7, and the
                    // second one also needs at least three primary entries.
                    MapRules mapRules = new MapRules(4, mixed / 13 % 7 == 0L, mixed / 17 % 7 == 0L && primaryCount >= 3);
                    itemConfig = new ItemConfig(MapGenerator.generate(new SpawnParams(primaryCount, secondaryCount, mixed / 7 % 3 != 0L, difficulty, dateKey, null, zoneConfig, actionType, 0.0f, mapRules, null, null, null, null, 261376)), new FrameStyle(difficulty, false, false, false, 54), new ValueHolder(calendarDate), calendarDate.toString(), null, null, false, false, null, null, 0, 0, null, null, 16368);
                }
                UndoStack.push(new ImageTarget(itemConfig));
                return unit;
            case 2:
                q0.b_2 controller = (q0.b_2) target;
                if (flag) {
                    u5.k_2 pending = controller.i();
                    // Nothing happens when flag is false or the controller has no pending item;
                    // otherwise that item receives Unit.
                    if (pending != null) {
                        ((u5.p_2) pending).p(unit);
                    }
                }
                return unit;
            default:
                Function0 action = (Function0) target;
                if (flag) {
                    action.invoke();
                }
                return unit;
        }
    }
}
