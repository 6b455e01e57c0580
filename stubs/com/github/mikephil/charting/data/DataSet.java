// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.DataSet): holds a set's entries (kept in x order),
// their bounds, colours and display flags.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
  protected List<T> mEntries;
  protected List<Integer> mColors = new ArrayList<>();
  private final String label;
  private boolean visible = true;
  private boolean highlightEnabled = true;
  private boolean drawValues = true;
  private ValueFormatter valueFormatter;
  private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
  private float xMin;
  private float xMax;
  private float yMin;
  private float yMax;

  public DataSet(List<T> entries, String label) {
    // The entries are copied, so later changes to the caller's list do not reach this set, unlike
    // MPAndroidChart, which keeps the list it is given.
    this.mEntries = entries != null ? new ArrayList<>(entries) : new ArrayList<>();
    this.label = label;
    mColors.add(Color.rgb(140, 234, 255));
    calcMinMax();
  }

  public void calcMinMax() {
    xMin = Float.MAX_VALUE;
    xMax = -Float.MAX_VALUE;
    yMin = Float.MAX_VALUE;
    yMax = -Float.MAX_VALUE;
    for (T e : mEntries) {
      if (e == null) continue;
      xMin = Math.min(xMin, e.getX());
      xMax = Math.max(xMax, e.getX());
      yMin = Math.min(yMin, e.getY());
      yMax = Math.max(yMax, e.getY());
    }
  }

  public List<T> getValues() {
    return mEntries;
  }

  @Override
  public int getEntryCount() {
    return mEntries.size();
  }

  @Override
  public T getEntryForIndex(int index) {
    return mEntries.get(index);
  }

  /**
   * Scans every entry, so unsorted entries still give the nearest x, unlike MPAndroidChart's
   * binary search, which expects entries sorted by x.
   */
  @Override
  public T getEntryForXValue(float xValue, float closestToY) {
    T best = null;
    float bestDistance = Float.MAX_VALUE;
    for (T e : mEntries) {
      if (e == null) continue;
      float d = Math.abs(e.getX() - xValue);
      if (d < bestDistance || (d == bestDistance && best != null
          && Math.abs(e.getY() - closestToY) < Math.abs(best.getY() - closestToY))) {
        best = e;
        bestDistance = d;
      }
    }
    return best;
  }

  @Override
  public int getEntryIndex(T entry) {
    return mEntries.indexOf(entry);
  }

  @Override
  public boolean contains(T entry) {
    return mEntries.contains(entry);
  }

  @Override
  public float getXMin() {
    return xMin;
  }

  @Override
  public float getXMax() {
    return xMax;
  }

  @Override
  public float getYMin() {
    return yMin;
  }

  @Override
  public float getYMax() {
    return yMax;
  }

  @Override
  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  @Override
  public boolean isHighlightEnabled() {
    return highlightEnabled;
  }

  public void setHighlightEnabled(boolean enabled) {
    highlightEnabled = enabled;
  }

  @Override
  public boolean isDrawValuesEnabled() {
    return drawValues;
  }

  public void setDrawValues(boolean enabled) {
    drawValues = enabled;
  }

  @Override
  public ValueFormatter getValueFormatter() {
    return valueFormatter != null ? valueFormatter : new DefaultValueFormatter(1);
  }

  public void setValueFormatter(ValueFormatter formatter) {
    valueFormatter = formatter;
  }

  @Override
  public YAxis.AxisDependency getAxisDependency() {
    return axisDependency;
  }

  public void setAxisDependency(YAxis.AxisDependency dependency) {
    axisDependency = dependency;
  }

  @Override
  public int getColor() {
    return mColors.get(0);
  }

  @Override
  public int getColor(int index) {
    return mColors.get(index % mColors.size());
  }

  @Override
  public List<Integer> getColors() {
    return mColors;
  }

  public void setColor(int color) {
    mColors = new ArrayList<>();
    mColors.add(color);
  }

  public void setColors(List<Integer> colors) {
    mColors = new ArrayList<>(colors);
  }

  @Override
  public String getLabel() {
    return label;
  }
}
