/*
 * Caches four nullable drawing objects (a bitmap, the canvas over it, a draw scope and a border
 * path) as public mutable fields. Equality, hashing and the string form each cover all four
 * fields.
 */
package app.core;

import androidx.compose.ui.graphics.AndroidCanvas;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

import kotlin.jvm.internal.Intrinsics;

public final class BorderCache {
   /**
    * All four fields start null and are assigned directly by callers; no method here writes them.
    */
   public ImageBitmap imageBitmap = null;
   public AndroidCanvas canvas = null;
   public CanvasDrawScope canvasDrawScope = null;
   public Path borderPath = null;

   @Override
   public final boolean equals(Object o) {
      // Stays false and becomes the result when o is not a BorderCache.
      boolean notEqual = false;
      if (this == o) {
         return true;
      } else {
         boolean equal;
         if (o instanceof BorderCache) {
            BorderCache other = (BorderCache)o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
            // fresh caches with every field null compare equal.
            if (Intrinsics.areEqual(this.imageBitmap, other.imageBitmap) && Intrinsics.areEqual(this.canvas, other.canvas) && Intrinsics.areEqual(this.canvasDrawScope, other.canvasDrawScope) && Intrinsics.areEqual(this.borderPath, other.borderPath)) {
               equal = true;
            } else {
               equal = false;
            }
         } else {
            equal = notEqual;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      ImageBitmap imageBitmap = this.imageBitmap;
      int pathHash = 0;
      int hash;
      if (imageBitmap == null) {
         hash = 0;
      } else {
         hash = imageBitmap.hashCode();
      }

      // The fields fold in order bitmap, canvas, draw scope, path as ((h1 * 31 + h2) * 31 + h3) *
      // 31 + h4, with each null field counting as 0; a cache with all four null hashes to 0.
      int result = hash * 31;
      AndroidCanvas canvas = this.canvas;
      if (canvas == null) {
         hash = 0;
      } else {
         hash = canvas.hashCode();
      }

      int withCanvas = (result + hash) * 31;
      CanvasDrawScope drawScope = this.canvasDrawScope;
      if (drawScope == null) {
         hash = 0;
      } else {
         hash = drawScope.hashCode();
      }

      hash = (withCanvas + hash) * 31;
      Path path = this.borderPath;
      // pathHash keeps its initial 0 when the path is null.
      if (path != null) {
         pathHash = path.hashCode();
      }

      return hash + pathHash;
   }

   @Override
   public final String toString() {
      return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ")";
   }
}
