/*
 * Contract for media source factories: canHandle reports whether a request is supported, and
 * createSource builds an ExoPlayer BaseMediaSource for it.
 */
package app.core;

import androidx.media3.exoplayer.source.BaseMediaSource;

public interface MediaSourceProvider {
    boolean canHandle(PlaybackRequest request);

    BaseMediaSource createSource(PlaybackRequest request, PlaybackController2 controller, SourceConfig config);
}
