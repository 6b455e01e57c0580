/*
 * Draws a segmented progress indicator by pairing a painter, which sizes the drawable and draws
 * the track and segments, with an animator delegate, which holds per-segment ints and float
 * positions. Visibility changes cancel the animator when the drawable is not running and start it
 * when shown with animation. Both delegates are public fields set after construction and must be
 * assigned before sizing, drawing or a visibility change.
 */
package app.core;

import android.animation.Animator;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.provider.Settings;

public final class SegmentedLoadingDrawable extends BaseIndicatorDrawable {

  public IndicatorPainter drawingDelegate;

  public AnimatorDelegate animatorDelegate;

  public SegmentedLoadingDrawable(Context context, ProgressSpec spec) {
    super(context, spec);
  }

  @Override
  public int getIntrinsicWidth() {
    // Width and height both come from the painter's size, so the drawable is square.
    return this.drawingDelegate.getSize();
  }

  @Override
  public int getIntrinsicHeight() {
    return this.drawingDelegate.getSize();
  }

  @Override
  public boolean setVisibleInternal(boolean visible, boolean restart, boolean animate) {
    boolean changed = super.setVisibleInternal(visible, restart, animate);
    // Checked after the superclass call, so a drawable that has just stopped running also cancels
    // its animator.
    if (!this.isRunning()) {
      Animator animator = this.animatorDelegate.animator;
      if (animator != null) {
        animator.cancel();
      }
    }

    ContentResolver contentResolver = this.context.getContentResolver();
    // The system animator duration scale is read, but its value is not used.
    Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0F);
    // The animator starts only when the drawable becomes visible and animation is requested;
    // hiding does not start it.
    if (visible && animate) {
      this.animatorDelegate.start();
    }

    return changed;
  }

  @Override
  public void draw(Canvas canvas) {
    Rect clipRect = new Rect();
    // Drawing is skipped for empty bounds, an invisible drawable or an empty clip.
    if (!this.getBounds().isEmpty() && this.isVisible() && canvas.getClipBounds(clipRect)) {
      // The save and restore pair keeps the painter's canvas preparation from leaking into later
      // drawing.
      canvas.save();
      this.drawingDelegate.prepareCanvas(canvas, this.getAlphaValue());
      Paint paint = this.paint;
      this.drawingDelegate.drawTrack(canvas, paint);

      // Segment i uses cache entries 2i and 2i+1 as its two positions and factory[i] as its int;
      // e.g. segment 1 reads cache[2] and cache[3]. The cache must hold at least twice as many
      // floats as factory has ints.
      for (int i = 0; i < ((int[]) this.animatorDelegate.factory).length; ++i) {
        float[] cache = (float[]) this.animatorDelegate.cache;
        this.drawingDelegate.drawSegment(canvas, paint, cache[i * 2], cache[i * 2 + 1], ((int[]) this.animatorDelegate.factory)[i]);
      }

      canvas.restore();
    }

  }
}
