package anchor.service.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import anchor.util.storage.AppStorage;
import java.io.File;
import java.nio.file.Files;
import n.RecordingSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A take recorded the way the record screens do it: a session, one segment, then the finished WAV file. */
@RunWith(RobolectricTestRunner.class)
public class AudioRecorderManagerTest {

  @Test
  public void recordsASegmentAndFinishesTheTakeAsWav() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    AudioRecorderManager manager =
        new AudioRecorderManager(app, new RecordingConfigFactory(new AppStorage(app)).createDefaultConfig());

    PacedAudioSource.install();
    manager.startRecording();
    RecordingSession session = manager.getRecorder();
    session.start(app, false);
    // The take is stopped once its thread has written sound after the 44-byte header.
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
        && session.getFiles().get(0).length() <= 44; ) {
      Thread.sleep(20);
    }
    session.stop();
    assertEquals(1, session.getFiles().size());

    manager.finishRecording();
    for (int i = 0; i < 500 && manager.getRecordingInfo().getValue() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    AudioRecorderManager.RecordingInfo info = manager.getRecordingInfo().getValue();
    assertNotNull(info);
    File take = info.getFile();
    byte[] bytes = Files.readAllBytes(take.toPath());
    assertEquals("RIFF", new String(bytes, 0, 4, "US-ASCII"));
    assertTrue(bytes.length > 44);
  }
}
