// Stand-in for MPAndroidChart (com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * This stub lacks the library's highlight line width getter.
 */
public interface ILineScatterCandleRadarDataSet<T extends Entry> extends IDataSet<T> {
  boolean isVerticalHighlightIndicatorEnabled();

  boolean isHorizontalHighlightIndicatorEnabled();

  int getHighLightColor();
}
