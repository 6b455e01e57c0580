/*
 * Keeps one observable holder per concrete property class, seeded from the defaults passed to the
 * constructor. forKey hands out accessors over these holders and creates an empty holder for a
 * class it has not seen. update replaces the value in an existing holder.
 */
package app.core;

import java.util.LinkedHashMap;

public final class ScopedProperties implements PropertyScope {
    public final LinkedHashMap valuesByType = new LinkedHashMap();

    static {
        new ScopedProperties(new PropertyValue[0]);
    }

    @Override
    public final PropertyAccessor forKey(Class cls) {
        LinkedHashMap map = this.valuesByType;
        Object holder = map.get(cls);
        if (holder == null) {
            holder = new LiveDataHolder();
            map.put(cls, holder);
        }
        return new PropertyAccessor((LiveDataHolder) holder);
    }

    public ScopedProperties(PropertyValue[] propertyValues) {
        // Holders are keyed by runtime class, so when two defaults share a class, only the later
        // one is kept.
        for (PropertyValue value : propertyValues) {
            this.valuesByType.put(value.getClass(), new LiveDataHolder(value));
        }
    }

    public final void update(PropertyValue propertyvalue) {
        Class<?> cls = propertyvalue.getClass();
        LinkedHashMap map = this.valuesByType;
        // Any class already in the map passes this check, including one added earlier by forKey;
        // otherwise the update is refused.
        if (!map.containsKey(cls)) {
            throw new IllegalStateException(
                    "can't update properties that didn't get a default value in constructor");
        }
        Object holder = map.get(cls);
        if (holder == null) {
            holder = new LiveDataHolder();
            map.put(cls, holder);
        }
        ((LiveDataHolder) holder).setValue(propertyvalue);
    }
}
