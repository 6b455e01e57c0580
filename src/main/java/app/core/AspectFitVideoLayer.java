/*
 * Video layer that forwards each size report to the base layer first, then sets its surface view's
 * scale mode from the reported width and height.
 */
package app.core;

import com.spotify.betamax.player.VideoSurfaceView;

public final class AspectFitVideoLayer extends VideoLayerBase {

  public final VideoSurfaceView surfaceView;


  public AspectFitVideoLayer(
    VideoLayerConfig videoLayerConfig,
    VideoLayerListener videoLayerListener,
    VideoSurfaceView videoSurfaceView
  ) {
    super(videoLayerConfig, videoLayerListener);

    this.surfaceView = videoSurfaceView;
  }

  @Override
  public final void onVideoSize(long j, long j2, ViewKey pair) {
    super.onVideoSize(j, j2, pair);
    // Only a size strictly wider than tall gets ASPECT_FIT; a square 720x720 or any portrait size
    // gets ASPECT_FILL.
    this.surfaceView.setScaleType(
      pair.width > pair.height
        ? ScaleMode.ASPECT_FIT
        : ScaleMode.ASPECT_FILL);
  }
}
