/*
 * Wraps either a ValueHolder delegate or a list-event collector; each of the two constructors
 * fills its own set of fields. Equality and hashing depend only on the delegate. In collector
 * form, each emitted event updates the item list and then writes to the state whether the list has
 * any items, so the state tracks the list after every event.
 */
package app.core;

import androidx.compose.runtime.MutableState;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ValueWrapper10 extends UiHelpers8 implements FlowCollector {
    public final ValueHolder delegate;
    /**
     * The list-event collector form: collects list events into items and publishes whether items
     * is non-empty. The kind selects which add and remove event classes are recognised.
     */
    public final int kind;
    public final ArrayList items;
    public final MutableState state;

    /**
     * Delegate form: kind is 0, and items and state stay null.
     */
    public ValueWrapper10(ValueHolder delegate) {
        super();
        this.delegate = delegate;
        this.kind = 0;
        this.items = null;
        this.state = null;
    }

    /**
     * Collector form: emit changes this exact list and state.
     */
    public ValueWrapper10(ArrayList items, MutableState state, int kind) {
        super();
        this.delegate = null;
        this.kind = kind;
        this.items = items;
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ValueWrapper10)) {
            return false;
        }

        // Two wrappers are equal when their delegates are equal or both null.
        return Intrinsics.areEqual(this.delegate, ((ValueWrapper10)other).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    /**
     * An event of a class the kind does not recognise leaves the list as it is but still
     * republishes whether it is empty.
     */
    @Override
    public final Object emit(Object p1, Continuation p2) {
        switch (kind) {
            case 0: {
                ListEvent event = (ListEvent) p1;
                boolean isAdd = event instanceof AddEvent1;
                ArrayList items = this.items;
                if (isAdd) {
                    // The add event itself is stored. Removal matches the remove event's item
                    // using ArrayList.remove(Object), which drops only the first equal element and
                    // does nothing if no element is equal.
                    items.add(event);
                } else if (event instanceof RemoveEvent1) {
                    items.remove(((RemoveEvent1) event).item);
                }
                Boolean hasItems = !items.isEmpty();
                // Example: starting from an empty list, an add makes the size 1 and writes true,
                // and a matching remove makes the size 0 and writes false.
                state.setValue(hasItems);
                return Unit.INSTANCE;
            }
            case 1: {
                ListEvent event = (ListEvent) p1;
                boolean isAdd = event instanceof AddEvent2;
                ArrayList items = this.items;
                if (isAdd) {
                    items.add(event);
                } else if (event instanceof RemoveEvent2) {
                    items.remove(((RemoveEvent2) event).item);
                }
                Boolean hasItems = !items.isEmpty();
                state.setValue(hasItems);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 ends up here, and this branch recognises two remove
            // event classes.
            default: {
                ListEvent event = (ListEvent) p1;
                boolean isAdd = event instanceof AddEvent3;
                ArrayList items = this.items;
                if (isAdd) {
                    items.add(event);
                } else if (event instanceof RemoveEvent3) {
                    items.remove(((RemoveEvent3) event).item);
                } else if (event instanceof RemoveEvent4) {
                    items.remove(((RemoveEvent4) event).item);
                }
                Boolean hasItems = !items.isEmpty();
                state.setValue(hasItems);
                return Unit.INSTANCE;
            }
        }
    }
}
