/*
 * ScreensKt state variant carrying one CalendarDate in its version field.
 */
package app.compose;

public final class VersionState extends ScreensKt {
    public final CalendarDate version;

    public VersionState(CalendarDate calendarDate) {
        this.version = calendarDate;
    }
}
