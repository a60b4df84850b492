package r4;

/**
 * kotlin.Unit under a readable alias that carries both field names. kotlin.Unit is final, so this
 * is an object of its own that the code only returns and stores; it prints as kotlin.Unit does.
 */
public final class Unit {

    public static final Unit INSTANCE = new Unit();

    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
