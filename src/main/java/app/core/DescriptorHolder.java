/*
 * Final holder class whose static initializer reads a default scheduler and a scope key and builds
 * a scope from the scheduler. equals returns true only when both references are the same object.
 */
package app.core;

public final class DescriptorHolder {

    static {
        TaskScheduler scheduler = SchedulerDefaults.DEFAULT;
        ScopeKey key = ScopeKey.INSTANCE;
        // The scope built here is not stored; its return value is discarded.
        Factories.scopeOf(scheduler);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DescriptorHolder) {
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
