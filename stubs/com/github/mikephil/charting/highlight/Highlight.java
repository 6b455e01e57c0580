// Stand-in for MPAndroidChart (com.github.mikephil.charting.highlight.Highlight): a selected point of a chart.
package com.github.mikephil.charting.highlight;

public class Highlight {
  private final float x;
  private final float y;
  private final int dataSetIndex;
  private float drawX;
  private float drawY;

  public Highlight(float x, float y, int dataSetIndex) {
    this.x = x;
    this.y = y;
    this.dataSetIndex = dataSetIndex;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }

  public int getDataSetIndex() {
    return dataSetIndex;
  }

  public void setDraw(float x, float y) {
    drawX = x;
    drawY = y;
  }

  public float getDrawX() {
    return drawX;
  }

  public float getDrawY() {
    return drawY;
  }

  /**
   * This stub compares only the data set index and x, while the library also compares the stack
   * and data indexes.
   */
  public boolean equalTo(Highlight other) {
    return other != null && other.dataSetIndex == dataSetIndex && other.x == x;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Highlight && equalTo((Highlight) o) && ((Highlight) o).y == y;
  }

  @Override
  public int hashCode() {
    return 31 * (31 * Float.floatToIntBits(x) + Float.floatToIntBits(y)) + dataSetIndex;
  }
}
