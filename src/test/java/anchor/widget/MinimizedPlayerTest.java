/*
 * Exercises the mini player on EpisodeDetailsActivity while AudioStationPlayer, one instance per
 * process, plays episodes backed by small files in the cache dir. Each file's duration is
 * registered with ShadowMediaPlayer under its path, so the player can prepare it without real
 * decoding. The tests that cue episodes call stopPlayback at the end, because the player's state
 * outlives each test. cuedEpisode builds 10-second episodes for the countdown test; the first test
 * builds its 60-second episode inline.
 */
package anchor.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.PlaybackActivity;
import anchor.api.model.Audio;
import anchor.api.model.Episode;
import anchor.api.model.EpisodeAudio;
import anchor.service.AudioStationPlayer;
import anchor.view.LocalApi;
import anchor.view.episodes.EpisodeDetailsActivity;
import anchor.view.episodes.EpisodeDetailsTab;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;
import io.realm.RealmList;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** With an episode cued, a screen's mini player names it, and a tap on it opens the full player. */
@RunWith(RobolectricTestRunner.class)
public class MinimizedPlayerTest {
  @Test
  public void miniPlayerShowsTheCuedEpisodeAndOpensThePlayer() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The four bytes only make the file exist; the media info registered below is what the
      // shadow player reports.
      File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "segment-6.m4a");
      Files.write(file.toPath(), new byte[] {0, 0, 0, 24});
      // MediaInfo gives a 60,000 ms duration and a preparation delay of 0.
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
          new ShadowMediaPlayer.MediaInfo(60_000, 0));
      Audio audio = Audio.Companion.fromLocalFile(file);
      audio.setAudioId(6);
      audio.setType("recording");
      // The EpisodeAudio carries the same id 6 as the Audio.
      EpisodeAudio episodeAudio = new EpisodeAudio();
      episodeAudio.setAudioId(6);
      Episode episode = new Episode();
      episode.setEpisodeId(4);
      episode.setTitle("Evening show");
      episode.setAudios(new RealmList<>(audio));
      episode.setEpisodeAudios(new RealmList<>(episodeAudio));
      // The episode is cued before the screen is built, so the mini player has it when the screen
      // is created.
      AudioStationPlayer.INSTANCE.playEpisode(episode, null, true);
      // Gives the details screen its own episode, id 5, "Morning show", which differs from the
      // cued one.
      api.storeEpisode(5, "Morning show");

      AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      EpisodeDetailsActivity.Companion.start(profile, true, 5, 7, EpisodeDetailsTab.DETAILS);
      EpisodeDetailsActivity activity =
          Robolectric.buildActivity(EpisodeDetailsActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
      shadowOf(Looper.getMainLooper()).idle();

      View player = activity.findViewById(R.id.minimized_player);
      assertTrue(player.isShown());
      TextView title = player.findViewById(R.id.stationName);
      // The title is the cued episode's display title, not the screen's own episode.
      assertEquals(episode.getDisplayTitle(), title.getText().toString());
      player.performClick();
      Intent opened = shadowOf(activity).getNextStartedActivity();
      assertEquals(PlaybackActivity.class.getName(), opened.getComponent().getClassName());
      // The player is one for the process: later tests start with nothing cued.
      AudioStationPlayer.INSTANCE.stopPlayback();
    }
  }

  /** While it counts down to the next episode, the mini player's button stops the countdown: the next one never plays. */
  @Test
  public void miniPlayerButtonStopsTheCountdownToTheNextEpisode() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // Two 10,000 ms episodes: episode 7 on audio 8, episode 9 on audio 10.
      Episode first = cuedEpisode(7, 8);
      Episode next = cuedEpisode(9, 10);
      api.storeEpisode(5, "Morning show");
      AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      EpisodeDetailsActivity.Companion.start(profile, true, 5, 7, EpisodeDetailsTab.DETAILS);
      EpisodeDetailsActivity activity =
          Robolectric.buildActivity(EpisodeDetailsActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
      // Cued after the screen is built, unlike the first test.
      AudioStationPlayer.INSTANCE.playEpisodeList(java.util.Arrays.asList(first, next), null, false);
      // Eleven seconds take the 10-second first episode past its end, where the player is expected
      // to be counting down.
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
      assertTrue(AudioStationPlayer.INSTANCE.isCountingDown());

      activity.findViewById(R.id.minimized_player).findViewById(R.id.play_button).performClick();
      // Ten more seconds of clock let any delayed step of the countdown run before the checks.
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
      org.junit.Assert.assertFalse(AudioStationPlayer.INSTANCE.isCountingDown());
      org.junit.Assert.assertFalse(AudioStationPlayer.INSTANCE.isPlaying());
      // The current episode may be null after the stop; the ternary avoids a NullPointerException.
      org.junit.Assert.assertNotEquals(Integer.valueOf(9), AudioStationPlayer.INSTANCE.getCurrentEpisode() == null
          ? null : AudioStationPlayer.INSTANCE.getCurrentEpisode().getEpisodeId());
      AudioStationPlayer.INSTANCE.stopPlayback();
    }
  }

  /** Once its screen is destroyed, the mini player is no longer among the player's listeners. */
  @Test
  public void miniPlayerStopsListeningWhenItsScreenIsDestroyed() {
    org.robolectric.android.controller.ActivityController<AppCompatActivity> screen =
        Robolectric.buildActivity(AppCompatActivity.class).setup();
    // Built with null attributes and placed on a plain screen; no API is needed.
    MinimizedPlayer player = new MinimizedPlayer(screen.get(), null);
    screen.get().setContentView(player);
    // destroy() drives the screen through onDestroy.
    screen.destroy();
    org.junit.Assert.assertFalse(AudioStationPlayer.INSTANCE.getListeners().contains(player));
  }

  /**
   * Each call writes segment-<audioId>.m4a and registers 10,000 ms for it. setDuration gives the
   * Audio the same length. The episode is returned uncued.
   */
  private static Episode cuedEpisode(int episodeId, int audioId) throws Exception {
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "segment-" + audioId + ".m4a");
    Files.write(file.toPath(), new byte[] {0, 0, 0, 24});
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(10_000, 0));
    Audio audio = Audio.Companion.fromLocalFile(file);
    audio.setAudioId(audioId);
    audio.setType("recording");
    audio.setDuration(10_000);
    EpisodeAudio episodeAudio = new EpisodeAudio();
    episodeAudio.setAudioId(audioId);
    Episode episode = new Episode();
    episode.setEpisodeId(episodeId);
    episode.setTitle("Show " + episodeId);
    episode.setAudios(new RealmList<>(audio));
    episode.setEpisodeAudios(new RealmList<>(episodeAudio));
    return episode;
  }
}
