/*
 * Five mission kinds; UnitSlot.kind holds one of them.
 */
package app.map;

public enum Mission { ENVOYS, COURT, FEEDING, STONES, HERO }
