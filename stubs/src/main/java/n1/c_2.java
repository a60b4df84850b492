package n1;

/**
 * Compose UI's CacheDrawScope: where a drawWithCache block builds what it draws, for the size of
 * d; a is onDrawWithContent.
 */
public final class c_2 {

    /** The cache's parameters: d() is the size. */
    public interface Params {
        long d();
    }

    public final Params d;

    public c_2(Params params) {
        this.d = params;
    }

    /** onDrawWithContent: block (a Function1 over the ContentDrawScope) draws, content included. */
    public final DrawResult a(kotlin.jvm.functions.Function1 block) {
        return new DrawResult(block);
    }

    /** What a drawWithCache block gives: how to draw. */
    public static final class DrawResult {

        public final kotlin.jvm.functions.Function1 block;

        public DrawResult(kotlin.jvm.functions.Function1 block) {
            this.block = block;
        }
    }

    /** The drawWithCache modifier: its block (a Function1 over c_2) runs again when the size changes. */
    public static final class Element extends j2.y0_2<Node> {

        final kotlin.jvm.functions.Function1 onBuildDrawCache;

        public Element(kotlin.jvm.functions.Function1 onBuildDrawCache) {
            this.onBuildDrawCache = onBuildDrawCache;
        }

        @Override
        public Node d() {
            Node node = new Node();
            node.onBuildDrawCache = onBuildDrawCache;
            return node;
        }

        @Override
        public void f(Node node) {
            node.onBuildDrawCache = onBuildDrawCache;
            node.result = null;
            node.invalidate();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).onBuildDrawCache == onBuildDrawCache;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onBuildDrawCache);
        }
    }

    public static final class Node extends j1.o_2 implements j2.DrawModifierNode {

        kotlin.jvm.functions.Function1 onBuildDrawCache;
        DrawResult result;
        long cachedSize;

        @Override
        public void draw(s1.ContentDrawScope scope) {
            long size = scope.d();
            if (result == null || size != cachedSize) {
                cachedSize = size;
                result = (DrawResult) onBuildDrawCache.invoke(new c_2(() -> size));
            }
            result.block.invoke(scope);
        }
    }
}
