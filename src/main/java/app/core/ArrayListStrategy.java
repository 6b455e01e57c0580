/*
 * Collection strategy that works on ArrayList values. It builds an empty ArrayList, copies an
 * existing collection into a new list, inserts elements at given indexes, and returns the builder
 * list itself as the result. The descriptor wraps the element serializer's descriptor and is built
 * once in the constructor.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayListStrategy extends CollectionStrategy { public final ArrayListDescriptor h; public ArrayListStrategy(ElementSerializer serializer) { super(serializer); this.h = new ArrayListDescriptor(serializer.descriptor()); } @Override public final SchemaDescriptor descriptor() { return this.h; } @Override public final Object builder() { return new ArrayList<>(); } @Override public final int builderSize(Object obj) { return ((ArrayList) obj).size(); } @Override public final Iterator collectionIterator(Object obj) { return ((Collection) obj).iterator(); } @Override public final int collectionSize(Object obj) { return ((Collection) obj).size(); } @Override public final Object toBuilder(Object obj) { return new ArrayList<>((Collection) obj); } @Override public final Object toResult(Object obj) { return (ArrayList) obj; } @Override public final void insert(int i, Object obj, Object obj2) { ((ArrayList) obj).add(i, obj2); } }
