/*
 * Node capability with two key-event callbacks, each returning a boolean.
 */
package app.input;

import android.view.KeyEvent;

import node.NodeCapability;

public interface KeyEventHandler extends NodeCapability {
    boolean onKeyEvent(KeyEvent keyEvent);

    boolean onPreKeyEvent(KeyEvent keyEvent);
}
