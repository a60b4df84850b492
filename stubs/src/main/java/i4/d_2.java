package i4;

/**
 * AndroidX savedstate's SavedStateProvider: a saves its state into a bundle.
 */
public interface d_2 {

    android.os.Bundle a();
}
