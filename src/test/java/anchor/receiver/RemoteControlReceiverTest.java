package anchor.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.Audio;
import anchor.api.model.Episode;
import anchor.api.model.EpisodeAudio;
import anchor.service.AudioController;
import anchor.service.AudioStationPlayer;
import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import io.realm.RealmList;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * A headset's play button: the receiver starts the playback service, which goes foreground at once
 * and, with no episode loaded, takes its notification down and stops itself. Other keys start
 * nothing. With an episode cued, the service stays up, its play and pause actions play and pause it
 * (as a call taking the audio for a while, and headphones pulled out, do),
 * and its next and previous actions step through the episode's audios.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlReceiverTest {

  private static Intent mediaButton(int keyCode) {
    return new Intent(Intent.ACTION_MEDIA_BUTTON)
        .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
  }

  /** No episode left loaded (the player is app-wide) and no start left over by an earlier test. */
  @Before
  public void setUp() {
    AudioStationPlayer.INSTANCE.stopPlayback();
    while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) { }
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

  @Test
  public void withAnEpisodeCuedTheServiceStaysAndItsPlayActionPlaysIt() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File file = new File(app.getCacheDir(), "segment-3.m4a");
    Files.write(file.toPath(), new byte[] {0, 0, 0, 24});
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
    Audio audio = Audio.Companion.fromLocalFile(file);
    audio.setAudioId(3);
    audio.setType("recording");
    audio.setDuration(60_000);
    File file4 = new File(app.getCacheDir(), "segment-4.m4a");
    Files.write(file4.toPath(), new byte[] {0, 0, 0, 24});
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file4.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
    Audio second = Audio.Companion.fromLocalFile(file4);
    second.setAudioId(4);
    second.setType("recording");
    second.setDuration(60_000);
    EpisodeAudio episodeAudio = new EpisodeAudio();
    episodeAudio.setAudioId(3);
    EpisodeAudio secondAudio = new EpisodeAudio();
    secondAudio.setAudioId(4);
    Episode episode = new Episode();
    episode.setEpisodeId(2);
    episode.setAudios(new RealmList<>(audio, second));
    episode.setEpisodeAudios(new RealmList<>(episodeAudio, secondAudio));
    AudioStationPlayer.INSTANCE.playEpisode(episode, null, true);
    shadowOf(Looper.getMainLooper()).idle();
    while (shadowOf(app).getNextStartedService() != null) { }

    new RemoteControlReceiver().onReceive(app, mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY));
    Intent started = shadowOf(app).getNextStartedService();
    ServiceController<AudioController> controller = Robolectric.buildService(AudioController.class, started);
    AudioController service = controller.create().startCommand(0, 1).get();
    // With an episode cued, the service stays up for it, and its notification's play action plays it.
    assertFalse(shadowOf(service).isStoppedBySelf());
    controller.withIntent(new Intent("fm.anchor.play").setComponent(started.getComponent())).startCommand(0, 2);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(AudioStationPlayer.INSTANCE.isPlaying());
    // Another app taking the audio for a while (a call) pauses it; given back, it plays on.
    AudioManager.OnAudioFocusChangeListener focus = AudioStationPlayer.INSTANCE.getAudioFocusListener();
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(AudioStationPlayer.INSTANCE.isPlaying());
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(AudioStationPlayer.INSTANCE.isPlaying());
    // Headphones pulled out pause it.
    app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(AudioStationPlayer.INSTANCE.isPlaying());
    controller.withIntent(new Intent("fm.anchor.play").setComponent(started.getComponent())).startCommand(0, 6);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(AudioStationPlayer.INSTANCE.isPlaying());
    // Its pause action pauses it.
    controller.withIntent(new Intent("fm.anchor.pause").setComponent(started.getComponent())).startCommand(0, 3);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(AudioStationPlayer.INSTANCE.isPlaying());
    // Its next and previous actions step through the episode's audios.
    controller.withIntent(new Intent("fm.anchor.next").setComponent(started.getComponent())).startCommand(0, 4);
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(second, AudioStationPlayer.INSTANCE.getCurrentAudio());
    controller.withIntent(new Intent("fm.anchor.previous").setComponent(started.getComponent())).startCommand(0, 5);
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(audio, AudioStationPlayer.INSTANCE.getCurrentAudio());
    assertTrue(AudioStationPlayer.INSTANCE.isPlaying());
    AudioStationPlayer.INSTANCE.stopPlayback();
    controller.destroy();
  }
}
