/*
 * One-argument callback that writes into a shared reference holder; the selector chosen at
 * construction decides the rule. Selector 1 records the first node whose t flag is set, selector 0
 * records a node whose d is attached and answers false to stop the walk, and any other selector
 * records every argument. The Boolean answer presumably lets the caller's traversal continue or
 * stop.
 */
package coroutine;

import j1.o_2;

import j2.e2_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import o1.a0_2;

public final class SelectorFunction extends Lambda implements g5.c_2 {
    public final int selector;
    public final Ref.ObjectRef field;
    
    public SelectorFunction(final Ref.ObjectRef holder, final int o) {
        super(1);
        selector = o;
        field = holder;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (selector) {
            case 1: {
                final d2.h_2 need = (d2.h_2) o;
                final Ref.ObjectRef a0 = field;
                final Object o2 = a0.element;
                // Once a node has been stored, later ones are ignored, yet the answer stays true,
                // so the walk goes on.
                if (o2 == null && need.t) {
                    a0.element = need;
                }
                return Boolean.TRUE;
            }
            case 0: {
                final e2_2 need2 = (e2_2) o;
                boolean b;
                // stop the traversal at the first attached node
                if (((o_2) need2).d.q_3) {
                    field.element = need2;
                    b = false;
                }
                else {
                    b = true;
                }
                return b;
            }
            default: {
                final a0_2 need3 = (a0_2) o;
                // Each call overwrites the holder, so it ends up with the last argument seen.
                field.element = need3;
                return Boolean.TRUE;
            }
        }
    }
}
