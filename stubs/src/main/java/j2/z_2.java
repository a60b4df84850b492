package j2;

/**
 * Compose UI's ComposeUiNode constructor type: a Function0 that creates a layout node.
 */
public interface z_2 extends g5.a_2 {
}
