/*
 * Records a take through AudioRecorderManager and its RecordingSession, with PacedAudioSource
 * standing in for the microphone. The first test waits until the segment file grows past its
 * 44-byte header, stops and finishes the take, then polls the manager's recording info for the
 * finished file and checks for a RIFF header. The second test makes the take short enough to be
 * near its limit from the start, with a wired headset as the output, and checks that the shared
 * AudioPlayer is playing the warning.
 */
package anchor.service.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import anchor.service.AudioPlayer;
import anchor.util.storage.AppStorage;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import n.RecordingSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A take recorded the way the record screens do it: a session, one segment, then the finished WAV file. */
@RunWith(RobolectricTestRunner.class)
public class AudioRecorderManagerTest {

  @Test
  public void recordsASegmentAndFinishesTheTakeAsWav() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Without RECORD_AUDIO granted, the recorder would not be allowed to open the source.
    shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    AudioRecorderManager manager =
        new AudioRecorderManager(app, new RecordingConfigFactory(new AppStorage(app)).createDefaultConfig());

    // Installed before recording starts, so the recording thread reads at about one buffer per 20
    // ms.
    PacedAudioSource.install();
    manager.startRecording();
    // startRecording prepares the session, and start begins writing the segment file.
    RecordingSession session = manager.getRecorder();
    session.start(app, false);
    // The take is stopped once its thread has written sound after the 44-byte header.
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
        && session.getFiles().get(0).length() <= 44; ) {
      Thread.sleep(20);
    }
    session.stop();
    // One start and stop yield exactly one segment file.
    assertEquals(1, session.getFiles().size());

    manager.finishRecording();
    // Polls up to 500 × 20 ms = 10 s, idling the main looper each time, until the finished take's
    // info is published.
    for (int i = 0; i < 500 && manager.getRecordingInfo().getValue() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    AudioRecorderManager.RecordingInfo info = manager.getRecordingInfo().getValue();
    assertNotNull(info);
    File take = info.getFile();
    byte[] bytes = Files.readAllBytes(take.toPath());
    // A WAV file starts with "RIFF", and a length over 44 means samples follow the header.
    assertEquals("RIFF", new String(bytes, 0, 4, "US-ASCII"));
    assertTrue(bytes.length > 44);
  }

  @Test
  public void playsTheEndWarningInTheEarOnceTheTakeNearsItsLimit() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    // With headphones plugged in the manager turns the speaker off, so the warning plays in the ear.
    shadowOf(app.getSystemService(AudioManager.class)).setOutputDevices(Collections.singletonList(
        AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build()));
    // Every media source reports 1000 ms of duration, so the warning sound can be prepared and
    // started under Robolectric.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1_000, 0));
    RecordingConfigFactory.RecordingConfig config = new RecordingConfigFactory(new AppStorage(app)).createDefaultConfig();
    // A two-second take with the ten-second warning margin is in its last seconds from the start.
    AudioRecorderManager manager = new AudioRecorderManager(app, config.copy(config.getDirectory(), 2, 2, 10, 1));

    PacedAudioSource.install();
    manager.startRecording();
    RecordingSession session = manager.getRecorder();
    session.start(app, false);
    try {
      // Waits up to 250 × 20 ms = 5 s for the time-remaining flag to get its first value, which is
      // when the warning is due.
      for (int i = 0; i < 250 && manager.getHasTimeRemainingFlag().getValue() == null; i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      shadowOf(Looper.getMainLooper()).idle();
      // The warning is played through the shared AudioPlayer's MediaPlayer.
      MediaPlayer warning = AudioPlayer.INSTANCE.getPlayer();
      assertNotNull(warning);
      assertTrue(warning.isPlaying());
    } finally {
      // Stopped in finally, so the recording thread ends even when an assertion fails.
      session.stop();
    }
  }
}
