package j2;

/**
 * Compose UI's ComposeUiNode setter type: a Function2 (node, value) that sets one property of a
 * layout node.
 */
public interface e_2 extends g5.e_2 {
}
