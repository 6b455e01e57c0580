// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.ChartData): the data sets of a chart and their bounds.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
  protected List<T> mDataSets;

  public ChartData(List<T> dataSets) {
    mDataSets = dataSets != null ? dataSets : new ArrayList<>();
  }

  public List<T> getDataSets() {
    return mDataSets;
  }

  public int getDataSetCount() {
    return mDataSets.size();
  }

  public T getDataSetByIndex(int index) {
    return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
  }

  /**
   * With no non-empty set this and the other bound getters give 0, unlike MPAndroidChart, whose
   * bounds then stay at Float.MAX_VALUE or -Float.MAX_VALUE.
   */
  public float getXMin() {
    float v = Float.MAX_VALUE;
    for (T set : mDataSets) if (set != null && set.getEntryCount() > 0) v = Math.min(v, set.getXMin());
    return v == Float.MAX_VALUE ? 0f : v;
  }

  public float getXMax() {
    float v = -Float.MAX_VALUE;
    for (T set : mDataSets) if (set != null && set.getEntryCount() > 0) v = Math.max(v, set.getXMax());
    return v == -Float.MAX_VALUE ? 0f : v;
  }

  public float getYMin() {
    float v = Float.MAX_VALUE;
    for (T set : mDataSets) if (set != null && set.getEntryCount() > 0) v = Math.min(v, set.getYMin());
    return v == Float.MAX_VALUE ? 0f : v;
  }

  public float getYMax() {
    float v = -Float.MAX_VALUE;
    for (T set : mDataSets) if (set != null && set.getEntryCount() > 0) v = Math.max(v, set.getYMax());
    return v == -Float.MAX_VALUE ? 0f : v;
  }

  public int getEntryCount() {
    int n = 0;
    for (T set : mDataSets) if (set != null) n += set.getEntryCount();
    return n;
  }

  /** The entry a highlight points at, or null. */
  public Entry getEntryForHighlight(Highlight highlight) {
    T set = getDataSetByIndex(highlight.getDataSetIndex());
    return set == null ? null : set.getEntryForXValue(highlight.getX(), highlight.getY());
  }
}
