package app.core;

import android.media.MediaCodec;

// Holds the CryptoInfo of a given sample.
public final class CryptoInfoHolder {
  public int flags;
  public int keyIndex;
  public long presentationTimeUs;

  public int subSampleCount;
  /**
   * Allocated once per holder and final; it is filled in place for each sample.
   */
  public final MediaCodec.CryptoInfo cryptoInfo;

  public CryptoInfoHolder() {
    cryptoInfo = new MediaCodec.CryptoInfo();
  }
}
