/*
 * Turns a map of per-option states into a concrete game setup. buildSetup settles each on/off
 * option through rollOption, then the victory rule, then the board layout, all drawing on the one
 * shared source k5.d_2.d. Every theme decided by chance is collected in rolledFrom, which goes
 * into the returned Setup. An on/off option with no entry in the states map falls back to
 * defaultStates. victoryByOption and layoutByOption map objective and layout themes to the
 * ActionType and MapLayout they select.
 */
package app.map;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapSetup {

  public static Setup buildSetup(Map<MapTheme, OptionState> states, int nPlayers) {
    var angles = k5.d_2.d;
    var rolledFrom = new ArrayList<MapTheme>();
    // The options are rolled one after another from the same angles, so reordering these calls
    // changes which draw each RANDOM option gets.
    boolean hasMountains = rollOption(states, angles, rolledFrom, MapTheme.MOUNTAINS);
    boolean sized = rollOption(states, angles, rolledFrom, MapTheme.SIZES);
    boolean specialNeutrals = rollOption(states, angles, rolledFrom, MapTheme.SPECIAL_NEUTRALS);
    boolean hasTowers = rollOption(states, angles, rolledFrom, MapTheme.TOWERS);
    boolean hasPortals = rollOption(states, angles, rolledFrom, MapTheme.PORTALS);
    boolean partInTheMiddle = rollOption(states, angles, rolledFrom, MapTheme.DOUBLED_START);
    boolean hasHiddenCommands = rollOption(states, angles, rolledFrom, MapTheme.FOG);
    boolean hasUpgrades = rollOption(states, angles, rolledFrom, MapTheme.UPGRADES);
    boolean isZen = rollOption(states, angles, rolledFrom, MapTheme.ZEN);
    boolean coupAfterFiftyTurns = rollOption(states, angles, rolledFrom, MapTheme.DESERTION);
    boolean shrinksWithTime = rollOption(states, angles, rolledFrom, MapTheme.SUDDEN_DEATH);
    var victoryRule = (Map<?, ?>) victoryByOption;
    var pickedObjective = new ArrayList<MapTheme>();
    // Any objective set ON outranks the RANDOM ones, and an objective with no state counts as
    // neither, unlike the layouts below.
    for (var t : victoryRule.keySet()) if (states.get(t) == OptionState.ON) pickedObjective.add((MapTheme) t);
    ActionType victory;
    if (!pickedObjective.isEmpty()) {
      Object picked = victoryRule.get((MapTheme) s4.l_2.A0(pickedObjective, angles));
      h5.j_2.b(picked);
      victory = (ActionType) picked;
    } else {
      var randomObjectives = new ArrayList<MapTheme>();
      for (var t : victoryRule.keySet()) if (states.get(t) == OptionState.RANDOM) randomObjectives.add((MapTheme) t);
      // A null pick stands for plain conquest.
      var rolledVictory = (MapTheme) s4.l_2.A0(s4.l_2.y0(randomObjectives, m4.a_2.E(null)), angles);
      if (rolledVictory != null) {
        rolledFrom.add(rolledVictory);
        Object picked = victoryRule.get(rolledVictory);
        h5.j_2.b(picked);
        victory = (ActionType) picked;
      } else {
        victory = ActionType.CONQUEST;
      }
    }
    var layoutRule = (Map<?, ?>) layoutByOption;
    var layout = new ArrayList<MapTheme>();
    // LANES is a candidate only in two-player games, so with three players just the other four
    // layouts are considered.
    for (var t : layoutRule.keySet()) if (t != MapTheme.LANES || nPlayers == 2) layout.add((MapTheme) t);
    var pickedLayout = new ArrayList<MapTheme>();
    for (var t : layout) if (states.get(t) == OptionState.ON) pickedLayout.add(t);
    var randomLayouts = new ArrayList<MapTheme>();
    for (var t : layout) {
      var state = states.get(t);
      // A layout with no state counts as RANDOM here.
      if (state == null) state = OptionState.RANDOM;
      if (state == OptionState.RANDOM) randomLayouts.add(t);
    }
    // Stays null when every layout is left to chance.
    MapLayout rolledLayout = null;
    if (!pickedLayout.isEmpty()) {
      rolledLayout = (MapLayout) layoutRule.get(s4.l_2.A0(pickedLayout, angles));
    } else if (randomLayouts.size() != layout.size()) {
      if (!randomLayouts.isEmpty()) {
        var t = (MapTheme) s4.l_2.A0(randomLayouts, angles);
        rolledFrom.add(t);
        rolledLayout = (MapLayout) layoutRule.get(t);
      } else {
        // No candidate is ON or RANDOM, so SCATTER is used.
        rolledLayout = MapLayout.SCATTER;
      }
    }
    return new Setup(hasMountains, sized, specialNeutrals, hasTowers, hasPortals, partInTheMiddle,
        hasHiddenCommands, hasUpgrades, isZen, coupAfterFiftyTurns, shrinksWithTime, victory,
        rolledLayout, rolledFrom);
  }

  /** OFF and ON are taken as they are; RANDOM flips a coin and, when it comes
   *  up on, records the option as rolled. A missing state falls back to the
   *  default. */
  public static final boolean rollOption(Map<MapTheme, OptionState> states, k5.d_2 angles,
      ArrayList<MapTheme> rolledFrom, MapTheme lever) {
    var state = states.get(lever);
    if (state == null) {
      Object fallback = defaultStates.get(lever);
      h5.j_2.b(fallback);
      state = (OptionState) fallback;
    }
    // Branches on the declaration order of OptionState, so reordering its constants changes the
    // results, and any ordinal above 2 throws.
    return switch (state.ordinal()) {
      case 0 -> false;
      case 1 -> true;
      case 2 -> {
        boolean isOn = angles.b();
        if (isOn) rolledFrom.add(lever);
        yield isOn;
      }
      default -> throw new f.b_2(0);
    };
  }

  /**
   * Fallback state for each theme, read by rollOption when the states map has no entry.
   */
  public static final LinkedHashMap<MapTheme, OptionState> defaultStates;

  public static final LinkedHashMap<MapTheme, OptionState> randomizedStates;

  /**
   * Maps each layout theme to its MapLayout and is read through an unchecked Map cast in
   * buildSetup.
   */
  public static final Object layoutByOption;

  /**
   * Maps each objective theme to the ActionType that decides victory, and themes outside it are
   * not objectives.
   */
  public static final Object victoryByOption;

  static {
    // The capacity is sized from the number of MapTheme entries and held at 16 or more.
    int capacity = s4.w_2.c0(s4.m_2.d0(MapTheme.entries));
    defaultStates = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
    h5.b_2 themes = new h5.b_2(MapTheme.entries);
    while (themes.hasNext()) {
      var theme = (MapTheme) themes.next();
      // UPGRADES defaults to ON and every other theme to OFF, so an option missing from the states
      // map stays off unless it is UPGRADES.
      defaultStates.put(theme, theme == MapTheme.UPGRADES ? OptionState.ON : OptionState.OFF);
    }

    int randomizedCapacity = s4.w_2.c0(s4.m_2.d0(MapTheme.entries));
    randomizedStates = new LinkedHashMap<>(randomizedCapacity >= 16 ? randomizedCapacity : 16);
    h5.b_2 randomizedThemes = new h5.b_2(MapTheme.entries);
    while (randomizedThemes.hasNext()) {
      var theme = (MapTheme) randomizedThemes.next();
      // Keyed on the declaration order of MapTheme.
      var state = switch (theme.ordinal()) {
        case 0, 1, 2, 3, 4, 6, 7 -> OptionState.ON;
        case 14, 15, 16, 17, 18 -> OptionState.RANDOM;
        default -> OptionState.OFF;
      };
      randomizedStates.put(theme, state);
    }

    layoutByOption = s4.w_2.d0(
        new r4.f_2(MapTheme.SCATTER, MapLayout.SCATTER),
        new r4.f_2(MapTheme.MIRROR, MapLayout.MIRROR),
        new r4.f_2(MapTheme.ISLANDS, MapLayout.ISLANDS),
        new r4.f_2(MapTheme.RING, MapLayout.RING),
        new r4.f_2(MapTheme.LANES, MapLayout.LANES));

    victoryByOption = s4.w_2.d0(
        new r4.f_2(MapTheme.CAPITALS, ActionType.CAPITALS),
        new r4.f_2(MapTheme.HOLD, ActionType.HOLD),
        new r4.f_2(MapTheme.SURVIVE, ActionType.SURVIVE));
  }
}
