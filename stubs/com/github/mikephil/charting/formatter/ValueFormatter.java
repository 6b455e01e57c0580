// Stand-in for MPAndroidChart (com.github.mikephil.charting.formatter.ValueFormatter): turns a value into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * This stub lacks the library's other label hooks, such as getPointLabel.
 */
public abstract class ValueFormatter implements IAxisValueFormatter {
  public String getFormattedValue(float value) {
    return String.valueOf(value);
  }

  @Override
  public String getFormattedValue(float value, AxisBase axis) {
    return getFormattedValue(value);
  }

  public String getAxisLabel(float value, AxisBase axis) {
    return getFormattedValue(value);
  }
}
