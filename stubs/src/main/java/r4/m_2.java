package r4;

/**
 * kotlin.Unit under its optimised name. kotlin.Unit is final, so this is an object of its own that
 * the code only returns and stores; it prints as kotlin.Unit does.
 */
public final class m_2 {

    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
