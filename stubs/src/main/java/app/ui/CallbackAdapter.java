package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compose foundation's lazy list interval content under an app name (StateSetter kind 0): the list
 * scope (c0.i_2) that its content function fills when it is made.
 */
public class CallbackAdapter extends c0.i_2 {

    public CallbackAdapter(Function1<Object, Unit> content) {
        content.invoke(this);
    }
}
