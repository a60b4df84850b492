package e0;

/**
 * Compose foundation's PagerLayoutIntervalContent: a pager's pages as intervals (k), each page's
 * content (a Function4 over the scope, the page, the composer and the changed flags).
 */
public class t_2 extends d0.q_2 {

    public final kotlin.jvm.functions.Function4 pageContent;
    public final int pageCount;

    public t_2(kotlin.jvm.functions.Function4 pageContent, int pageCount) {
        this.pageContent = pageContent;
        this.pageCount = pageCount;
    }

    @Override
    public a2.a_2 k() {
        a2.a_2 intervals = new a2.a_2();
        intervals.a(pageCount, new d0.x_2() {
            @Override
            public kotlin.jvm.functions.Function1 getKey() {
                return null;
            }

            @Override
            public kotlin.jvm.functions.Function1 a() {
                return null;
            }
        });
        return intervals;
    }
}
