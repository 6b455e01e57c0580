/*
 * Keeps resources in a keyed and an unkeyed insertion-ordered collection, beside a volatile
 * released flag and a guard object.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceRegistry {
    public volatile boolean released;

    public final ProfileInstallerHelper guard = new ProfileInstallerHelper(28);

    public final LinkedHashMap keyedResources = new LinkedHashMap();

    public final LinkedHashSet resources = new LinkedHashSet();

    /**
     * Closes a non-null AutoCloseable; null is ignored, and any failure is rethrown wrapped in
     * RuntimeException.
     */
    public static void closeOrThrow(AutoCloseable obj) {
        if (obj != null) {
            try {
                obj.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
