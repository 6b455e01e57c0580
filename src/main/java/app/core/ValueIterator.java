/*
 * An iterator adapter that yields the value of each Map.Entry from the wrapped iterator; any
 * element that is not an entry raises ClassCastException.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator extends TransformingIterator {
    public ValueIterator(Iterator it) {
        super(it);
    }

    @Override
    public final Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }
}
