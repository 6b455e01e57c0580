/*
 * A no-argument supplier that, depending on its variant, passes the key set of the source's
 * primary or secondary map, together with the owner's matching key list, to afc.e0 and returns the
 * result.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import app.core.afc;

public final class MergedKeysSupplier implements Function0 {
   public final int variant;
   public final KeySources source;
   public final SourceOwner owner;

   public MergedKeysSupplier(final KeySources source, final SourceOwner owner, final int variant) {
      this.variant = variant;
      this.source = source;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Variant 0 selects the primary pair, and any other value selects the secondary pair.
      switch (this.variant) {
         case 0:
            return afc.e0(this.source.primary.keySet(), (Iterable)this.owner.primaryKeys());
         default:
            return afc.e0(this.source.secondary.keySet(), (Iterable)this.owner.secondaryKeys());
      }
   }
}
