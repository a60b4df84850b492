package layout;

/**
 * Compose foundation's Arrangement.Horizontal under the alias name.
 */
public interface HorizontalArrangement extends z.f_2 {
}
