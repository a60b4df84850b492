package j2;

/**
 * Compose UI's ComposeUiNode init block type: a Function1 run on a layout node when it is created.
 */
public interface d_2 extends g5.c_2 {
}
