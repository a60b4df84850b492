package platform;

/**
 * Compose UI's ComposeView under a readable alias.
 */
public class HostView extends k2.h1_2 {

    public HostView(android.content.Context context) {
        super(context);
    }
}
