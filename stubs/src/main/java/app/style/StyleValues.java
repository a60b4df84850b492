package app.style;

/**
 * Library internal under an app name (TaskRunner's last kind): four values a StyleNode reads from
 * the composition (StyleKeys.VALUES).
 */
public final class StyleValues {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public StyleValues(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
