// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.PieChart): draws the slices of its data as a ring
// (or a full pie when the hole radius is 0), each in its colour, and finds the slice under a touch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import java.util.List;

public class PieChart extends Chart<PieData> {
  private float holeRadius = 50f;
  private float transparentCircleRadius = 55f;
  private boolean drawEntryLabels = true;
  private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public PieChart(Context context) {
    this(context, null);
  }

  public PieChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    holePaint.setColor(Color.WHITE);
  }

  public float getHoleRadius() {
    return holeRadius;
  }

  /** In percent of the pie's radius. */
  public void setHoleRadius(float percent) {
    holeRadius = percent;
  }

  public void setTransparentCircleRadius(float percent) {
    transparentCircleRadius = percent;
  }

  public void setHoleColor(int color) {
    holePaint.setColor(color);
  }

  public void setDrawEntryLabels(boolean enabled) {
    drawEntryLabels = enabled;
  }

  private RectF circleBox() {
    RectF content = mViewPortHandler.getContentRect();
    float r = Math.min(content.width(), content.height()) / 2f;
    return new RectF(content.centerX() - r, content.centerY() - r, content.centerX() + r, content.centerY() + r);
  }

  /**
   * Only the slices and the hole are drawn here, and setDrawEntryLabels and
   * setTransparentCircleRadius just store their values, unlike MPAndroidChart, which also draws
   * entry labels and the transparent circle.
   */
  @Override
  protected void drawChart(Canvas canvas) {
    PieDataSet set = mData.getDataSet();
    float sum = mData.getYValueSum();
    if (set == null || sum <= 0f) return;
    RectF box = circleBox();
    List<PieEntry> entries = set.getValues();
    float angle = 270f;
    for (int i = 0; i < entries.size(); i++) {
      float sweep = Math.abs(entries.get(i).getValue()) / sum * 360f;
      slicePaint.setColor(set.getColor(i));
      canvas.drawArc(box, angle, sweep, true, slicePaint);
      angle += sweep;
    }
    if (holeRadius > 0f) {
      canvas.drawCircle(box.centerX(), box.centerY(), box.width() / 2f * holeRadius / 100f, holePaint);
    }
  }

  @Override
  public Highlight getHighlightByTouchPoint(float x, float y) {
    if (mData == null || mData.getDataSet() == null) return null;
    RectF box = circleBox();
    double dx = x - box.centerX();
    double dy = y - box.centerY();
    double distance = Math.hypot(dx, dy);
    if (distance > box.width() / 2f || distance < box.width() / 2f * holeRadius / 100f) return null;
    double touchAngle = (Math.toDegrees(Math.atan2(dy, dx)) - 270 + 720) % 360;
    float sum = mData.getYValueSum();
    List<PieEntry> entries = mData.getDataSet().getValues();
    float start = 0f;
    for (int i = 0; i < entries.size(); i++) {
      float sweep = Math.abs(entries.get(i).getValue()) / sum * 360f;
      if (touchAngle >= start && touchAngle < start + sweep) return new Highlight(i, entries.get(i).getValue(), 0);
      start += sweep;
    }
    return null;
  }
}
