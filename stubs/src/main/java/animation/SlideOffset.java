package animation;

/**
 * The offset lambdas of slideInHorizontally (kind 0), slideInVertically (1), slideOutHorizontally
 * (2) and slideOutVertically (3): the full size (IntSize, g3.l_2 packed) to an IntOffset (g3.j_2
 * packed) whose one axis the offset function gives from the size along it.
 */
public final class SlideOffset implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function1 offset;
    public final int kind;

    public SlideOffset(kotlin.jvm.functions.Function1 offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullSize) {
        long size = (Long) fullSize;
        if (kind % 2 == 0) {
            return g3.j_2.pack(((Number) offset.invoke(g3.l_2.width(size))).intValue(), 0);
        }
        return g3.j_2.pack(0, ((Number) offset.invoke(g3.l_2.height(size))).intValue());
    }
}
