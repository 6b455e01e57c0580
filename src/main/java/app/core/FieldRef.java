/*
 * Refers to a named field on an object or class and renders it as text such as TypeName["key"].
 * The text is built on the first toString call and cached in _simpleName. The instance is
 * transient, so it is left out of serialization.
 */
package app.core;

import java.io.Serializable;

public final class FieldRef implements Serializable {
    public String _simpleName;
    public final int _index;
    public final transient Object _instance;
    public final String _key;

    public FieldRef(Object instance, String key) {
        // _index is always -1 and _key is never null, so toString always takes the key branch.
        this._index = -1;
        this._instance = instance;
        if (key == null) {
            throw new NullPointerException("Cannot pass null fieldName");
        }
        this._key = key;
    }

    public final String toString() {
        if (this._simpleName == null) {
            StringBuilder sb = new StringBuilder();
            Object obj = this._instance;
            if (obj == null) {
                sb.append("UNKNOWN");
            } else {
                // A Class instance stands for itself; any other object is described by its runtime
                // class.
                Class<?> cls = obj instanceof Class ? (Class) obj : obj.getClass();
                int depth = 0;
                // Array types are unwrapped to their element class while dimensions are counted.
                // For example, String[][] gives java.lang.String with depth 2, which prints as
                // java.lang.String[][].
                while (cls.isArray()) {
                    cls = cls.getComponentType();
                    depth++;
                }
                sb.append(cls.getName());
                while (true) {
                    int next = depth - 1;
                    if (depth <= 0) {
                        break;
                    }
                    sb.append("[]");
                    depth = next;
                }
            }
            sb.append('[');
            String key = this._key;
            if (key != null) {
                sb.append('\"');
                sb.append(key);
                sb.append('\"');
            } else {
                int index = this._index;
                if (index >= 0) {
                    sb.append(index);
                } else {
                    sb.append('?');
                }
            }
            sb.append(']');
            this._simpleName = sb.toString();
        }
        return this._simpleName;
    }
}
