// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.Chart): the chart view. It holds the data, lays
// out the content rectangle inside its offsets, draws through its renderer and keeps the highlighted values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
  protected T mData;
  protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
  protected final ChartAnimator mAnimator = new ChartAnimator();
  protected DataRenderer mRenderer;
  protected final Legend mLegend = new Legend();
  protected final Description mDescription = new Description();
  protected OnChartValueSelectedListener mSelectionListener;
  protected Highlight[] mIndicesToHighlight;
  protected boolean mHighLightPerTapEnabled = true;
  protected boolean mTouchEnabled = true;
  protected boolean mDrawMarkers = true;
  private float minOffset = 15f;
  private float extraTopOffset;
  private float extraRightOffset;
  private float extraBottomOffset;
  private float extraLeftOffset;
  private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public Chart(Context context) {
    this(context, null);
  }

  public Chart(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Chart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setWillNotDraw(false);
    infoPaint.setColor(Color.rgb(247, 189, 51));
    infoPaint.setTextAlign(Paint.Align.CENTER);
    infoPaint.setTextSize(Utils.convertDpToPixel(12f));
  }

  public void setData(T data) {
    mData = data;
    mIndicesToHighlight = null;
    calculateOffsets();
    invalidate();
  }

  public T getData() {
    return mData;
  }

  public Legend getLegend() {
    return mLegend;
  }

  public Description getDescription() {
    return mDescription;
  }

  public ChartAnimator getAnimator() {
    return mAnimator;
  }

  public ViewPortHandler getViewPortHandler() {
    return mViewPortHandler;
  }

  public DataRenderer getRenderer() {
    return mRenderer;
  }

  public void setRenderer(DataRenderer renderer) {
    if (renderer != null) mRenderer = renderer;
  }

  public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    mSelectionListener = listener;
  }

  public void setHighlightPerTapEnabled(boolean enabled) {
    mHighLightPerTapEnabled = enabled;
  }

  public void setTouchEnabled(boolean enabled) {
    mTouchEnabled = enabled;
  }

  public void setDrawMarkers(boolean enabled) {
    mDrawMarkers = enabled;
  }

  public float getMinOffset() {
    return minOffset;
  }

  public void setMinOffset(float offset) {
    minOffset = offset;
  }

  public float getExtraTopOffset() {
    return extraTopOffset;
  }

  public void setExtraTopOffset(float offset) {
    extraTopOffset = Utils.convertDpToPixel(offset);
  }

  public float getExtraBottomOffset() {
    return extraBottomOffset;
  }

  public void setExtraBottomOffset(float offset) {
    extraBottomOffset = Utils.convertDpToPixel(offset);
  }

  public float getExtraLeftOffset() {
    return extraLeftOffset;
  }

  public void setExtraLeftOffset(float offset) {
    extraLeftOffset = Utils.convertDpToPixel(offset);
  }

  public float getExtraRightOffset() {
    return extraRightOffset;
  }

  public void setExtraRightOffset(float offset) {
    extraRightOffset = Utils.convertDpToPixel(offset);
  }

  public Highlight[] getHighlighted() {
    return mIndicesToHighlight;
  }

  public boolean valuesToHighlight() {
    return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
  }

  /** Highlights the value (null clears) and tells the listener. */
  public void highlightValue(Highlight highlight) {
    highlightValue(highlight, true);
  }

  public void highlightValue(Highlight highlight, boolean callListener) {
    Entry e = null;
    if (highlight == null || mData == null) {
      mIndicesToHighlight = null;
    } else {
      e = mData.getEntryForHighlight(highlight);
      mIndicesToHighlight = e == null ? null : new Highlight[] {highlight};
    }
    if (callListener && mSelectionListener != null) {
      if (valuesToHighlight()) {
        mSelectionListener.onValueSelected(e, highlight);
      } else {
        mSelectionListener.onNothingSelected();
      }
    }
    invalidate();
  }

  /** The highlight for a touch at the given pixel position, or null. */
  public abstract Highlight getHighlightByTouchPoint(float x, float y);

  protected abstract void drawChart(Canvas canvas);

  /** Where the content rectangle sits: the offsets around it. */
  protected void calculateOffsets() {
    float offset = Utils.convertDpToPixel(minOffset);
    mViewPortHandler.restrainViewPort(offset + extraLeftOffset, offset + extraTopOffset, offset + extraRightOffset,
        offset + extraBottomOffset);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    // The new size is passed on even when it is zero or very large, unlike MPAndroidChart, which
    // sets the chart dimensions only when both sides are above 0 and below 10000.
    mViewPortHandler.setChartDimens(w, h);
    calculateOffsets();
    super.onSizeChanged(w, h, oldw, oldh);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {}

  @Override
  protected void onDraw(Canvas canvas) {
    // Shows the no-data text for zero entries as well as for null data, unlike MPAndroidChart,
    // which shows it only when the data is null.
    if (mData == null || mData.getEntryCount() == 0) {
      canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, infoPaint);
      return;
    }
    drawChart(canvas);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!mTouchEnabled || mData == null) return super.onTouchEvent(event);
    if (event.getAction() == MotionEvent.ACTION_UP && mHighLightPerTapEnabled) {
      Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
      highlightValue(h != null && h.equals(valuesToHighlight() ? mIndicesToHighlight[0] : null) ? null : h);
      return true;
    }
    return true;
  }
}
