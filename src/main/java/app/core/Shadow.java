/*
 * Immutable shadow description holding a packed color, a packed offset and a blur radius, with
 * value equality, hashing and a readable toString. The two-argument constructor fills in defaults
 * chosen by a bit mask, and DEFAULT is built through it.
 */
package app.core;

public final class Shadow {
   public static final Shadow DEFAULT = new Shadow(0L, 7);
   public final long color;
   public final long offset;
   public final float blurRadius;

   public Shadow(float blurRadius, long color, long offset) {
      this.color = color;
      this.offset = offset;
      this.blurRadius = blurRadius;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof Shadow) {
         // Color is compared as raw bits, offset through Offset.areEqual, and blur radius with
         // float equality.
         if ((this.color == ((Shadow)other).color) && Offset.areEqual(this.offset, ((Shadow)other).offset) && this.blurRadius == ((Shadow)other).blurRadius) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      int result;
      result = UnsignedLong.hashLong(this.color);
      // Combines the three parts as ((color hash * 31) + offset hash) * 31 + blur bits.
      result = result * 31 + Offset.hashOf(this.offset);
      result = result * 31 + Float.floatToIntBits(this.blurRadius);
      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Shadow(color=");
      ColorFormatting.appendColor(this.color, ", offset=", builder);
      return UiHelpers10.appendWithSuffix(builder.append(Offset.describe(this.offset)).append(", blurRadius="), this.blurRadius, ')');
   }

   // bit 1 takes the default color, bit 4 the default blur radius
   public Shadow(long color, int defaults) {
      // Example: DEFAULT passes 7, so bits 1 and 4 are both set and it takes the fixed default
      // color and blur radius 0, with offset 0. Without bit 4 the blur radius becomes 4.
      this((defaults & 4) != 0 ? 0.0F : 4.0F, (defaults & 1) != 0 ? SharedHelpers.colorOf(4278190080L) : color, 0L);
   }
}
