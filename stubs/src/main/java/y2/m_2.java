package y2;

/**
 * Compose UI's FontListFontFamily (androidx.compose.ui.text.font): a family of the fonts a.
 */
public final class m_2 extends i_2 {

    public final java.util.List a;

    public m_2(java.util.List fonts) {
        this.a = fonts;
    }
}
