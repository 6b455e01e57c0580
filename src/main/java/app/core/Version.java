/*
 * Version triple with each part limited to 0..255, packed into one int (major<<16 + minor<<8 +
 * patch) that drives ordering, equality and hashing.
 */
package app.core;

public final class Version implements Comparable {
   public static final Version LATEST = new Version(2, 1, 21);
   public final int major;
   public final int minor;
   public final int packed;
   public final int patch;

   public Version(int major, int minor, int patch) {
      this.major = major;
      this.minor = minor;
      this.patch = patch;
      // For example, 2.1.21 packs to 131072 + 256 + 21 = 131349; a value of 256 or below 0 in any
      // part throws.
      if (0 <= major && major < 256 && 0 <= minor && minor < 256 && 0 <= patch && patch < 256) {
         this.packed = (major << 16) + (minor << 8) + patch;
      } else {
         throw new IllegalArgumentException(("Version components are out of range: " + major + '.' + minor + '.' + patch).toString());
      }
   }

   @Override
   public final int compareTo(Object other) {
      Version version = (Version)other;
      // Packed values lie in 0..16777215, so the subtraction cannot overflow, and its sign gives
      // the order.
      return this.packed - version.packed;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Version version = other instanceof Version ? (Version)other : null;
         return version != null ? this.packed == version.packed : false;
      }
   }

   @Override
   public final int hashCode() {
      return this.packed;
   }

   @Override
   public final String toString() {
      return this.major + "." + this.minor + "." + this.patch;
   }
}
