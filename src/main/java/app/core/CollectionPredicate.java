/*
 * Kinds 0 and 1 test whether the argument is in the collection. Any other kind keeps, in the given
 * List, only the elements found in the collection, and returns whether the list changed.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements Function1 {
    /**
     * Not set by the constructor, so it must be assigned before invoke is called.
     */
    public Collection collection;
    public final int kind;

    public CollectionPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default:
                return ((List)object).retainAll(collection);
            // Cases 0 and 1 fall out of the switch into the membership test below.
            case 0: 
            case 1: 
        }
        return collection.contains(object);
    }
}
