package app.tree;

/**
 * Library internal under an app name (TaskRunner kind 11): a node of a tree that resolves to its
 * value.
 */
public interface TreeNode {
    Object resolve();
}
