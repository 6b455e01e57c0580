/*
 * Immutable value holding a start X, a start Y, a size and padding values. Equality compares the
 * three floats with dpEquals and the padding with equals.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

public final class ShapeParams {
  public final PaddingValues shape;
  public final float size;

  public final float startX;
  public final float startY;

  public ShapeParams(float startX, float startY, float size, PaddingValues shape) {

    this.startX = startX;

    this.startY = startY;

    this.size = size;

    this.shape = shape;
  }

  @Override
  public final boolean equals(Object object) {
    // The same instance returns true at once, without any field comparison.
    if (this != object) {
      if (!(object instanceof ShapeParams)) {
        return false;
      }

      if (!ComposeBridge.dpEquals(startX, ((ShapeParams) object).startX)) {
        return false;
      } else if (!ComposeBridge.dpEquals(startY, ((ShapeParams) object).startY)) {
        return false;
      } else if (!ComposeBridge.dpEquals(size, ((ShapeParams) object).size)) {
        return false;
      } else if (!shape.equals(((ShapeParams) object).shape)) {
        return false;
      }

      return true;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Mixes start X bits, start Y and size through HashUtils.mix with multiplier 31, then adds the
    // padding hash.
    return shape.hashCode() +
        HashUtils.mix(size, HashUtils.mix(startY, Float.floatToIntBits(startX) * 31, 31), 31);
  }
}
