// Stand-in for MPAndroidChart (com.github.mikephil.charting.interfaces.datasets.ILineDataSet): a line's entries and
// how the line is drawn.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet extends ILineScatterCandleRadarDataSet<Entry> {
  LineDataSet.Mode getMode();

  float getCubicIntensity();

  float getLineWidth();

  float getCircleRadius();

  boolean isDrawCirclesEnabled();

  boolean isDrawCircleHoleEnabled();

  boolean isDrawFilledEnabled();
}
