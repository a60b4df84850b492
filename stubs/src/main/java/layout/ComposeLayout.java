package layout;

/**
 * Compose foundation's layout modifiers under the alias name (sizes in dp): height, width,
 * size(width, height), padding(all), padding(start, top, end, bottom) with the mask of z.c_2.p;
 * and fillMaxWidth.
 */
public final class ComposeLayout {

    public static final Alignment fillMaxWidth = new Alignment(1, 1f);

    private ComposeLayout() {
    }

    public static j1.AnyModifier height(j1.p_2 modifier, float height) {
        return (j1.AnyModifier) z.c_2.i(modifier, height);
    }

    public static j1.AnyModifier width(j1.p_2 modifier, float width) {
        return (j1.AnyModifier) z.c_2.w(modifier, width);
    }

    public static j1.AnyModifier size(j1.p_2 modifier, float width, float height) {
        return (j1.AnyModifier) modifier.c(new z.c_2.SizeElement(width, height, width, height));
    }

    public static j1.AnyModifier padding(j1.p_2 modifier, float all) {
        return (j1.AnyModifier) z.c_2.m(modifier, all);
    }

    public static j1.AnyModifier padding(j1.p_2 modifier, float start, float top, float end, float bottom, int mask) {
        return (j1.AnyModifier) z.c_2.p(modifier, start, top, end, bottom, mask);
    }
}
