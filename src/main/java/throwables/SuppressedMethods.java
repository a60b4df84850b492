/*
 * Looks up Throwable's suppressed-exception methods by reflection once, when the class is
 * initialized. They are exposed as public static Method fields that stay null when Throwable has
 * no matching public method. For addSuppressed, only a method taking exactly one Throwable
 * parameter is accepted.
 */
package throwables;

import h5.Intrinsics;

import java.lang.reflect.Method;

public abstract class SuppressedMethods {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        // Throwable.addSuppressed(Throwable), or null when it is not available
        Method addSuppressed = null;
        for (Method method : methods) {
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    addSuppressed = method;
                    break;
                }
            }
        }
        addSuppressedMethod = addSuppressed;
        // First method named getSuppressed, or null when it is not available
        Method getSuppressed = null;
        // getSuppressed is matched by name only, without checking its parameters.
        for (Method method : methods) {
            if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                getSuppressed = method;
                break;
            }
        }
        getSuppressedMethod = getSuppressed;
    }
}
