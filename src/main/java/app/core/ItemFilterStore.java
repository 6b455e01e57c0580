/*
 * SelectionCallback over a list of items, each cast to SourceItem and matched on its key field
 * against a MutableClassMapping. filterByKey returns a new list of the matches, collect appends
 * them to a caller's list, and canHandle is true only when no item has the key. queryItems builds
 * its result through sequence stages over the same list. Every element must be both a SourceHolder
 * and a SourceItem, or the casts throw.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ItemFilterStore implements SelectionCallback {
    public final ArrayList itemsList;

    public ItemFilterStore(ArrayList arrayList) {
        this.itemsList = arrayList;
    }

    @Override // app.core.SelectionCallback
    public final List filterByKey(MutableClassMapping source) {
        Iterable items = this.itemsList;
        ArrayList arrayList = new ArrayList();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Matching uses areEqual, so a null key matches a null argument. Matches keep list
            // order, and an empty list yields an empty result.
            if (Intrinsics.areEqual(((SourceItem)(SourceHolder)item).key, source)) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }

    @Override // app.core.SelectionCallback
    public final boolean canHandle(MutableClassMapping mutableClassMapping) {
        ArrayList arrayList = this.itemsList;
        // An empty list returns true at once. Otherwise the first matching key returns false: with
        // keys A and B, canHandle(C) is true and canHandle(A) is false.
        if (!arrayList.isEmpty()) {
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(((SourceItem)(SourceHolder)iterator.next()).key, mutableClassMapping)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override // app.core.SelectionCallback
    public final void collect(MutableClassMapping source, ArrayList target) {
        // Adds to the target in place; its existing contents stay, and duplicates are not removed.
        Iterator iterator = this.itemsList.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (Intrinsics.areEqual(((SourceItem)(SourceHolder)item).key, source)) {
                target.add(item);
            }
        }
    }

    @Override // app.core.SelectionCallback
    public final Collection queryItems(MutableClassMapping key, Function1 keyTransformer) {
        ArrayList arrayList = this.itemsList;

        // The list is wrapped in an ItemIterable, mapped through FIELD_GETTER and filtered with a
        // FilterPredicate on the key, and toList then collects what passes into a collection.
        ItemIterable sourceItems = new ItemIterable(1, arrayList);

        SwitchFunction keyFunction = SwitchFunction.FIELD_GETTER;

        FilteringIterable transformed = new FilteringIterable(sourceItems, keyFunction);

        Function1 transformedFilter = new FilterPredicate(key, 1);
        Sequence filteredOut = Sequences.filter(transformed, transformedFilter);

        return (Collection) Sequences.toList(filteredOut);
    }
}
