/*
 * An immutable key made of two strings, two ints and a suffix string. equals and hashCode use the
 * same five fields, so equal keys always hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FontCacheKeyImpl implements FontCacheKey {
   public final String primary;
   public final String secondary;
   public final int major;
   public final int minor;
   public final String suffix;

   /**
    * The constructor takes the ints first, unlike the field order, so callers pass major and minor
    * before the three strings.
    */
   public FontCacheKeyImpl(int major, int minor, String primary, String secondary, String suffix) {
      this.primary = primary;
      this.secondary = secondary;
      this.major = major;
      this.minor = minor;
      this.suffix = suffix;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other)
         return true;
      if (!(other instanceof FontCacheKeyImpl))
         return false;
      FontCacheKeyImpl o = (FontCacheKeyImpl) other;
      if (!Intrinsics.areEqual(this.primary, o.primary))
         return false;
      if (!Intrinsics.areEqual(this.secondary, o.secondary))
         return false;
      if (this.major != o.major)
         return false;
      if (this.minor != o.minor)
         return false;
      if (!Intrinsics.areEqual(this.suffix, o.suffix))
         return false;
      return true;
   }

    @Override
    public final int hashCode() {
       String primary = this.primary;
       // primary and suffix are hashed directly, so hashCode needs them non-null even though
       // equals accepts nulls through Intrinsics.areEqual; secondary goes through
       // MiscHelpers.hashString together with the running value times 31.
       int result = primary.hashCode();
       result = MiscHelpers.hashString(this.secondary, result * 31, 31) + this.major;
       result = result * 31 + this.minor;
       result = result * 31 + this.suffix.hashCode();
       return result;
    }
}
