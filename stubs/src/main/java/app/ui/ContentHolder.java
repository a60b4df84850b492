package app.ui;

/**
 * Library internal under an app name (TaskRunner kind 0): a holder whose snapshot gives its
 * content as it stands at that moment.
 */
public interface ContentHolder {

    Snapshot snapshot();

    /** The content at the moment of the snapshot. */
    final class Snapshot {
        public final Object content;

        public Snapshot(Object content) {
            this.content = content;
        }
    }
}
