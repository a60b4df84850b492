/*
 * Field-less ScreensKt variant; callers can share its single EMPTY instance.
 */
package app.compose;

public final class EmptyState extends ScreensKt {
    public static final EmptyState EMPTY = new EmptyState();
}
