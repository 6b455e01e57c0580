package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

/**
 * Base type combining Iterator with kotlin's read-only collection marker (KMappedMarker). It declares no members of its own.
 */
public abstract class IteratorBase implements Iterator, KMappedMarker {
    public IteratorBase() {
    }

    // SingleValueIterator passes 0; the base keeps nothing of it.
    public IteratorBase(int kind) {
    }
}
