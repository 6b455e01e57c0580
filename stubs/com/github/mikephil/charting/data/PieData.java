// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.PieData): the one slice set of a pie chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {
  public PieData(PieDataSet dataSet) {
    super(new ArrayList<>(Collections.singletonList(dataSet)));
  }

  public PieDataSet getDataSet() {
    return mDataSets.isEmpty() ? null : mDataSets.get(0);
  }

  /** A pie highlight's x is the slice's index. */
  @Override
  public Entry getEntryForHighlight(com.github.mikephil.charting.highlight.Highlight highlight) {
    PieDataSet set = getDataSet();
    int index = (int) highlight.getX();
    return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
  }

  /** The sum of all slice values. */
  public float getYValueSum() {
    float sum = 0f;
    PieDataSet set = getDataSet();
    if (set != null) for (PieEntry e : set.getValues()) sum += Math.abs(e.getValue());
    return sum;
  }
}
