// Stand-in for Betamax (com.spotify.betamax.player.ScaleType): how a VideoSurfaceView fits the video in its bounds.
package com.spotify.betamax.player;

public enum ScaleType {
  ASPECT_FIT,
  ASPECT_FILL
}
