package anchor.service.recorder;

import org.robolectric.shadows.ShadowAudioRecord;

/**
 * Robolectric's AudioRecord answers every read at once, so a recording thread would flood the
 * main looper with samples; a device delivers a buffer about every 20 ms, and this source does too.
 */
public final class PacedAudioSource implements ShadowAudioRecord.AudioRecordSource {

  public static void install() {
    ShadowAudioRecord.setSource(new PacedAudioSource());
  }

  @Override
  public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
    try {
      Thread.sleep(20);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    return sizeInBytes;
  }
}
