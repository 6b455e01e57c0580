/*
 * Function1 with two behaviors chosen by variant. Variant 0 returns the index of a key in the
 * owner's item list. Any other value scrolls to a given index and returns TRUE. The owner field is
 * not set by the constructor, so it has to be assigned before invoke runs.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ScrollToIndexCallback implements Function1 {
    public ScrollOwner owner;
    public final int variant;

    public ScrollToIndexCallback(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Position of the given key, or -1 when it is absent
                ScrollOwner scrollOwner = this.owner;
                ItemList items = (ItemList) scrollOwner.itemProvider.invoke();
                int numItems = items.getItemCount();
                // Linear scan; with duplicate keys, the first match wins.
                for (int i = 0; i < numItems; i++) {
                    if (items.getKey(i).equals(obj)) {
                        return Integer.valueOf(i);
                    }
                }
                return -1;
            default:
                int index = (Integer) obj;
                ScrollOwner scrollOwner2 = this.owner;
                ItemList items2 = (ItemList) scrollOwner2.itemProvider.invoke();
                // Out-of-range indexes are only reported; the scroll job below is launched
                // regardless.
                if (index < 0 || index >= items2.getItemCount()) {
                    LogUtils.reportError("Can't scroll to index " + index + ", it is out of bounds [0, " + items2.getItemCount() + ')');
                }
                ComposeBridge.launchJob(scrollOwner2.coroutineScope(), null, 0, new ScrollToIndexAction(scrollOwner2, index, null), 3);
                return Boolean.TRUE;
        }
    }
}
