// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.LineDataSet): a line's entries and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
  public enum Mode {
    LINEAR,
    STEPPED,
    CUBIC_BEZIER,
    HORIZONTAL_BEZIER
  }

  private Mode mode = Mode.LINEAR;
  private float cubicIntensity = 0.2f;
  private float lineWidth = 2.5f;
  private float circleRadius = 8f;
  private boolean drawCircles = true;
  private boolean drawCircleHole = true;
  private boolean drawFilled;
  private boolean verticalHighlightIndicator = true;
  private boolean horizontalHighlightIndicator = true;
  private int highLightColor = Color.rgb(255, 187, 115);

  public LineDataSet(List<? extends Entry> entries) {
    this(entries, "");
  }

  @SuppressWarnings("unchecked")
  public LineDataSet(List<? extends Entry> entries, String label) {
    super((List<Entry>) entries, label);
  }

  @Override
  public Mode getMode() {
    return mode;
  }

  public void setMode(Mode mode) {
    this.mode = mode;
  }

  @Override
  public float getCubicIntensity() {
    return cubicIntensity;
  }

  /** Clamped to 0.05..1 as the library does. */
  public void setCubicIntensity(float intensity) {
    cubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
  }

  @Override
  public float getLineWidth() {
    return lineWidth;
  }

  /**
   * Stored as given, unlike MPAndroidChart, which limits the width to 0..10 and converts it from
   * dp to pixels.
   */
  public void setLineWidth(float width) {
    lineWidth = width;
  }

  @Override
  public float getCircleRadius() {
    return circleRadius;
  }

  /**
   * Stored as given, unlike MPAndroidChart, which converts the radius from dp to pixels and
   * ignores values below 1.
   */
  public void setCircleRadius(float radius) {
    circleRadius = radius;
  }

  @Override
  public boolean isDrawCirclesEnabled() {
    return drawCircles;
  }

  public void setDrawCircles(boolean enabled) {
    drawCircles = enabled;
  }

  @Override
  public boolean isDrawCircleHoleEnabled() {
    return drawCircleHole;
  }

  public void setDrawCircleHole(boolean enabled) {
    drawCircleHole = enabled;
  }

  @Override
  public boolean isDrawFilledEnabled() {
    return drawFilled;
  }

  public void setDrawFilled(boolean enabled) {
    drawFilled = enabled;
  }

  private int fillAlpha = 85;

  public int getFillAlpha() {
    return fillAlpha;
  }

  public void setFillAlpha(int alpha) {
    fillAlpha = alpha;
  }

  @Override
  public boolean isVerticalHighlightIndicatorEnabled() {
    return verticalHighlightIndicator;
  }

  @Override
  public boolean isHorizontalHighlightIndicatorEnabled() {
    return horizontalHighlightIndicator;
  }

  public void setDrawVerticalHighlightIndicator(boolean enabled) {
    verticalHighlightIndicator = enabled;
  }

  public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    horizontalHighlightIndicator = enabled;
  }

  @Override
  public int getHighLightColor() {
    return highLightColor;
  }

  public void setHighLightColor(int color) {
    highLightColor = color;
  }
}
