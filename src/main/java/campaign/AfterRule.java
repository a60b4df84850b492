package campaign;

/**
 * Passes a given time after the named rule fired: an ElapsedRule.
 */
public final class AfterRule extends ElapsedRule {
    public AfterRule(String key, float threshold) {
        super(key, threshold);
    }
}
