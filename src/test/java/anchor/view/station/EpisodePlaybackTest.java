package anchor.view.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import anchor.PlaybackActivity;
import anchor.api.model.Audio;
import anchor.api.model.Episode;
import anchor.api.model.EpisodeAudio;
import anchor.service.AudioStationPlayer;
import anchor.service.prefs.UserPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import fm.anchor.android.R;
import io.realm.RealmList;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * An episode cued in the station player (as a tap on an episode row does) and played from the
 * full-screen player: its play button starts the audio's cached file, the button turns to pause,
 * and once the file has played through the audio is marked played and the station stops.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodePlaybackTest {
  @Test
  public void playButtonPlaysTheCuedEpisodeToItsEnd() throws Exception {
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "segment-5.m4a");
    Files.write(file.toPath(), new byte[] {0, 0, 0, 24});
    // The device's decoder as Robolectric stands it in: this file plays for a minute.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
        new ShadowMediaPlayer.MediaInfo(60_000, 0));

    Audio audio = Audio.Companion.fromLocalFile(file);
    audio.setAudioId(5);
    audio.setType("recording");
    EpisodeAudio episodeAudio = new EpisodeAudio();
    episodeAudio.setAudioId(5);
    Episode episode = new Episode();
    episode.setEpisodeId(3);
    episode.setTitle("Morning show");
    episode.setAudios(new RealmList<>(audio));
    episode.setEpisodeAudios(new RealmList<>(episodeAudio));

    AudioStationPlayer.INSTANCE.playEpisode(episode, null, true);
    assertSame(audio, AudioStationPlayer.INSTANCE.getCurrentAudio());
    assertFalse(AudioStationPlayer.INSTANCE.isPlaying());

    ActivityController<PlaybackActivity> screen = Robolectric.buildActivity(PlaybackActivity.class).setup();
    PlaybackActivity activity = screen.get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    View playButton = activity.findViewById(R.id.play_button);
    playButton.performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    assertTrue(AudioStationPlayer.INSTANCE.isPlaying());
    assertEquals("Pause", playButton.getContentDescription());
    assertFalse(Boolean.TRUE.equals(audio.isPlayed()));

    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

    assertTrue(Boolean.TRUE.equals(audio.isPlayed()));
    assertFalse(AudioStationPlayer.INSTANCE.isPlaying());
    screen.pause().stop().destroy();
  }

  @Test
  public void settingsIconOpensTheMenuThatSetsTheSpeed() {
    PlaybackActivity activity = Robolectric.buildActivity(PlaybackActivity.class).setup().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(R.id.settingsIcon).performClick();
    PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(menu.isShowing());
    menu.getContentView().findViewById(R.id.faster_speed).performClick();
    assertEquals(UserPreferences.fasterSpeedMode, UserPreferences.INSTANCE.getPreferences().getInt("SPEED_MODE", 0));
    assertFalse(menu.isShowing());
  }
}
