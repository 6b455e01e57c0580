/*
 * Maps a single argument onto a captured list, with the kind field choosing the operation. Most
 * kinds treat the argument as an index and return the element itself or one of its key fields.
 * Kind 0 instead answers whether the index lies within the list. Kind 3 stores the whole list on a
 * property receiver.
 */
package app.core;
import kotlin.reflect.KProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.spotify.s4p.identity.models.WrappedShow;

import java.util.List;

public final class IndexedItemSelector extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public IndexedItemSelector(final List items, final int kind) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object o) {
        final List items = this.items;
        switch (this.kind) {
            default:
                // Reached for any kind not listed below. It reads the show URI of the wrapped show
                // at that index.
                return ((WrappedShow)items.get(((Number)o).intValue())).showUri;
            case 3:
                final PropertyReceiver receiver = (PropertyReceiver)o;
                final PropertyKey key = PropertyKeys.LIST_KEY;
                // Delegated property metadata, read but not otherwise used
                final KProperty property = PropertyRefs.PROPERTIES[28];
                key.setValue(receiver, items);
                return Unit.INSTANCE;
            case 2:
                // Only kind 0 checks bounds. Here and in the other index cases, List.get throws
                // IndexOutOfBoundsException for an index outside the list.
                return ((ListEntry)items.get(((Number)o).intValue())).key;
            case 1:
                return ((ListEntry)items.get(((Number)o).intValue())).key;
            case 0:
                final int intValue = ((Number)o).intValue();
                boolean b = false;
                // For a list of size 3, index 2 gives true, while 3 or -1 gives false.
                if (intValue >= 0 && intValue < items.size()) {
                    b = true;
                }
                return b;
            case 4:
                return ((IntervalOption)items.get(((Number)o).intValue())).key;
            case 5:
                return items.get(((Number)o).intValue());
            case 6:
                return items.get(((Number)o).intValue());
        }
    }
}
