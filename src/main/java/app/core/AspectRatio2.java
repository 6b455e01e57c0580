/*
 * Holds one positive aspect ratio. The no-argument constructor derives it as 358 / 201, about
 * 1.781.
 */
package app.core;

public final class AspectRatio2 {
   public final float ratio;

   public AspectRatio2(float ratio) {
      this.ratio = ratio;
      // The negated comparison also rejects NaN, because NaN fails every comparison.
      if(!(ratio > 0.0F)) {
         throw new IllegalArgumentException("Aspect ratio value must be bigger than zero.");
      }
   }

   public AspectRatio2() {
      this(ratioOf(358, 201));
   }

   private static float ratioOf(float width, float height) {
      if(!(width > 0.0F) || !(height > 0.0F)) {
         throw new IllegalStateException("Aspect ratio width and height must be bigger than zero.");
      }
      return width / height;
   }
}
