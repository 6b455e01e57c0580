// Stand-in for waveform-android (com.semantive.waveformandroid.waveform.soundfile.CheapSoundFile): the gains of a
// sound file's frames, for drawing its waveform.
package com.semantive.waveformandroid.waveform.soundfile;

public class CheapSoundFile {
  private final int[] frameGains;

  public CheapSoundFile(int[] frameGains) {
    this.frameGains = frameGains;
  }

  /** The number of frames (the decompiled name of getNumFrames). */
  public int d() {
    return frameGains.length;
  }

  /** The gain of each frame (the decompiled name of getFrameGains). */
  public int[] c() {
    return frameGains;
  }
}
