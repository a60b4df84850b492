/*
 * Builds two static tables that map enum ordinals to small numbers, with 0 for every ordinal left
 * unset. Each store sits in its own NoSuchFieldError catch, so a missing enum constant leaves its
 * slot at 0 instead of stopping class setup.
 */
package app.map;

public abstract class RaceSwitchMaps {
    public static final int[] $SwitchMap$app$map$Fortification;
    public static final int[] $SwitchMap$app$map$GameMode;

    static {
        int[] fortificationMap = new int[Fortification.values().length];
        try {
            fortificationMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fortificationMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fortificationMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        // Sized by Race.values(), so each race ordinal has a slot. The thirteen races listed get 1
        // to 13 in listing order, so if TROLLS has ordinal 5, slot 5 holds 2. Reordering Race does
        // not change the result, because every lookup goes through ordinal().
        int[] raceMap = new int[Race.values().length];
        try {
            raceMap[Race.ORCS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            raceMap[Race.TROLLS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            raceMap[Race.VAMPIRES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            raceMap[Race.ELVES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            raceMap[Race.DWARVES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            raceMap[Race.LIZARDFOLK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            raceMap[Race.RISEN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            raceMap[Race.HUMANS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            raceMap[Race.HALFLINGS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            raceMap[Race.GIANTS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            raceMap[Race.WIZARDS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            raceMap[Race.GNOMES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            raceMap[Race.GOLEMS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // This field holds the race table
        $SwitchMap$app$map$Fortification = raceMap;
        // This field holds the trait table. Slots 3 to 6 are set by fixed index, so reordering
        // Stance changes which traits match: PILLAGING 1, PIONEERING 2, HIGHLAND 3, DIPLOMATIC 4.
        int[] modeMap = new int[Stance.values().length];
        // Stance needs at least seven constants. With fewer, these fixed-index stores throw
        // ArrayIndexOutOfBoundsException, which the NoSuchFieldError catches do not take, so class
        // setup fails.
        try {
            modeMap[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$map$GameMode = modeMap;
    }
}
