package app.nodes;

/**
 * Compose UI's Modifier.Node (j1.o_2) under an app name: attached is its isAttached (q_3).
 */
public abstract class Node extends j1.o_2 {

    public final boolean getAttached() {
        return q_3;
    }
}
