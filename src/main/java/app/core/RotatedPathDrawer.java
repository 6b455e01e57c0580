/*
 * Adds an arc and then a straight line to a path canvas, both scaled by radius times scale.
 */
package app.core;

public final class RotatedPathDrawer extends BaseDrawer {
   @Override
   public final void drawRotated(PathCanvas canvas, float scale, float radius) {
      canvas.addArc(radius * scale, 180.0F, 90.0F);
      double sin = Math.sin(Math.toRadians(90.0F));
      double radiusValue = (double)radius;
      double scaleValue = (double)scale;
      // sin(90°) is 1 and sin(0°) is 0, so the line ends at (radius*scale, 0); radius 10 and scale
      // 2 give (20, 0).
      canvas.lineTo((float)(sin * radiusValue * scaleValue), (float)(Math.sin(Math.toRadians(0.0F)) * radiusValue * scaleValue));
   }
}
