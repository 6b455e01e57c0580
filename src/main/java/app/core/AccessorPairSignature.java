/*
 * Pairs a getter and a setter reflection Method under the superclass code 2, and describes the
 * pair by the getter's signature alone.
 */
package app.core;

import java.lang.reflect.Method;

public final class AccessorPairSignature extends FlowUtils {
    public final Method getter;
    public final Method setter;

    public AccessorPairSignature(Method method, Method method2) {
        super(2);
        this.getter = method;
        this.setter = method2;
    }

    @Override
    public final String describe() {
        return UiHelpers6.getMethodSignature(this.getter);
    }
}
