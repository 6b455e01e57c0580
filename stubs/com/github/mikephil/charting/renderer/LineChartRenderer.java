// Stand-in for MPAndroidChart (com.github.mikephil.charting.renderer.LineChartRenderer): draws each visible line
// (straight, stepped or bezier), its circles and values, and the highlight lines of selected points.
package com.github.mikephil.charting.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.lang.ref.WeakReference;

public class LineChartRenderer extends DataRenderer {
  protected LineDataProvider mChart;
  protected Paint mCirclePaintInner;
  protected WeakReference<Bitmap> mDrawBitmap;
  protected Canvas mBitmapCanvas;
  protected Bitmap.Config mBitmapConfig = Bitmap.Config.ARGB_8888;

  public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
    super(animator, viewPortHandler);
    mChart = chart;
    mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
    mCirclePaintInner.setStyle(Paint.Style.FILL);
    mCirclePaintInner.setColor(0xFFFFFFFF);
  }

  @Override
  public void drawData(Canvas c) {
    LineData data = mChart.getLineData();
    if (data == null) return;
    for (ILineDataSet set : data.getDataSets()) {
      if (set != null && set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
    }
  }

  /**
   * Unlike the library, this never fills the area under the line and draws every entry, not only
   * those in the visible x range.
   */
  protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
    Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
    Path path = new Path();
    int count = dataSet.getEntryCount();
    MPPointD prev = null;
    MPPointD prevPrev = null;
    for (int i = 0; i < count; i++) {
      Entry e = dataSet.getEntryForIndex(i);
      MPPointD p = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
      if (prev == null) {
        path.moveTo((float) p.x, (float) p.y);
      } else {
        LineDataSet.Mode mode = dataSet.getMode();
        if (mode == LineDataSet.Mode.STEPPED) {
          path.lineTo((float) p.x, (float) prev.y);
          path.lineTo((float) p.x, (float) p.y);
        } else if (mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
          float midX = (float) (prev.x + (p.x - prev.x) / 2);
          path.cubicTo(midX, (float) prev.y, midX, (float) p.y, (float) p.x, (float) p.y);
        } else if (mode == LineDataSet.Mode.CUBIC_BEZIER) {
          float intensity = dataSet.getCubicIntensity();
          MPPointD before = prevPrev != null ? prevPrev : prev;
          // Unlike the library, this next point ignores phaseY, so its control point misses the
          // animated curve while a y animation runs.
          MPPointD next = i + 1 < count
              ? trans.getPixelForValues(dataSet.getEntryForIndex(i + 1).getX(), dataSet.getEntryForIndex(i + 1).getY())
              : p;
          float c1x = (float) (prev.x + (p.x - before.x) * intensity);
          float c1y = (float) (prev.y + (p.y - before.y) * intensity);
          float c2x = (float) (p.x - (next.x - prev.x) * intensity);
          float c2y = (float) (p.y - (next.y - prev.y) * intensity);
          path.cubicTo(c1x, c1y, c2x, c2y, (float) p.x, (float) p.y);
        } else {
          path.lineTo((float) p.x, (float) p.y);
        }
      }
      prevPrev = prev;
      prev = p;
    }
    mRenderPaint.setStyle(Paint.Style.STROKE);
    mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
    mRenderPaint.setColor(dataSet.getColor());
    c.drawPath(path, mRenderPaint);
    mRenderPaint.setStyle(Paint.Style.FILL);
    if (dataSet.isDrawCirclesEnabled()) {
      for (int i = 0; i < count; i++) {
        Entry e = dataSet.getEntryForIndex(i);
        // Circles ignore phaseY and are drawn here, not in drawExtras as in the library, so during
        // a y animation they stay at final values.
        MPPointD p = trans.getPixelForValues(e.getX(), e.getY());
        mRenderPaint.setColor(dataSet.getColor(i));
        c.drawCircle((float) p.x, (float) p.y, dataSet.getCircleRadius(), mRenderPaint);
        if (dataSet.isDrawCircleHoleEnabled()) {
          // The library uses the set's hole radius and hole colour; here the hole is always half
          // the radius, in white.
          c.drawCircle((float) p.x, (float) p.y, dataSet.getCircleRadius() / 2f, mCirclePaintInner);
        }
      }
    }
  }

  @Override
  public void drawValues(Canvas c) {
    if (c == null) return;
    LineData data = mChart.getLineData();
    if (data == null) return;
    for (ILineDataSet set : data.getDataSets()) {
      if (set == null || !set.isVisible() || !set.isDrawValuesEnabled()) continue;
      Transformer trans = mChart.getTransformer(set.getAxisDependency());
      ValueFormatter formatter = set.getValueFormatter();
      for (int i = 0; i < set.getEntryCount(); i++) {
        Entry e = set.getEntryForIndex(i);
        MPPointD p = trans.getPixelForValues(e.getX(), e.getY());
        if (!mViewPortHandler.isInBoundsX((float) p.x)) continue;
        // The library halves this offset when circles are off and skips values past the
        // value-count limit; this does neither.
        c.drawText(formatter.getFormattedValue(e.getY()), (float) p.x, (float) p.y - set.getCircleRadius() * 1.75f,
            mValuePaint);
      }
    }
  }

  @Override
  public void drawExtras(Canvas c) {}

  @Override
  public void drawHighlighted(Canvas c, Highlight[] indices) {
    LineData data = mChart.getLineData();
    if (data == null) return;
    for (Highlight high : indices) {
      ILineDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
      if (set == null || !set.isHighlightEnabled()) continue;
      Entry e = set.getEntryForXValue(high.getX(), high.getY());
      if (e == null || !isInBoundsX(e, set)) continue;
      MPPointD p = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
      high.setDraw((float) p.x, (float) p.y);
      drawHighlightLines(c, (float) p.x, (float) p.y, set);
    }
  }

  protected void drawHighlightLines(Canvas c, float x, float y, ILineScatterCandleRadarDataSet<?> set) {
    // The set's highlight line width and dash effect are ignored; the width stays the 2 set in
    // DataRenderer.
    mHighlightPaint.setColor(set.getHighLightColor());
    if (set.isVerticalHighlightIndicatorEnabled()) {
      c.drawLine(x, mViewPortHandler.getContentRect().top, x, mViewPortHandler.getContentRect().bottom, mHighlightPaint);
    }
    if (set.isHorizontalHighlightIndicatorEnabled()) {
      c.drawLine(mViewPortHandler.getContentRect().left, y, mViewPortHandler.getContentRect().right, y, mHighlightPaint);
    }
  }

  /** Whether the entry lies within the x range shown. */
  protected boolean isInBoundsX(Entry e, IDataSet<?> set) {
    // The library instead checks the entry's index against entry count times phaseX, not the
    // data's x range.
    LineData data = mChart.getLineData();
    return data != null && e.getX() >= data.getXMin() && e.getX() <= data.getXMax();
  }
}
