package app.compose;

/**
 * Library internal under an app name: Compose text's OffsetMapping, map giving the offset in the
 * shown text of an offset in the field's text.
 */
public interface IndexMapping {

    int map(int offset);
}
