/*
 * Mutable holder of an active flag, a KeyedStore and a subscriptions map.
 */
package app.core;

import java.util.HashMap;

public final class SubscriptionState {
    public boolean active = false;
    public final KeyedStore lock = new KeyedStore(0);
    public final HashMap subscriptions = new HashMap();

}
