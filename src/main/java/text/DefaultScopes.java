/*
 * Static holder for a default scope, assigned once when the class loads.
 */
package text;

import r5.d0_2;

import w5.m_2;

public abstract class DefaultScopes {
    public static final s5.d_2 defaultScope;

    static {
        final y5.e_2 instance = d0_2.a;
        defaultScope = m_2.a;
    }
}
