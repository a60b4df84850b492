package v;

/**
 * Compose foundation's FlingBehavior (a lazy layout's parameter; the stand-in's lists fling with
 * their own).
 */
public interface j0_2 {
}
