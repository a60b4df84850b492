/*
 * Deferred shader supplier: when invoked it casts the brush to a shader brush and asks it for a
 * value at the stored size. StyledTextPaint only creates it for such brushes.
 */
package text;

import kotlin.jvm.functions.Function0;

import q1.j0_2;
import q1.p_2;

public final class ValueSupplier implements g5.a_2 {
    public final p_2 brush;
    public final long size;

    public ValueSupplier(final p_2 brush, final long size) {
        this.brush = brush;
        this.size = size;
    }
    
    @Override
    public final Object invoke() {
        final long size = this.size;
        return ((j0_2) brush).b(size);
    }
}
