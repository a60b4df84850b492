/*
 * Holds two static singletons: an h1.x_2 instance and a raw HashSet.
 */
package app.ui3;

import java.util.HashSet;

public abstract class SharedState {
    public static final h1.x_2 lock = new h1.x_2();

    public static final HashSet entries = new HashSet<>();
}
