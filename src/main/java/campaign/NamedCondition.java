package campaign;

/**
 * Names a town whose owner and hero RunState.isSatisfied checks.
 */
public final class NamedCondition
extends Condition {
    public final String key;

    public NamedCondition(String string) {
        this.key = string;
    }
}
