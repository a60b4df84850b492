package campaign;

/**
 * A level's army multipliers, under the name the later data files use for ArmyMultipliers.
 */
public final class Balance extends ArmyMultipliers {
    public Balance(float you, float rivals, float neutrals) {
        super(you, rivals, neutrals);
    }

    public Balance(float you, float rivals, float neutrals, int defaults) {
        super(you, rivals, neutrals, defaults);
    }
}
