package campaign;

import app.graphics.x_2;

/**
 * Single-method callback applied to an x_2 target.
 */
public interface Action {
    void apply(x_2 target);
}
