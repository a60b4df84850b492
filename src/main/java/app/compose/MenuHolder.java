/*
 * A Route whose only data is the EditorState kept in source.
 */
package app.compose;

public final class MenuHolder extends Route {
    public final EditorState source;

    public MenuHolder(EditorState source) {
        this.source = source;
    }
}
