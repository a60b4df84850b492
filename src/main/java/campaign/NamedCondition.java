package campaign;

/**
 * Names a town whose owner and revealed state RunState.isSatisfied checks.
 */
public final class NamedCondition
extends Condition {
    public final String key;

    public NamedCondition(String string) {
        this.key = string;
    }
}
