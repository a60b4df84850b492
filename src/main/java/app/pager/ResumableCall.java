/*
 * q keeps the resumed value in input, sets the top bit of state and re-enters owner.run with this
 * object as its continuation.
 */
package app.pager;

public final class ResumableCall extends y4.c_2 {
    public int label;
    public final BringIntoViewChain owner;
    public Object[] slots;
    public Object input;
    public p1.c_2 result;
    public int index;
    public int state;

    public ResumableCall(BringIntoViewChain chain, y4.c_2 completion) {
        super(completion);
        this.owner = chain;
    }

    @Override
    public final Object q(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
