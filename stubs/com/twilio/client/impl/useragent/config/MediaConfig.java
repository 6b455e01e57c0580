// Stand-in for the Twilio Client SDK's com.twilio.client.impl.useragent.config.MediaConfig (not in the tree): the
// native media stack's settings.
package com.twilio.client.impl.useragent.config;

public class MediaConfig {
  public final boolean noVad;
  public final int quality;
  public final int echoCancellationTailMs;
  public final int recordLatencyMs;
  public final int playbackLatencyMs;

  public MediaConfig(boolean noVad, int quality, int echoCancellationTailMs, int recordLatencyMs,
      int playbackLatencyMs) {
    this.noVad = noVad;
    this.quality = quality;
    this.echoCancellationTailMs = echoCancellationTailMs;
    this.recordLatencyMs = recordLatencyMs;
    this.playbackLatencyMs = playbackLatencyMs;
  }
}
