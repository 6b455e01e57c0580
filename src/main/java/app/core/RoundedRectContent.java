/*
 * Builds and caches a rectangle path, with optionally rounded corners, from animated position,
 * size and roundness values. The constructor creates the animations from the rectangle shape,
 * registers them on the layer and listens to each. Any change calls run, which marks the cached
 * path stale and invalidates the drawable. getPath rebuilds only when stale and clamps the corner
 * radius to half the shorter side. It then applies the combiner contents gathered by setContents,
 * which also picks up a fallback corner radius.
 */
package app.core;

import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent implements AnimationListener, KeyPathElement, PathShape {
   public final AnimatableValue positionAnimation;
   public final AnimatableValue sizeAnimation;
   public final FloatAnimation roundnessAnimation;
   public final StateHolder drawable;
   public final String name;
   public final boolean hidden;
   public final PathCommandList contents;
   public final Path path;
   public final RectF rect;
   /**
    * True means path is current. run clears it, so the next getPath rebuilds.
    */
   public boolean pathDirty;
   /**
    * Fallback radius taken from a CornerRadiusContent found in setContents; null until one is
    * seen.
    */
   public AnimatableValue cornerRadiusAnimation;

   public RoundedRectContent(StateHolder drawable, AnimationLayer layer, RectangleShape rect) {
      super();
      this.path = new Path();
      this.rect = new RectF();
      this.contents = new PathCommandList(0, false);
      this.cornerRadiusAnimation = null;
      this.name = rect.name;
      this.hidden = rect.hidden;
      this.drawable = drawable;
      this.positionAnimation = rect.position.createAnimation();
      this.sizeAnimation = ((AnimatablePoint) rect.size).createAnimation();
      AnimatableValue roundness = rect.roundness.createAnimation();
      this.roundnessAnimation = (FloatAnimation) roundness;
      layer.addAnimation(this.positionAnimation);
      layer.addAnimation(this.sizeAnimation);
      layer.addAnimation(roundness);
      this.positionAnimation.addListener(this);
      this.sizeAnimation.addListener(this);
      roundness.addListener(this);
   }

   @Override
   public final void run() {
      // The flag is cleared before invalidating, so the redraw this triggers sees a stale path and
      // rebuilds it.
      this.pathDirty = false;
      this.drawable.invalidateSelf();
   }

   @Override
   public final void setContents(List contentsBefore, List contentsAfter) {
      for(int i = 0; i < contentsBefore.size(); ++i) {
         ShapeContent content = (ShapeContent)contentsBefore.get(i);
         // Only InputCombiner items with priority 1 are kept and listened to. Among the rest, the
         // last CornerRadiusContent seen supplies the fallback radius.
         if (!(content instanceof InputCombiner) || ((InputCombiner)content).priority != 1) {
            if (content instanceof CornerRadiusContent) {
               this.cornerRadiusAnimation = ((CornerRadiusContent)content).roundness;
            }
         } else {
            this.contents.items.add((InputCombiner)content);
            ((InputCombiner)content).addListener(this);
         }
      }

   }

   @Override
   public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
      KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   @Override
   public final Path getPath() {
      // The cached path is returned as-is until a listener callback clears the flag.
      if (this.pathDirty) {
         return this.path;
      } else {
         this.path.reset();
         // A hidden rectangle yields an empty path, which is still marked current.
         if (this.hidden) {
            this.pathDirty = true;
            return this.path;
         } else {
            PointF size = (PointF)this.sizeAnimation.getValue();
            float halfWidth = size.x / 2.0F;
            float halfHeight = size.y / 2.0F;
            // Roundness takes precedence. The corner-radius content is consulted only when
            // roundness is exactly 0, and is itself clamped to half the shorter side.
            float radius = this.roundnessAnimation == null ? 0.0F : this.roundnessAnimation.getFloatValue();
            if (radius == 0.0F && this.cornerRadiusAnimation != null) {
               radius = Math.min((Float)this.cornerRadiusAnimation.getValue(), Math.min(halfWidth, halfHeight));
            }

            // Example: size 100 by 40 gives halfWidth 50 and halfHeight 20, so a radius of 30 is
            // cut to 20 and the short sides become full semicircles.
            radius = Math.min(Math.min(halfWidth, halfHeight), radius);
            PointF position = (PointF)this.positionAnimation.getValue();
            // The outline starts on the right edge just below the top-right corner and runs
            // clockwise on screen (y grows downward): right edge, bottom-right arc, bottom edge,
            // bottom-left arc, left edge, top-left arc, top edge, top-right arc.
            this.path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
            this.path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
            float cl;
            float cr;
            float ct;
            float cb;
            // Each arc sits in a square of side 2 * radius tucked into its corner and sweeps 90
            // degrees. At radius 0 all arcs are skipped and the straight lines meet in sharp
            // corners.
            if (radius > 0.0F) {
               cr = position.x + halfWidth;
               cl = radius * 2.0F;
               ct = position.y + halfHeight;
               cb = ct - cl;
               this.rect.set(cr - cl, cb, cr, ct);
               this.path.arcTo(this.rect, 0.0F, 90.0F, false);
            }

            this.path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
            if (radius > 0.0F) {
               cl = position.x - halfWidth;
               cb = position.y + halfHeight;
               cr = radius * 2.0F;
               this.rect.set(cl, cb - cr, cr + cl, cb);
               this.path.arcTo(this.rect, 90.0F, 90.0F, false);
            }

            this.path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
            if (radius > 0.0F) {
               cl = position.x - halfWidth;
               cb = position.y - halfHeight;
               cr = cl + radius * 2.0F;
               this.rect.set(cl, cb, cr, cb + radius * 2.0F);
               this.path.arcTo(this.rect, 180.0F, 90.0F, false);
            }

            this.path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
            if (radius > 0.0F) {
               cl = position.x + halfWidth;
               cb = radius * 2.0F;
               ct = position.y - halfHeight;
               cr = cl - cb;
               this.rect.set(cr, ct, cl, cb + ct);
               this.path.arcTo(this.rect, 270.0F, 90.0F, false);
            }

            this.path.close();
            // The collected combiner contents are applied to the closed path before it is cached.
            this.contents.applyTo(this.path);
            this.pathDirty = true;
            return this.path;
         }
      }
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final void addValueCallback(ColorFilter property, DispatchingHandler callback) {
      // Properties are matched by identity against the TextDefaults keys; any other property is
      // ignored.
      if (property == TextDefaults.offsetPoint) {
         this.sizeAnimation.setValueCallback(callback);
      } else if (property == TextDefaults.origin) {
         this.positionAnimation.setValueCallback(callback);
      } else if (property == TextDefaults.zeroValue) {
         this.roundnessAnimation.setValueCallback(callback);
      }

   }
}
