/*
 * Pairs a source ItemSequence with a predicate function. Each iterator() call builds a new
 * ViewTreeIterator from this object, so separate iterations keep separate state.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class FilteringIterable implements ItemSequence {
    public final ItemSequence source;
    public final Function1 predicate;

    public FilteringIterable(ItemSequence source, Function1 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override // app.core.ItemSequence
    public final Iterator iterator() {
        return new ViewTreeIterator(this);
    }
}
