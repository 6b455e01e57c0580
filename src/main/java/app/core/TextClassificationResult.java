/*
 * Holds a text, a selection range packed into a long, and the TextClassification computed for it.
 * equals and hashCode cover all three fields, and toString prints the selection in readable form
 * through TextRange.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.textclassifier.TextClassification;

public final class TextClassificationResult {
   public final CharSequence text;
   public final long selection;
   public final TextClassification textClassification;

   public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification) {
      this.text = text;
      this.selection = selection;
      this.textClassification = textClassification;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextClassificationResult)) {
         return false;
      } else {
         TextClassificationResult result = (TextClassificationResult) other;

         if (!Intrinsics.areEqual(this.text, result.text)) {
            return false;
         } else if (!TextRange.same(this.selection, result.selection)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.textClassification, result.textClassification);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the three hashes with the usual factor of 31. text and textClassification are
      // dereferenced here, so both must be non-null.
      return (this.text.hashCode() * 31 + TextRange.hashPacked(this.selection)) * 31 + this.textClassification.hashCode();
   }

   @Override
   public String toString() {
      CharSequence text = this.text;
      // The selection is formatted by TextRange instead of being printed as the packed long.
      String selection = TextRange.toStringPacked(this.selection);
      TextClassification classification = this.textClassification;
      StringBuilder builder = new StringBuilder("TextClassificationResult(text=");
      builder.append(text);
      builder.append(", selection=");
      builder.append(selection);
      builder.append(", textClassification=");
      builder.append(classification);
      builder.append(")");
      return builder.toString();
   }
}
