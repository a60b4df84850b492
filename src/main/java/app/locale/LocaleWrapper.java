/*
 * Locale wrapper whose equality, hash and text all come from the BCP 47 language tag, so two
 * distinct Locale objects with the tag en-US count as equal.
 */
package app.locale;

import h5.j_2;

import java.util.Locale;

public final class LocaleWrapper {
    public final Locale locale;

    public LocaleWrapper(Locale locale2) {
        this.locale = locale2;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LocaleWrapper)) {
            return false;
        }
        // Null and other types are rejected above, so only a wrapper reaches the tag comparison.
        if (this == obj) {
            return true;
        }
        String languageTag = this.locale.toLanguageTag();
        return j_2.a(languageTag, ((LocaleWrapper) obj).locale.toLanguageTag());
    }

    public int hashCode() {
        String languageTag = this.locale.toLanguageTag();
        return languageTag.hashCode();
    }

    public String toString() {
        String languageTag = this.locale.toLanguageTag();
        return languageTag;
    }
}
