package j2;

/**
 * Compose UI's TraversableNode.TraverseDescendantsAction: what a walk over traversable nodes does
 * after a match.
 */
public enum d2_2 {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
