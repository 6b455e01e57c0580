/*
 * Item tied to a subscription handle, with an index and payload that remain mutable after
 * construction.
 */
package app.core;

public final class PendingItem {
    public final SubscriptionHandle source;
    public int index;
    public Object payload;

    public PendingItem(SubscriptionHandle source, int index, Object payload) {
        this.source = source;
        this.index = index;
        this.payload = payload;
    }
}
