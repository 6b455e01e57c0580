package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;


public final class PainterModifierNode extends Modifier.Node implements PlaybackController, DrawModifier, MediaSink {
  public float alpha;

  public long color;

  public TextDirection lastDirection;

  public long lastSize;

  public AppHelpers3 pendingPainter;

  public Shape lastSpan;

  public Shape layoutDirectionState;

  public Painter painter;

  public AppHelpers3 cachedPainter;

  @Override
  public final boolean hasPendingData() {
    return false;
  }

  @Override
  public final boolean isEnded() {
    return false;
  }

  @Override
  public final boolean isPrepared() {
    return false;
  }

  @Override
  public final void dismiss2() {}

  @Override
  public final void setListener(SemanticsPropertyReceiver playbackListener) {}

  @Override
  public final void show(DrawScope contentDrawScope) {
    // With NO_SHADOW, color and painter draw directly, and the cached value is neither read nor
    // updated.
    if (this.layoutDirectionState == AnimatorUtils.NO_SHADOW) {
      if (!(this.color == ComposeBridge.unspecifiedColor)) {
        ComposeBridge.drawRect(contentDrawScope, this.color);
      }

      Painter painter = this.painter;
      if (painter != null) {
        SearchIcons24Cache.drawPainter(contentDrawScope, painter, 0, 0, this.alpha, null, 118);
      }
    } else {
      DrawContext info = contentDrawScope.drawContext;
      AppHelpers3 cached;
      // The cached value is reused only while canvas size, layout direction and state all match
      // the previous draw.
      if (PackedSize.areEqual(info.canvasInfo.getSize(), this.lastSize)
          && contentDrawScope.getLayoutDirection() == this.lastDirection
          && Intrinsics.areEqual(this.lastSpan, this.layoutDirectionState)) {
        cached = this.cachedPainter;
      } else {
        // Rebuilds pendingPainter while observing the reads it makes.
        NodeLambda block = new NodeLambda(4);
        block.first = this;
        block.second = contentDrawScope;
        ObserverHelper.observe(this, block);
        cached = this.pendingPainter;
        // Cleared once taken, so cachedPainter becomes the only holder of the rebuilt value.
        this.pendingPainter = null;
      }

      // Recorded on both paths, so the next draw compares against this one.
      this.cachedPainter = cached;
      this.lastSize = info.canvasInfo.getSize();
      this.lastDirection = contentDrawScope.getLayoutDirection();
      this.lastSpan = this.layoutDirectionState;

      if (!(this.color == ComposeBridge.unspecifiedColor)) {
        CommonUtilsKt.drawPath(
          contentDrawScope,
          cached,
          this.color,
          null,
          60);
      }

      Painter painter = this.painter;
      if (painter != null) {
        CommonUtilsKt.drawShape(
          contentDrawScope,
          cached,
          painter,
          this.alpha,
          56);
      }
    }

    // Content always draws last, on top of any color and painter.
    contentDrawScope.drawContent();
  }

  @Override
  public final void reset() {
    // Two packed NaN floats: no size recorded yet.
    this.lastSize = 9205357640488583168L;
    // A null direction cannot match a real one, so the next draw that uses the cache rebuilds it.
    this.lastDirection = null;
    this.cachedPainter = null;
    this.lastSpan = null;
    CommentUiHelpers.requestRemeasure(this);
  }
}
