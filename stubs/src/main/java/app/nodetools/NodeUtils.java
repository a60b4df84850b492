package app.nodetools;

import androidx.compose.runtime.CompositionLocal;

import app.nodes.Node;

/**
 * Compose UI's DelegatableNodeKt (j2.k_2) under an app name, as TaskRunner kinds 19 and 20 call
 * it: markDirty, requestUpdate and notifyChanged ask the node's layout node to measure and draw
 * again; lookup is currentValueOf.
 */
public final class NodeUtils {

    private NodeUtils() {
    }

    public static void markDirty(Node node) {
        node.invalidate();
    }

    public static void requestUpdate(Node node) {
        node.invalidate();
    }

    public static void notifyChanged(Node node) {
        node.invalidate();
    }

    public static <T> T lookup(Node node, CompositionLocal<T> key) {
        return j2.k_2.h(node, key);
    }
}
