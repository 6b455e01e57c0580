/*
 * Lazily builds a Map through the subclass's createMap and caches it in a field, so later calls
 * reuse one instance. Equality, hashing and text form all go through getMap, so any of them
 * creates the map on first use.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class CachedMapView {
    public transient Map map;
    public transient Set keySet;
    public transient Collection values;

    public CachedMapView() {}

    public CachedMapView(int i) {}

    public abstract Map createMap();
    public abstract Set createKeySet();
    public abstract void clear();

    public Map getMap() {
        // Only a non-null result stays cached, so if createMap returns null it is called again on
        // the next getMap.
        Map result = this.map;
        if (result == null) {
            this.map = result = createMap();
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof CachedMapView) {
            CachedMapView that = (CachedMapView) object;
            // Views of different subclasses are equal whenever their maps are equal.
            return this.getMap().equals(that.getMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getMap().hashCode();
    }

    @Override
    public final String toString() {
        return getMap().toString();
    }
}
