// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.BarLineChartBase): a chart with x and y axes; it
// fits the data's x and y range into the content rectangle and finds the point nearest a touch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
  protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
  protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
  protected final XAxis mXAxis = new XAxis();
  protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
  protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
  protected boolean mPinchZoomEnabled;
  protected boolean mDoubleTapToZoomEnabled = true;
  protected boolean mDrawGridBackground;
  protected boolean mHighlightPerDragEnabled = true;

  public BarLineChartBase(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public YAxis getAxisLeft() {
    return mAxisLeft;
  }

  public YAxis getAxisRight() {
    return mAxisRight;
  }

  public XAxis getXAxis() {
    return mXAxis;
  }

  public void setPinchZoom(boolean enabled) {
    mPinchZoomEnabled = enabled;
  }

  public void setDoubleTapToZoomEnabled(boolean enabled) {
    mDoubleTapToZoomEnabled = enabled;
  }

  public void setDrawGridBackground(boolean enabled) {
    mDrawGridBackground = enabled;
  }

  public void setHighlightPerDragEnabled(boolean enabled) {
    mHighlightPerDragEnabled = enabled;
  }

  public Transformer getTransformer(YAxis.AxisDependency which) {
    return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
  }

  /** Both axes span the data's full x and y range. */
  protected void prepareValuePxMatrix() {
    if (mData == null) return;
    float xMin = mData.getXMin();
    float yMin = mData.getYMin();
    float dx = mData.getXMax() - xMin;
    float dy = mData.getYMax() - yMin;
    // Here both transformers map the data's own x and y range. MPAndroidChart instead uses each
    // axis's minimum and range, so axis limits set on the chart do not change the mapping here.
    mLeftAxisTransformer.prepareMatrixValuePx(xMin, dx, dy, yMin);
    mRightAxisTransformer.prepareMatrixValuePx(xMin, dx, dy, yMin);
  }

  @Override
  protected void drawChart(Canvas canvas) {
    prepareValuePxMatrix();
    if (mRenderer == null) return;
    mRenderer.drawData(canvas);
    if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
    mRenderer.drawValues(canvas);
    mRenderer.drawExtras(canvas);
  }

  /** The highlight of the visible point nearest the touch (by x value, then by distance in pixels). */
  @Override
  public Highlight getHighlightByTouchPoint(float x, float y) {
    // Here the nearest entry is found directly over the data sets. MPAndroidChart instead asks the
    // chart's highlighter for the highlight.
    if (mData == null) return null;
    prepareValuePxMatrix();
    Highlight best = null;
    double bestDistance = Double.MAX_VALUE;
    for (int i = 0; i < mData.getDataSetCount(); i++) {
      @SuppressWarnings("unchecked")
      IDataSet<Entry> set = (IDataSet<Entry>) mData.getDataSetByIndex(i);
      if (set == null || !set.isVisible() || !set.isHighlightEnabled() || set.getEntryCount() == 0) continue;
      Transformer trans = getTransformer(set.getAxisDependency());
      MPPointD value = trans.getValuesByTouchPoint(x, y);
      Entry e = set.getEntryForXValue((float) value.x, (float) value.y);
      if (e == null) continue;
      MPPointD p = trans.getPixelForValues(e.getX(), e.getY());
      double d = Math.hypot(p.x - x, p.y - y);
      if (d < bestDistance) {
        bestDistance = d;
        best = new Highlight(e.getX(), e.getY(), i);
      }
    }
    return best;
  }
}
