// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.Entry): one point of a chart.
package com.github.mikephil.charting.data;

/**
 * Only x, y and data are kept in this stub; the library's Entry also holds an icon.
 */
public class Entry {
  private float x;
  private float y;
  private Object data;

  public Entry() {}

  public Entry(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public Entry(float x, float y, Object data) {
    this(x, y);
    this.data = data;
  }

  public float getX() {
    return x;
  }

  public void setX(float x) {
    this.x = x;
  }

  public float getY() {
    return y;
  }

  public void setY(float y) {
    this.y = y;
  }

  public Object getData() {
    return data;
  }

  public void setData(Object data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return "Entry, x: " + x + " y: " + y;
  }
}
