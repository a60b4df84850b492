package e5;

import kotlin.io.encoding.Base64;

/**
 * kotlin.io.encoding.Base64.PaddingOption under its optimised name; each option names the
 * library's option of the same name.
 */
public enum b_2 {
    PRESENT, ABSENT, PRESENT_OPTIONAL, ABSENT_OPTIONAL;

    /** The library's option. */
    public Base64.PaddingOption option() {
        return Base64.PaddingOption.valueOf(name());
    }
}
