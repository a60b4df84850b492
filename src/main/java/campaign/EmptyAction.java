/*
 * RuleFactory subtype that declares no fields or behaviour of its own.
 */
package campaign;

public final class EmptyAction extends RuleFactory {
}
