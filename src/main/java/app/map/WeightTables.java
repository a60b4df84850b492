/*
 * Holds five constant lists in one static array; the class is abstract and declares nothing else.
 */
package app.map;

public abstract class WeightTables {
    /**
     * Each list is built by s4.k_2.b0 from r4.f_2 objects, each made from a float and an int. The
     * tables hold 3, 3, 4, 4 and 3 entries, and the first table's floats are all 0.0.
     */
    public static final java.util.List[] weightTables = {
            s4.k_2.b0(new r4.f_2[]{
                    new r4.f_2(0.0f, 0),
                    new r4.f_2(0.0f, 1),
                    new r4.f_2(0.0f, 2)
            }),
            s4.k_2.b0(new r4.f_2[]{
                    new r4.f_2(0.1f, 0),
                    new r4.f_2(0.05f, 1),
                    new r4.f_2(0.0f, 4)
            }),
            s4.k_2.b0(new r4.f_2[]{
                    new r4.f_2(0.05f, 2),
                    new r4.f_2(0.1f, 1),
                    new r4.f_2(0.25f, 0),
                    new r4.f_2(0.8f, 0)
            }),
            s4.k_2.b0(new r4.f_2[]{
                    new r4.f_2(0.1f, 3),
                    new r4.f_2(0.5f, 1),
                    new r4.f_2(0.15f, 2),
                    new r4.f_2(0.8f, 1)
            }),
            s4.k_2.b0(new r4.f_2[]{
                    new r4.f_2(1.0f, 4),
                    new r4.f_2(0.25f, 4),
                    new r4.f_2(1.0f, 3)
            })
    };
}
