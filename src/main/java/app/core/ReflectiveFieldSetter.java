/*
 * Invoker that writes to one reflected field: each call checks its arguments, then sets the field,
 * on the object held in value, to ArrayUtils.wrapArguments(args) and returns Unit.
 */
package app.core;

import kotlin.Unit;

import java.lang.reflect.Field;

public final class ReflectiveFieldSetter extends BaseFieldSetter implements Invoker {
    public final Object value;

    public ReflectiveFieldSetter(Field field, boolean forceConstructorAccessible, Object value) {
        super(field, forceConstructorAccessible, false);
        this.value = value;
    }

    @Override
    public final Object invoke(Object[] args) throws IllegalAccessException {
        validateArgs(args);
        ((Field) this.field).set(this.value, ArrayUtils.wrapArguments(args));
        return Unit.INSTANCE;
    }
}
