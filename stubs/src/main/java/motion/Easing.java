package motion;

/**
 * Compose animation's Easing under the alias name.
 */
public interface Easing extends r.t_2 {
}
