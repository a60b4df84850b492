package t0;

/**
 * Compose runtime stand-in: DisposableEffectScope, the receiver of a DisposableEffect's effect.
 */
public class z_2 {
}
