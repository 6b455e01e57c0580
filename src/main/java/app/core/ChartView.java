package app.core;

/**
 * Operations a chart display supplies: drawing or clearing a chart, errors, loading state,
 * swapping two series and legends.
 */
public interface ChartView {
   void showChart(KeyRequest key, ChartData data, TextLayoutResult layout, ChartAxisConfig axisConfig, Rect2 startBounds, Rect2 endBounds);

   void clearChart();

   void showError(Rect2 bounds);

   void showLoading();

   void hideLoading();

   void hideChart();

   void swapSeries(KeyRequest first, KeyRequest second);

   void showLegend(KeyRequest key, ImeOptions options, TextFunctionAdapter adapter, ChartLegendStyle style);
}
