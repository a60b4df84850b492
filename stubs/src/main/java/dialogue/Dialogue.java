package dialogue;

/**
 * A saveable selection state under the alias name: the index chosen (currentIndex) and the
 * orientation it runs in (a state holding a gestures.Factory).
 */
public class Dialogue {

    public final runtime.IntState currentIndex;
    public final t0.v0_2 orientation;

    public Dialogue(int currentIndex, gestures.Factory orientation) {
        this.currentIndex = new runtime.IntState(currentIndex);
        this.orientation = t0.q_2.v(orientation);
    }
}
