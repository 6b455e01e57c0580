/*
 * Immutable cache request key whose equality and hash cover the key string, the TabList scope and
 * the int time together, so two instances built from equal parts match as map keys.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;


public final class CacheKey implements CacheRequest {
    public final String key;
    public final TabList scope;
    public final int time;

    public CacheKey(String key, TabList tabList, int time) {
        this.key = key;
        this.scope = tabList;
        this.time = time;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey downloadsgeneratecacherequest = (CacheKey) obj;
        return Intrinsics.areEqual(this.key, downloadsgeneratecacherequest.key) && Intrinsics.areEqual(this.scope, downloadsgeneratecacherequest.scope) && this.time == downloadsgeneratecacherequest.time;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds as (key.hashCode() * 31 + scope.hashCode()) * 31 + time; key and scope must be
        // non-null here, though equals tolerates nulls through Intrinsics.areEqual.
        return Integer.hashCode(this.time) + ((this.scope.hashCode() + (this.key.hashCode() * 31)) * 31);
    }
}
