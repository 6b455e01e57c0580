/*
 * A measure scope adapter whose kind selects its backing object. Kind 0 reads layout direction,
 * density, font scale and width from a BaseLayoutNode. Any other kind reads them from a
 * PopupPresenter's density and root node. For kind 0, lookupAlignmentLine either applies the
 * line's merger or walks from the node up through its parents until one stores a value for the
 * line, then maps that value into the node's coordinates. Other kinds defer to the base class.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ScopeDelegate extends MeasureScopeBase {
   public final int kind;
   public final Object delegate;

   public ScopeDelegate(int kind, Object delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final LayoutDirectionValue getLayoutDirection2() {
      LayoutDirectionValue direction;
      switch(this.kind) {
      case 0:
         direction = ((BaseLayoutNode)this.delegate).getLayoutDirection();
         break;
      default:
         // Every kind except 0 treats delegate as a PopupPresenter, so a mismatched delegate fails
         // here with ClassCastException.
         direction = ((PopupPresenter)this.delegate).getComposeLayoutDirection();
      }

      return direction;
   }

   @Override
   public final float getDensityScale() {
      float scale;
      switch(this.kind) {
      case 0:
         scale = ((BaseLayoutNode)this.delegate).getDensityScale();
         break;
      default:
         scale = ((PopupPresenter)this.delegate).getDensity().getDensityScale();
      }

      return scale;
   }

   @Override
   public final float getFontScale() {
      float scale;
      switch(this.kind) {
      case 0:
         scale = ((BaseLayoutNode)this.delegate).getFontScale();
         break;
      default:
         scale = ((PopupPresenter)this.delegate).getDensity().getFontScale();
      }

      return scale;
   }

   @Override
   public final int getViewWidth() {
      int width;
      switch(this.kind) {
      case 0:
         width = ((BaseLayoutNode)this.delegate).getMeasuredWidth();
         break;
      default:
         // The popup's width is taken from its root node's last measure result.
         int rootWidth = ((PopupPresenter)this.delegate).getRoot().layoutDelegate.measureResult.width;
         width = rootWidth;
      }

      return width;
   }

   @Override
   public float lookupAlignmentLine(AlignmentKey line) {
      // NaN means "no value". It is returned when the node is detached or when no node up the
      // chain holds the line.
      float result = Float.NaN;
      switch(this.kind) {
      case 0:
         Lambda merger = line.merger;
         // When the line has a merger, the merger alone decides the result, called with this scope
         // and NaN as the starting value.
         if(merger != null) {
            result = ((Number)((Function2)merger).invoke(this, Float.NaN)).floatValue();
         } else {
            BaseLayoutNode node = (BaseLayoutNode)this.delegate;
            if(!node.detached) {
               // walk up from this node until one of them holds a value for the line
               BaseLayoutNode current = node;
               while(true) {
                  KeyValueArrays values = current.nodeSet;
                  int index;
                  float value;
                  // Each node keeps parallel key and value arrays. A missing array or key counts
                  // as NaN, and the walk moves on to the parent.
                  if(values != null && (index = kotlin.collections.ArraysKt.indexOf((AlignmentKey[])values.keys, line)) >= 0) {
                     value = ((float[])values.values)[index];
                  } else {
                     value = Float.NaN;
                  }

                  if(!Float.isNaN(value)) {
                     // The owner is registered on the node where the value was found before the
                     // position is converted.
                     current.registerNodeForKey(node.getOwner(), line);
                     Coordinates currentCoords = current.getNodeCoordinator();
                     Coordinates nodeCoords = node.getNodeCoordinator();
                     switch(line.orientation) {
                     case 0: {
                        // Orientation 0 packs half the found node's width into the high 32 bits
                        // and the value into the low 32 bits, maps that point into this node's
                        // coordinates, and returns the low half. For example, width 200 and value
                        // 40 map the point (100, 40).
                        long halfWidthBits = Float.floatToRawIntBits((int)(currentCoords.getSize() >> 32) / 2.0F);
                        return Float.intBitsToFloat((int)(nodeCoords.localPositionOf(currentCoords,
                                Float.floatToRawIntBits(value) & 0xffffffffL | halfWidthBits << 32)
                                & 0xffffffffL));
                     }
                     default: {
                        // Any other orientation puts the value in the high half and half the
                        // height in the low half, then returns the high half of the mapped point.
                        float halfHeight = (int)(currentCoords.getSize() & 0xffffffffL) / 2.0F;
                        return Float.intBitsToFloat((int)(nodeCoords.localPositionOf(currentCoords,
                                (long)Float.floatToRawIntBits(value) << 32
                                | Float.floatToRawIntBits(halfHeight) & 0xffffffffL) >> 32));
                     }
                     }
                  }

                  BaseLayoutNode parent = current.getParentNode();
                  // At the root with nothing found, the owner is still registered on the root and
                  // NaN is returned.
                  if(parent == null) {
                     current.registerNodeForKey(node.getOwner(), line);
                     return result;
                  }

                  current = parent;
               }
            }
         }
         break;
      default:
         // Non-zero kinds use the base class lookup unchanged.
         result = super.lookupAlignmentLine(line);
      }

      return result;
   }
}
