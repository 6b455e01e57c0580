/*
 * Callbacks for extracted track data: output setup, per-track sample bytes that may fail with
 * ParserException, and the end of tracks.
 */
package app.core;

import androidx.media3.common.ParserException;

public interface SampleSink {

  void onTrackOutput(
      TimestampAdjuster timestampAdjuster,
      ExtractorOutput output,
      TrackIdGenerator idGenerator);

  void onSampleData(int trackId, ParsableByteArray data) throws ParserException;

  void endTracks();
}
