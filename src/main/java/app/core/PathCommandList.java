/*
 * Holds an untyped list that collects items one at a time or spread out of arrays, collections,
 * iterables or iterators, and later replays them onto an Android Path as trim operations. When
 * applyTo runs, every non-null item must be an InputCombiner. It walks them from last to first and
 * applies each disabled entry's three inputs as scaled trim values.
 */
package app.core;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class PathCommandList {
    public final ArrayList items;

    public PathCommandList(int initialCapacity) {
        this.items = new ArrayList(initialCapacity);
    }

    /**
     * Both branches create an empty list with default capacity, and the flag is never read.
     */
    public PathCommandList(int kind, boolean flag) {
        switch (kind) {
            case 2:
                this.items = new ArrayList();
                return;
            default:
                this.items = new ArrayList();
                return;
        }
    }

    public final void add(Object obj) {
        this.items.add(obj);
    }

    public final void addAll(Object obj) {
        // A null argument is ignored without error.
        if (obj != null) {
            ArrayList arrayList = this.items;
            // Only arrays of references match Object[]; an empty one adds nothing.
            if (obj instanceof Object[]) {
                Object[] objArr = (Object[]) obj;
                if (objArr.length > 0) {
                    // Growing once up front avoids repeated resizing while Collections.addAll
                    // copies the elements in.
                    arrayList.ensureCapacity(arrayList.size() + objArr.length);
                    Collections.addAll(arrayList, objArr);
                    return;
                }
                return;
            }
            if (obj instanceof Collection) {
                arrayList.addAll((Collection) obj);
            } else {
                if (obj instanceof Iterable) {
                    Iterator it = ((Iterable) obj).iterator();
                    while (it.hasNext()) {
                        arrayList.add(it.next());
                    }
                    return;
                }
                if (obj instanceof Iterator) {
                    Iterator it2 = (Iterator) obj;
                    while (it2.hasNext()) {
                        arrayList.add(it2.next());
                    }
                } else {
                    // Any other non-null type, primitive arrays such as int[] included, ends here
                    // with its class named in the message.
                    throw new UnsupportedOperationException("Don't know how to spread ".concat(String.valueOf(obj.getClass())));
                }
            }
        }
    }

    public final void applyTo(Path path) {
        ArrayList arrayList = this.items;
        PathCache pathCache = PathUtils.CACHE;
        // Walks from the last item back to index 0, so later additions reach the path first; null
        // entries are skipped and any non-InputCombiner item fails the cast.
        int size = arrayList.size() - 1;
        while (size >= 0) {
            InputCombiner inputCombiner = (InputCombiner) arrayList.get(size);
            if (inputCombiner != null) {
                // Only entries with enabled false are applied: A and B are divided by 100 and C by
                // 360, so inputs 25, 75 and 90 become 0.25, 0.75 and 0.25.
                if (!inputCombiner.enabled) {
                    PathUtils.applyTrim(path, inputCombiner.inputA.floatValue() / 100.0f, inputCombiner.inputB.floatValue() / 100.0f, inputCombiner.inputC.floatValue() / 360.0f);
                }
            }
            size--;
        }
    }
}
