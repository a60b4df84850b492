package layout;

/**
 * Compose UI's MeasurePolicy under the alias name.
 */
public interface MeasurePolicy extends h2.n0_2 {
}
