// Stand-in for MPAndroidChart (com.github.mikephil.charting.interfaces.datasets.IDataSet): a chart's set of entries.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.List;

public interface IDataSet<T extends Entry> {
  int getEntryCount();

  T getEntryForIndex(int index);

  /** The entry whose x is closest to the given x. */
  T getEntryForXValue(float xValue, float closestToY);

  int getEntryIndex(T entry);

  boolean contains(T entry);

  float getXMin();

  float getXMax();

  float getYMin();

  float getYMax();

  boolean isVisible();

  boolean isHighlightEnabled();

  boolean isDrawValuesEnabled();

  ValueFormatter getValueFormatter();

  YAxis.AxisDependency getAxisDependency();

  int getColor();

  int getColor(int index);

  List<Integer> getColors();

  String getLabel();
}
