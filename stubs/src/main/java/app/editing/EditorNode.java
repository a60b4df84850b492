package app.editing;

/**
 * Library internal under an app name (TaskRunner kind 19): a modifier node that keeps a value it
 * worked out (cached) until it is invalidated.
 */
public abstract class EditorNode extends app.nodes.Node {
    public Object cached;
}
