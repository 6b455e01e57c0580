// Stand-in for MPAndroidChart (com.github.mikephil.charting.formatter.DefaultValueFormatter): a value with a fixed
// number of decimals.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class DefaultValueFormatter extends ValueFormatter {
  private final int digits;

  public DefaultValueFormatter(int digits) {
    this.digits = digits;
  }

  @Override
  public String getFormattedValue(float value) {
    return String.format(Locale.ROOT, "%." + digits + "f", value);
  }
}
