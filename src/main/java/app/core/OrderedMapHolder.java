/*
 * Serializer subclass holding a LinkedHashMap, so its entries keep insertion order.
 */
package app.core;

import java.util.LinkedHashMap;

public final class OrderedMapHolder extends Serializer {
    public final LinkedHashMap entries = new LinkedHashMap();
}
