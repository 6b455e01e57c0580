/*
 * Abstract holder of mutable cursor state used in two ways. Over a MapBuilder it walks slots:
 * index is the next slot, offset is the last returned slot, and limit is a snapshot of the map's h
 * counter used to detect changes made elsewhere. When applying a value to a View, index is the tag
 * key, offset is a minimum SDK level, target is the expected class, and limit is the value passed
 * to ViewCompat.g. Subclasses supply the read, write and comparison steps. Constructing any
 * instance first makes sure LazySingleton.instance exists.
 */
package app.core;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class TagKeyIterator {

    public int index;

    public int offset;

    public int limit;

    public Object target;

    public TagKeyIterator() {
        if (LazySingleton.instance == null) {
            LazySingleton.instance = new LazySingleton();
        }
    }

    public int readShortAt(int i) {
        if (i < this.limit) {
            // The position read is relative to offset, and any i at or past limit returns 0. For
            // example, with offset 8 and limit 4, readShortAt(2) reads bytes 10 and 11, and
            // readShortAt(4) returns 0.
            return ((ByteBuffer) this.target).getShort(this.offset + i);
        }
        return 0;
    }

    public void checkForComodification() {
        // A different h means the map was changed other than through this iterator.
        if (((MapBuilder) this.target).h != this.limit) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipRemoved() {
        while (true) {
            int i = this.index;
            MapBuilder mapBuilder = (MapBuilder) this.target;
            // A negative c entry marks a removed slot, so index moves forward to the next live
            // slot or to f. For example, with c = [-1, -1, 5] and f = 3, index goes from 0 to 2.
            if (i < mapBuilder.f && mapBuilder.c[i] < 0) {
                this.index = i + 1;
            } else {
                return;
            }
        }
    }

    public void apply(View view, Object obj) {
        AccessibilityDelegateBase accessibilityDelegateBase;
        // On SDK levels at or above offset, the subclass writes the value directly and the tag
        // path is skipped.
        if (Build.VERSION.SDK_INT >= this.offset) {
            writeValue(view, obj);
            return;
        }
        Object tagValue;
        if (Build.VERSION.SDK_INT >= this.offset) {
            tagValue = readValue(view);
        } else {
            // On older levels the value lives in the view tag under key index, and a stored object
            // of the wrong class counts as absent.
            tagValue = view.getTag(this.index);
            if (!((Class) this.target).isInstance(tagValue)) {
                tagValue = null;
            }
        }
        // Only a real change does work. The view first gets an accessibility delegate that reuses
        // a wrapped base, wraps an existing delegate, or is new. Then the tag is stored and
        // ViewCompat.g is called with limit.
        if (hasChanged(tagValue, obj)) {
            View.AccessibilityDelegate accessibilityDelegate = ViewCompat.d(view);
            if (accessibilityDelegate == null) {
                accessibilityDelegateBase = null;
            } else if (accessibilityDelegate instanceof WrappingAccessibilityDelegate) {
                accessibilityDelegateBase = ((WrappingAccessibilityDelegate) accessibilityDelegate).delegateBase;
            } else {
                accessibilityDelegateBase = new AccessibilityDelegateBase(accessibilityDelegate);
            }
            if (accessibilityDelegateBase == null) {
                accessibilityDelegateBase = new AccessibilityDelegateBase();
            }
            ViewCompat.l(view, accessibilityDelegateBase);
            view.setTag(this.index, obj);
            ViewCompat.g(view, this.limit);
        }
    }

    public boolean hasNext() {
        // This checks only the bound, so index must already point at a live slot.
        return this.index < ((MapBuilder) this.target).f;
    }

    public void remove() {
        checkForComodification();
        // offset is -1 when nothing was returned since the last removal.
        if (this.offset == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        MapBuilder mapBuilder = (MapBuilder) this.target;
        mapBuilder.d();
        mapBuilder.k(this.offset);
        this.offset = -1;
        // Taking the snapshot again makes this iterator's own removal pass the next comodification
        // check.
        this.limit = mapBuilder.h;
    }

    public abstract Object readValue(View view);

    public abstract void writeValue(View view, Object obj);

    public abstract boolean hasChanged(Object obj, Object obj2);

    public TagKeyIterator(int i) {
    }
}
