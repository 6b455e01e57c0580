/*
 * A link holding one Uri; it equals another UriLink when the Uri values are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class UriLink extends LinkBase {
   public final Uri uri;

   public UriLink(Uri uri) {
      this.uri = uri;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UriLink)) {
         return false;
      } else {
         UriLink link = (UriLink)other;
         return Intrinsics.areEqual(this.uri, link.uri);
      }
   }

   @Override
   public int hashCode() {
      // The hash comes straight from the Uri, so equal links hash alike; a null uri, which equals
      // accepts, cannot be hashed.
      return this.uri.hashCode();
   }
}
