package panels;

/**
 * The scope a panel's content is composed in, under the alias name.
 */
public interface PanelState {
}
