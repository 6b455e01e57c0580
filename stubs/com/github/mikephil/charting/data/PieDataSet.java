// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.PieDataSet): the slices of a pie chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
  private float sliceSpace;

  public PieDataSet(List<PieEntry> entries) {
    this(entries, "");
  }

  public PieDataSet(List<PieEntry> entries, String label) {
    super(entries, label);
  }

  public float getSliceSpace() {
    return sliceSpace;
  }

  /**
   * Only negatives are clamped, with no dp conversion or 20 upper limit as in MPAndroidChart.
   */
  public void setSliceSpace(float space) {
    sliceSpace = Math.max(0f, space);
  }
}
