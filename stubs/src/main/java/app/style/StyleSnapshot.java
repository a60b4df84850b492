package app.style;

/**
 * Library internal under an app name (TaskRunner's last kind): the four style values a StyleNode
 * took when it last read them.
 */
public final class StyleSnapshot {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public StyleSnapshot(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
