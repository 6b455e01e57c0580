/*
 * Pairs a LazyHolder built from InitLambdas.REGISTRY with a ConcurrentHashMap cache that starts
 * empty for each holder.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public final class RegistryHolder {
   public final LazyHolder loader = new LazyHolder(InitLambdas.REGISTRY);
   public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
