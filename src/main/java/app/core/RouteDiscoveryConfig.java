/*
 * During class initialisation, builds one RouteDiscoveryPreference with empty values and active
 * scanning off, then discards it.
 */
package app.core;

import android.media.RouteDiscoveryPreference;

public final class RouteDiscoveryConfig {
    static {
        SharedList sharedList = SharedLists.EMPTY;
        EmptyValues emptyValues = EmptyValues.DEFAULT;
        new RouteDiscoveryPreference.Builder(emptyValues, false).build();
    }
}
