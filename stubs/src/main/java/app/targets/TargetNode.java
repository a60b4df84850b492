package app.targets;

/**
 * Library internal under an app name (TaskRunner kind 14): a modifier node whose target Targets
 * resolves while it is attached.
 */
public abstract class TargetNode extends app.nodes.Node {
}
