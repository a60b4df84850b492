package j1;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose UI's ComposedModifierKt: a is composed (a factory run at materialize time), c is
 * materializeModifier, which runs the factories of composed elements with the composer.
 */
public final class a_2 {

    private a_2() {
    }

    /** composed. */
    public static p_2 a(p_2 modifier, kotlin.jvm.functions.Function3 factory) {
        return modifier.c(new ComposedModifier(factory));
    }

    /** materializeModifier. */
    public static p_2 c(p_2 modifier, Object composer) {
        List<ModifierElement> elements = new ArrayList<>();
        modifier.collectElements(elements);
        boolean composed = false;
        for (ModifierElement element : elements) {
            composed |= element instanceof ComposedModifier;
        }
        if (!composed) {
            return modifier;
        }
        p_2 result = m_2.a;
        for (ModifierElement element : elements) {
            if (element instanceof ComposedModifier) {
                p_2 made = (p_2) ((ComposedModifier) element).factory.invoke(m_2.a, composer, 0);
                result = result.c(c(made, composer));
            } else {
                result = result.c(element);
            }
        }
        return result;
    }
}
