package app.targets;

import app.nodes.Node;

/**
 * Library internal under an app name (TaskRunner kind 14): resolves an attached node's target, the
 * level (j2.h1_2) it measures and draws in.
 */
public final class Targets {

    private Targets() {
    }

    public static Object resolve(Node node) {
        return j2.k_2.u(node);
    }
}
