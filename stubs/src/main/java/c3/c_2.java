package c3;

/**
 * Compose UI text's AndroidParagraphIntrinsics: the font family resolver e and the trackers j of
 * the typefaces resolved for it.
 */
public final class c_2 {

    public final Object e;
    public a4.x_2 j;

    public c_2(y2.k_2 fontFamilyResolver) {
        this.e = fontFamilyResolver;
    }
}
