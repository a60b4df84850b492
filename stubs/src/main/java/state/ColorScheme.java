package state;

/**
 * Compose runtime stand-in: SnapshotStateList under a readable alias (the name is the renamer's).
 */
public class ColorScheme<T> extends h1.u_2<T> {
}
