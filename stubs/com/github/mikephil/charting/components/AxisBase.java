// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.AxisBase): an axis and its label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
  private IAxisValueFormatter valueFormatter;

  public IAxisValueFormatter getValueFormatter() {
    return valueFormatter;
  }

  public void setValueFormatter(IAxisValueFormatter formatter) {
    valueFormatter = formatter;
  }
}
