package app.map;

import java.util.List;

/**
 * The trait of a people (also called Trait by the campaign files). Declaration order fixes
 * ordinal(), which indexes the per-trait tables of Balance; it follows the order of the trait
 * names in Strings.
 */
public enum Stance {
    MOUNTED, IMPERIAL, TRAILBLAZING, DIPLOMATIC, PILLAGING, PIONEERING, HIGHLAND, ROYAL, LEGENDARY, QUESTING, ROGUE;

    /**
     * Every trait in declaration order; Balance draws free traits from it.
     */
    public static final List<Stance> ALL = List.of(values());
}
