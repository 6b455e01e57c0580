// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.PieEntry): one slice of a pie chart.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
  private final String label;

  public PieEntry(float value) {
    this(value, null);
  }

  public PieEntry(float value, String label) {
    super(0f, value);
    this.label = label;
  }

  public float getValue() {
    return getY();
  }

  public String getLabel() {
    return label;
  }
}
