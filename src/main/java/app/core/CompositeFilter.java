/*
 * Combines a list of Selection filters into one SelectionCallback by running each call over every
 * filter in list order. findAll and collect gather results through PollUtils.collectInto, and
 * collectAll unions each filter's own collectAll. canHandle asks whether every filter yields an
 * empty result.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CompositeFilter implements SelectionCallback {
    public final List filters;
    public final String name;

    public CompositeFilter(List filters, String name) {
        this.filters = filters;
        this.name = name;
        filters.size();
        CollectionsKt.toList((Iterable) filters).size();
    }

    @Override
    public final List findAll(MutableClassMapping classMapping) {
        // Results of all filters go into one list; distinct then drops repeats, keeping each value
        // at its first position.
        ArrayList arrayList = new ArrayList();
        for (Selection filter : (List<Selection>) this.filters) {
            PollUtils.collectInto(filter, classMapping, arrayList);
        }
        return CollectionsKt.distinct(arrayList);
    }

    @Override
    public final boolean canHandle(MutableClassMapping classMapping) {
        Iterable iterable = this.filters;
        // With an empty filter list the loop is skipped and the method answers true; any filter
        // with a non-empty result makes it return false at once.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (!PollUtils.isEmptyResult((Selection) it.next(), classMapping)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void collect(MutableClassMapping classMapping, ArrayList arrayList) {
        // Unlike findAll, this appends into the caller's list without removing duplicates.
        for (Selection filter : (List<Selection>) this.filters) {
            PollUtils.collectInto(filter, classMapping, arrayList);
        }
    }

    @Override
    public final Collection collectAll(MutableClassMapping classMapping, Function1 function1) {
        // A HashSet merges the filters' results, so duplicates vanish and order is not kept.
        AbstractCollection hashSet = new HashSet();
        for (Selection filter : (List<Selection>) this.filters) {
            hashSet.addAll(filter.collectAll(classMapping, function1));
        }
        return hashSet;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
