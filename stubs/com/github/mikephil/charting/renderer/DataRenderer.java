// Stand-in for MPAndroidChart (com.github.mikephil.charting.renderer.DataRenderer): draws a chart's data, values and
// highlights.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Unlike the library's class, this stub extends no Renderer and declares no initBuffers, drawValue
 * or isDrawingValuesAllowed, so subclasses need not define those.
 */
public abstract class DataRenderer {
  protected ChartAnimator mAnimator;
  protected ViewPortHandler mViewPortHandler;
  protected Paint mRenderPaint;
  protected Paint mHighlightPaint;
  protected Paint mValuePaint;

  public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
    mAnimator = animator;
    mViewPortHandler = viewPortHandler;
    mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mRenderPaint.setStyle(Paint.Style.FILL);
    mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mHighlightPaint.setStyle(Paint.Style.STROKE);
    mHighlightPaint.setStrokeWidth(2f);
    mHighlightPaint.setColor(Color.rgb(255, 187, 115));
    mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mValuePaint.setColor(Color.rgb(63, 63, 63));
    mValuePaint.setTextAlign(Paint.Align.CENTER);
    mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
  }

  public abstract void drawData(Canvas c);

  public abstract void drawValues(Canvas c);

  public abstract void drawExtras(Canvas c);

  public abstract void drawHighlighted(Canvas c, Highlight[] indices);
}
