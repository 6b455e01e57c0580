/*
 * Event that wraps a ResourceSet; two events are equal when their sets are equal, and the hash
 * comes from the set.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedItem extends InteractEvent {
    public final ResourceSet resources;
    public WrappedItem(ResourceSet resources) { this.resources = resources; }
    @Override public final boolean equals(Object o) { return this == o || (o instanceof WrappedItem && Intrinsics.areEqual(this.resources, ((WrappedItem) o).resources)); }
    @Override public final int hashCode() { return this.resources.hashCode(); }
}
