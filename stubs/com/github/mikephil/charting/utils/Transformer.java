// Stand-in for MPAndroidChart (com.github.mikephil.charting.utils.Transformer): maps values to pixels of the content
// rectangle (x grows rightwards, y upwards) and back.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
  private final ViewPortHandler viewPortHandler;
  private float xMin;
  private float xRange = 1f;
  private float yMin;
  private float yRange = 1f;

  public Transformer(ViewPortHandler viewPortHandler) {
    this.viewPortHandler = viewPortHandler;
  }

  /** Sets the value range that fills the content rectangle. */
  public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
    xMin = xChartMin;
    xRange = deltaX == 0f ? 1f : deltaX;
    yMin = yChartMin;
    yRange = deltaY == 0f ? 1f : deltaY;
  }

  public MPPointD getPixelForValues(float x, float y) {
    RectF r = viewPortHandler.getContentRect();
    double px = r.left + (x - xMin) / xRange * r.width();
    double py = r.bottom - (y - yMin) / yRange * r.height();
    return new MPPointD(px, py);
  }

  public MPPointD getValuesByTouchPoint(float px, float py) {
    RectF r = viewPortHandler.getContentRect();
    double x = r.width() == 0f ? xMin : xMin + (px - r.left) / r.width() * xRange;
    double y = r.height() == 0f ? yMin : yMin + (r.bottom - py) / r.height() * yRange;
    return new MPPointD(x, y);
  }
}
