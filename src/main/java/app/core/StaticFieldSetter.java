/*
 * Invoker that validates the argument array with checkArguments, stores its single element into
 * the wrapped static Field with a null receiver, and returns Unit.
 */
package app.core;

import kotlin.Unit;

import java.lang.reflect.Field;

public final class StaticFieldSetter extends ReflectiveCaller implements Invoker {
    @Override // app.core.Invoker
    public final Object call(Object[] os) throws IllegalAccessException {
        checkArguments(os);
        ((Field) this.member).set(null, ArrayUtils.singleElement(os));
        return Unit.INSTANCE;
    }

    public StaticFieldSetter(Field field, boolean accessible, boolean overridable) {
        super(field, accessible, overridable);
    }
}
