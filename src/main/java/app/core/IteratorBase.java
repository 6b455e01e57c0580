package app.core;

import java.util.Iterator;

/**
 * Base type combining Iterator with CollectionMarker. It declares no members of its own.
 */
public abstract class IteratorBase implements Iterator, CollectionMarker {
}
