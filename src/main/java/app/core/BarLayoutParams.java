/*
 * Converts a packed float pair and a density into pixel layout metrics for a bar chart, then maps
 * records to packed point offsets. The constructor derives each metric once from size, density and
 * the fixed dp constants gap, barWidth and barRadius. toSpec hands these metrics on as a BarSpec,
 * and computePoints uses them to place each record. Equality and hashing cover only the
 * constructor inputs and the dp constants, since every other field follows from them.
 */
package app.core;

import kotlin.collections.EmptyList;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class BarLayoutParams {
   public final IndexedWeight endStyle;
   public final float gap;
   public final float barWidth;
   public final float barRadius;
   public final float contentWidth;
   public final float labelSpacing;
   public final float barAreaWidth;
   public final float chartPadding;
   public final float plotHeight;
   public final Marker density;
   public final long size;
   public final IndexedWeight startStyle;

   public BarLayoutParams(long size, IndexedWeight startStyle, IndexedWeight endStyle, Marker density) {
      this.size = size;
      this.startStyle = startStyle;
      this.endStyle = endStyle;
      this.density = density;
      this.gap = 8;
      this.barWidth = 16;
      this.barRadius = 6;
      // The low 32 bits of size hold a float; subtracting the gap in pixels gives contentWidth,
      // which computePoints uses as the value baseline. With density 1 and a low float of 200,
      // contentWidth is 192.
      this.contentWidth = Float.intBitsToFloat((int)(this.size & 4294967295L)) - density.toPx(this.gap);
      // labelSpacing is barWidth plus 2 in pixels, 18 at density 1, which leaves barAreaWidth at
      // 174 in the example above.
      this.labelSpacing = density.toPx(this.barWidth) + density.toPx(2);
      this.barAreaWidth = this.contentWidth - this.labelSpacing;
      this.chartPadding = density.toPx(this.barRadius);
      // The high 32 bits of size hold the other float; plotHeight removes chartPadding from both
      // ends, so 300 gives 288 at density 1.
      this.plotHeight = Float.intBitsToFloat((int)(this.size >> 32)) - 2 * this.chartPadding;
   }

   public final BarSpec toSpec() {
      // The third argument is the high float minus one padding, the far end of the plot span; in
      // the example it is 294.
      return new BarSpec(this.chartPadding, this.labelSpacing, Float.intBitsToFloat((int)(this.size >> 32)) - this.chartPadding, this.contentWidth, this.plotHeight, this.barAreaWidth);
   }

   public final List computePoints(List records, boolean halfHeight) {
      List points;
      if(records.isEmpty()) {
         points = EmptyList.INSTANCE;
      } else {
         Iterator iterator = ((Iterable)records).iterator();
         if(!iterator.hasNext()) {
            throw new NoSuchElementException();
         }

         // The non-empty check above means a first element always exists here; the loop keeps the
         // smallest id so that x positions start at that id.
         int minId = ((ParcelableRecord)iterator.next()).id;

         while(iterator.hasNext()) {
            int id = ((ParcelableRecord)iterator.next()).id;
            if(minId > id) {
               minId = id;
            }
         }

         int steps = this.endStyle.index;
         // computeBarRange receives endStyle.index before it is clamped; the clamp to at least 1
         // only affects the multiplication below.
         Triple range = LifecycleState.computeBarRange(records, steps);
         float minValue = ((Number)range.getFirst()).floatValue();
         if(steps <= 1) {
            steps = 1;
         }

         // valueSpan is the third range value times steps; with minValue at the baseline, a value
         // of minValue plus valueSpan lands at labelSpacing.
         float valueSpan = ((Number)range.getThird()).floatValue() * (float)steps;
         float baseline = this.contentWidth;
         if(halfHeight) {
            baseline /= 2.0F;
         }

         // Example: baseline 192, labelSpacing 18 and valueSpan 58 give scale 3, so a value 10
         // above minValue sits 30 pixels above the baseline, at y 162. halfHeight halves the
         // baseline first.
         float scale = (baseline - this.labelSpacing) / valueSpan;
         int count = records.size();
         float spacing;
         // With several records the ids are spread over plotHeight in count minus one steps; a
         // single record divides by 2 and is then placed at half of that step.
         if(count == 1) {
            spacing = 2.0F;
         } else {
            spacing = (float)(records.size() - 1);
         }

         spacing = this.plotHeight / spacing;
         ArrayList<Offset> offsets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable)records, 10));
         Iterator recordIterator = ((Iterable)records).iterator();

         while(recordIterator.hasNext()) {
            ParcelableRecord record = (ParcelableRecord)recordIterator.next();
            float x;
            if(records.size() > 1) {
               // x follows the id offset from minId, not the list position. Ids 5, 6 and 7 with
               // plotHeight 288 give spacing 144 and x values 6, 150 and 294 after padding; a lone
               // record gets 288 / 2 / 2 + 6 = 78.
               x = (float)(record.id - minId) * spacing;
            } else {
               x = spacing / 2.0F;
            }

            x += this.chartPadding;
            float y = 0.0F;
            Number value = record.value;
            if(value != null) {
               // Records with a null value keep y at 0.
               y = baseline - (float)((value.doubleValue() - (double)minValue) * scale);
            }

            long xBits = Float.floatToRawIntBits(x);
            // x goes into the high 32 bits and y into the low 32 bits of the Offset; the mask
            // stops y's sign bit from spreading into x.
            long packed = Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
            offsets.add(new Offset(packed));
         }

         points = offsets;
      }

      return points;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      if(this == other) {
         equal = true;
      } else if(other instanceof BarLayoutParams) {
         BarLayoutParams params = (BarLayoutParams)other;
         if(PackedSize.areEqual(this.size, params.size) && this.startStyle.equals(params.startStyle) && this.endStyle.equals(params.endStyle) && Intrinsics.areEqual(this.density, params.density) && Opacity.areEqual(this.gap, params.gap) && Opacity.areEqual(this.barWidth, params.barWidth) && Opacity.areEqual(this.barRadius, params.barRadius)) {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      long packedSize = this.size;
      // Hashes the same seven inputs that equals compares, so equal params always hash equally.
      int hash = (this.startStyle.hashCode() + (int)(packedSize ^ packedSize >>> 32) * 31) * 31;
      hash = (this.endStyle.hashCode() + hash) * 31;
      hash = (this.density.hashCode() + hash) * 31;
      hash = HashUtils.mixFloat(this.gap, hash, 31);
      hash = HashUtils.mixFloat(this.barWidth, hash, 31);
      return Float.floatToIntBits(this.barRadius) + hash;
   }
}
