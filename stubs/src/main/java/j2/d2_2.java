package j2;

/**
 * Compose UI's TraversableNode.TraverseDescendantsAction: what a traversal does after one node.
 */
public enum d2_2 {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
