/*
 * Calls GameScreensKt.step on the stored callback with -1 when caseNumber is 0 and with 1 for any
 * other value, then returns r4.m_2.a.
 */
package app.ui3;

public final class StepAction implements g5.a_2 {
    public final int caseNumber;
    public final z4.a_2 callback;

    public StepAction(z4.a_2 callback, int caseNumber) {
        this.caseNumber = caseNumber;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (caseNumber) {
            case 0:
                GameScreensKt.step(callback, -1);
                break;
            default:
                GameScreensKt.step(callback, 1);
                break;
        }
        return r4.m_2.a;
    }
}
