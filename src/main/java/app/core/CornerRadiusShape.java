/*
 * Builds a rounded-rectangle outline that fills the given size and uses one radius on all four
 * corners. The radius is largeRadius or smallRadius, chosen by comparing the longer side with
 * threshold after density converts it to pixels.
 */
package app.core;

public final class CornerRadiusShape implements Shadow2 {
   public final float threshold;
   public final float largeRadius;
   public final float smallRadius;

   public CornerRadiusShape(float threshold, float largeRadius, float smallRadius) {
      this.threshold = threshold;
      this.largeRadius = largeRadius;
      this.smallRadius = smallRadius;
   }

   @Override
   public final androidx.compose.ui.graphics.Outline.Rounded createOutline(long size, LayoutOrientation layoutDirection, Marker density) {
      // size holds the width as float bits in its high 32 bits and the height in its low 32. A 300
      // by 200 size gives a longerSide of 300, so a threshold that converts to 300 pixels selects
      // largeRadius.
      float width = Float.intBitsToFloat((int)(size >> 32));
      float height = Float.intBitsToFloat((int)(size & 4294967295L));
      float longerSide = Math.max(width, height);
      float radius;
      // the large radius applies once the longer side reaches the threshold
      if (Float.compare(longerSide, density.toPixels(this.threshold)) >= 0) {
         radius = this.largeRadius;
      } else {
         radius = this.smallRadius;
      }

      Rect2 bounds = UiHelpers7.addRectOffsets(0L, size);
      float radiusPx = density.toPixels(radius);
      long highBits = Float.floatToRawIntBits(radiusPx);
      // The pixel radius is packed as x and y, unpacked and packed again, and both halves hold
      // radiusPx, so each corner gets a circular radius of radiusPx pixels.
      long packed = Float.floatToRawIntBits(radiusPx) & 4294967295L | highBits << 32;
      float radiusX = Float.intBitsToFloat((int)(packed >> 32));
      float radiusY = Float.intBitsToFloat((int)(packed & 4294967295L));
      long cornerRadius = (long)Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 4294967295L;
      RoundRectParams roundRect = new RoundRectParams(bounds.left, bounds.top, bounds.right, bounds.bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
      return new RoundedFontStyleHolder(roundRect);
   }
}
