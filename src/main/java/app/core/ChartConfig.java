/*
 * Immutable chart settings with value equality over all five fields. The mask constructor fills in
 * defaults, and copy$default builds a changed copy from an existing config.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ChartConfig {
   public final Map extras;
   public final Map filters;
   public final boolean animate;
   public final boolean showLabels;
   public final int maxItems;

   // Each set bit of mask replaces the matching argument with its default.
   public ChartConfig(Map filters, boolean animate, Map extras, int mask) {
      // showLabels is always true and maxItems always 2 here, and bits 2 and 8 have no effect.
      // Example: mask 5 gives empty filters and animate true while keeping the given extras.
      this((mask & 1) != 0 ? kotlin.collections.MapsKt.emptyMap() : filters, true, (mask & 4) != 0 ? true : animate, 2, (mask & 16) != 0 ? kotlin.collections.MapsKt.emptyMap() : extras);
   }

   public ChartConfig(Map filters, boolean showLabels, boolean animate, int maxItems, Map extras) {
      this.filters = filters;
      this.showLabels = showLabels;
      this.animate = animate;
      this.maxItems = maxItems;
      this.extras = extras;
   }

   /**
    * Bits 1, 2, 4, 8 and 16 take the field from config.
    */
   public static ChartConfig copy$default(ChartConfig config, Map filters, boolean showLabels, boolean animate, int maxItems, Map extras, int mask) {
      if ((mask & 1) != 0) {
         filters = config.filters;
      }

      if ((mask & 2) != 0) {
         showLabels = config.showLabels;
      }

      if ((mask & 4) != 0) {
         animate = config.animate;
      }

      if ((mask & 8) != 0) {
         maxItems = config.maxItems;
      }

      if ((mask & 16) != 0) {
         extras = config.extras;
      }

      // Throws NullPointerException for a null config even when mask is 0 and no field was read
      // from it.
      config.getClass();
      return new ChartConfig(filters, showLabels, animate, maxItems, extras);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ChartConfig) {
            ChartConfig config = (ChartConfig)other;
            if (Intrinsics.areEqual(this.filters, config.filters)
               && this.showLabels == config.showLabels
               && this.animate == config.animate
               && this.maxItems == config.maxItems
               && Intrinsics.areEqual(this.extras, config.extras)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int filtersHash = this.filters.hashCode() * 31;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      int labelsHash = ((this.showLabels ? 1231 : 1237) + filtersHash) * 31;
      int animateHash = ((this.animate ? 1231 : 1237) + labelsHash) * 31;
      // Every field compared in equals also goes into the hash, so equal configs give equal
      // hashes.
      return this.extras.hashCode() + HashHelpers.hashOrdinal(this.maxItems, animateHash, 31);
   }
}
