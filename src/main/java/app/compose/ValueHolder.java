package app.compose;

/**
 * A game kind that carries the CalendarDate of a classic daily challenge.
 */
public final class ValueHolder extends ScreensKt {

    public final CalendarDate source;

    public ValueHolder(CalendarDate source) {
        this.source = source;
    }
}
