/*
 * Holds a rectangle's four edges and derives its size by subtraction, e.g. left 10 and right 50
 * give width 40.
 */
package app.core;

public final class Bounds2 {
   public int left;
   public int right;
   public int top;
   public int bottom;

   public final int height() {
      return this.bottom - this.top;
   }

   public final int width() {
      return this.right - this.left;
   }
}
