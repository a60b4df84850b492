package app.fonts;

/**
 * The type of IconDrawer.fontProvider, which no code sets or reads.
 */
public interface FontProvider {
}
