package anchor.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.service.AudioController;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * A headset's play button: the receiver starts the playback service, which goes foreground at once
 * and, with no episode loaded, takes its notification down and stops itself. Other keys start
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlReceiverTest {

  private static Intent mediaButton(int keyCode) {
    return new Intent(Intent.ACTION_MEDIA_BUTTON)
        .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
  }

  @Test
  public void playStartsThePlaybackServiceWhichStopsWithNothingToPlay() {
    Application app = RuntimeEnvironment.getApplication();

    new RemoteControlReceiver().onReceive(app, mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY));

    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(AudioController.class.getName(), started.getComponent().getClassName());
    assertTrue(AudioController.running);

    ServiceController<AudioController> controller = Robolectric.buildService(AudioController.class, started);
    AudioController service = controller.create().startCommand(0, 1).get();
    assertEquals(200, shadowOf(service).getLastForegroundNotificationId());
    assertTrue(shadowOf(service).isStoppedBySelf());
    assertTrue(shadowOf(service).isForegroundStopped());
    controller.destroy();
    assertEquals(false, AudioController.running);
  }

  @Test
  public void pauseStartsNothing() {
    Application app = RuntimeEnvironment.getApplication();

    new RemoteControlReceiver().onReceive(app, mediaButton(KeyEvent.KEYCODE_MEDIA_PAUSE));

    assertNull(shadowOf(app).getNextStartedService());
  }
}
