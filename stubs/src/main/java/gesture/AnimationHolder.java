package gesture;

/**
 * The holder of the scroll scope an animated scroll runs in (easing), under the alias name.
 */
public class AnimationHolder {

    public Object easing;
}
