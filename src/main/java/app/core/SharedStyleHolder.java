/*
 * A style holder subtype whose class keeps one shared lazily built value, created by the default
 * built-ins provider.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
public final class SharedStyleHolder extends BaseStyleHolder {
   public static final Lazy sharedStyle;

   static {
      ProviderFactory5 provider = ProviderFactory5.defaultBuiltInsProvider;
      // LazyKt.lazy with no mode argument is synchronized, so the provider runs at most once, on
      // the first getValue.
      sharedStyle = LazyKt.lazy(provider);
   }

   public SharedStyleHolder(StyleHolderParams params) {
      super(params);
   }
}
