// Stand-in for MPAndroidChart (com.github.mikephil.charting.utils.ViewPortHandler): the chart's size and the content
// rectangle the data is drawn in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
  protected final RectF mContentRect = new RectF();
  private float chartWidth;
  private float chartHeight;

  /**
   * Unlike the library, which reapplies its current offsets here, this leaves the content
   * rectangle unchanged until restrainViewPort is called.
   */
  public void setChartDimens(float width, float height) {
    chartWidth = width;
    chartHeight = height;
  }

  public void restrainViewPort(float left, float top, float right, float bottom) {
    mContentRect.set(left, top, chartWidth - right, chartHeight - bottom);
  }

  public RectF getContentRect() {
    return mContentRect;
  }

  public float getChartWidth() {
    return chartWidth;
  }

  public float getChartHeight() {
    return chartHeight;
  }

  public boolean isInBoundsX(float x) {
    return isInBoundsLeft(x) && isInBoundsRight(x);
  }

  public boolean isInBoundsLeft(float x) {
    return mContentRect.left <= x + 1;
  }

  public boolean isInBoundsRight(float x) {
    return mContentRect.right >= ((int) (x * 100f)) / 100f - 1;
  }

  public boolean isInBoundsTop(float y) {
    return mContentRect.top <= y;
  }

  public boolean isInBoundsBottom(float y) {
    return mContentRect.bottom >= ((int) (y * 100f)) / 100f;
  }
}
