/*
 * Callback contract for media loading. Each method receives the window index and media period it
 * concerns. Load start, completion, cancellation and error each arrive through their own method,
 * while downstream format changes and discarded upstream data are reported apart from loads.
 */
package app.core;

import java.io.IOException;

public interface MediaLoadListener {
   void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, ErrorHolder loadData);

   void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, StateHolder loadInfo, ErrorHolder loadData, int count);

   void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, StateHolder loadInfo, ErrorHolder loadData);

   void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, StateHolder loadInfo, ErrorHolder loadData, IOException error, boolean canceled);

   void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, StateHolder loadInfo, ErrorHolder loadData);

   void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId, ErrorHolder loadData);
}
