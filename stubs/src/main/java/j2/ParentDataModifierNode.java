package j2;

/**
 * Compose UI's ParentDataModifierNode: a modifier node that gives the parent layout data about
 * the child (weight, alignment); the data of the node under it is passed in.
 */
public interface ParentDataModifierNode {

    Object modifyParentData(g3.c_2 density, Object parentData);
}
