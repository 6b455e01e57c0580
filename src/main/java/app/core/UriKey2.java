/*
 * Navigation target keyed by a Uri and a label. Two are equal when both fields match, null-safely,
 * and the hash adds the label's hash to the uri's hash times 31.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class UriKey2 extends NavigationTarget {
   public final Uri uri;
   public final String label;

   public UriKey2(Uri uri, String label) {
      this.uri = uri;
      this.label = label;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UriKey2)) {
         return false;
      } else {
         UriKey2 key = (UriKey2)other;
         if(!Intrinsics.areEqual(this.uri, key.uri)) {
            return false;
         } else if(!Intrinsics.areEqual(this.label, key.label)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields are dereferenced, so hashing needs a non-null uri and label.
      return this.label.hashCode() + this.uri.hashCode() * 31;
   }
}
