package app.map;

/**
 * The timed abilities of a people that BattleState reports per side.
 */
public enum AbilityKind {
    ENVOYS, COURT, FEEDING, STONES, HERO;
}
