package campaign;

import app.graphics.Speaker;

/**
 * Single-method callback applied to the context a rule's steps run in.
 */
public interface Action {
    void apply(Speaker target);
}
