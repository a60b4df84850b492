package j2;

/**
 * Compose UI's TraversableNode: a modifier node found by walking the tree for its traverse key.
 */
public interface e2_2 {

    Object getTraverseKey();
}
