/*
 * Finds the paragraph with the greatest width in holder.valueB and returns that width as a float,
 * or 0 when the list is empty. Mode 0 compares each paragraph's max intrinsic width, and any other
 * mode compares its minWidth value. holder has to be set before invoke runs, because it is read
 * without a null check.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class MaxValueSupplier implements Producer {
   public TypedHolder holder;
   public final int mode;

   public MaxValueSupplier(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0: {
         ArrayList paragraphs = (ArrayList)this.holder.valueB;
         Object widest;
         if (paragraphs.isEmpty()) {
            widest = null;
         } else {
            widest = paragraphs.get(0);
            float maxWidth = ((IntrinsicParagraph)widest).intrinsics.getMaxIntrinsicWidth();
            int lastIndex = CollectionsKt.getLastIndex(paragraphs);
            int index = 1;
            if (1 <= lastIndex) {
               while(true) {
                  Object candidate = paragraphs.get(index);
                  float width = ((IntrinsicParagraph)candidate).intrinsics.getMaxIntrinsicWidth();
                  // Only a strictly larger width replaces the current pick, so ties keep the
                  // earlier paragraph: widths 3, 7, 7 select index 1. Float.compare ranks NaN
                  // above every number, so a NaN width wins the scan.
                  if (Float.compare(maxWidth, width) < 0) {
                     widest = candidate;
                     maxWidth = width;
                  }

                  if (index == lastIndex) {
                     break;
                  }

                  index++;
               }
            }
         }

         IntrinsicParagraph paragraph = (IntrinsicParagraph)widest;
         // The width is read again from the chosen paragraph, and the paragraph is null only when
         // the list was empty.
         return paragraph != null ? paragraph.intrinsics.getMaxIntrinsicWidth() : 0.0F;
      }
      default: {
         ArrayList paragraphs = (ArrayList)this.holder.valueB;
         Object widest;
         if (paragraphs.isEmpty()) {
            widest = null;
         } else {
            widest = paragraphs.get(0);
            float maxWidth = ((IntrinsicParagraph)widest).intrinsics.minWidth.get();
            int lastIndex = CollectionsKt.getLastIndex(paragraphs);
            int index = 1;
            if (1 <= lastIndex) {
               while(true) {
                  Object candidate = paragraphs.get(index);
                  float width = ((IntrinsicParagraph)candidate).intrinsics.minWidth.get();
                  // Same rule as mode 0, but on minWidth: values 2, 5, 4 select the 5.
                  if (Float.compare(maxWidth, width) < 0) {
                     widest = candidate;
                     maxWidth = width;
                  }

                  if (index == lastIndex) {
                     break;
                  }

                  index++;
               }
            }
         }

         IntrinsicParagraph paragraph = (IntrinsicParagraph)widest;
         // Returns 0 for an empty list, otherwise the winning minWidth.
         return paragraph != null ? paragraph.intrinsics.minWidth.get() : 0.0F;
      }
      }
   }
}
