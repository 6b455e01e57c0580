/*
 * Concrete Invoker that passes a field and a flag to ReflectiveFieldBase.
 */
package app.core;

import java.lang.reflect.Field;

public final class ReflectiveFieldWrapper extends ReflectiveFieldBase implements Invoker {
    public ReflectiveFieldWrapper(Field field, boolean endNotify) {
        super(field, endNotify);
    }
}
