/*
 * Registry that maps classes either to a ready adapter or to a factory, keeping each class in at
 * most one of the two maps: adding a class to one removes it from the other. The constructor seeds
 * adapters for String, Boolean and Date, the last one shared through a static instance.
 */
package app.core;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements TypeAdapterFactory {
    public static final DateAdapter dateAdapter = new DateAdapter();
    public final HashMap factories = new HashMap();
    public final HashMap typeAdapters = new HashMap();
    public final AdapterPolicy policy = AdapterPolicy.DEFAULT;
    public boolean dirty = false;

    public TypeAdapterRegistry() {
        this.typeAdapters.put(String.class, BuiltinAdapters.STRING);
        this.factories.remove(String.class);
        this.typeAdapters.put(Boolean.class, BuiltinAdapters.BOOLEAN);
        this.factories.remove(Boolean.class);
        this.typeAdapters.put(Date.class, dateAdapter);
        this.factories.remove(Date.class);
    }

    public final TypeAdapterFactory registerFactory(Class type, SessionCallback adapter) {
        this.factories.put(type, adapter);
        this.typeAdapters.remove(type);
        // Returns this so registrations can be chained.
        return this;
    }
}
