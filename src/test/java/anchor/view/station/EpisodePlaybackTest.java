/*
 * Drives the single AudioStationPlayer instance and PlaybackActivity under Robolectric.
 * cachedAudio writes a tiny file and registers its play length with ShadowMediaPlayer, and episode
 * wraps those audios together with EpisodeAudio entries that share their ids. The tests then move
 * the paused main looper's clock forward with idleFor, so that the simulated playback reaches its
 * completions, pauses and countdowns without waiting in real time. Tests that need the server use
 * LocalApi and poll the looper until the expected call is recorded.
 */
package anchor.view.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import anchor.PlaybackActivity;
import anchor.api.model.Audio;
import anchor.api.model.Episode;
import anchor.api.model.EpisodeAudio;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.service.AudioStationPlayer;
import anchor.service.prefs.UserPreferences;
import anchor.view.LocalApi;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import fm.anchor.android.R;
import io.realm.RealmList;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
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
 * An episode cued in the station player (loaded paused) and played from the
 * full-screen player: its play button starts the first audio's cached file, the button turns to
 * pause, each audio played through is marked played and the next one plays, and after the last
 * the station stops.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodePlaybackTest {
  @Test
  public void playButtonPlaysTheCuedEpisodeToItsEnd() throws Exception {
    Audio audio = cachedAudio(5, 60_000);
    Audio second = cachedAudio(6, 30_000);
    Episode episode = episode(3, audio, second);

    // The final true cues the episode without starting it, which the two asserts after it check.
    AudioStationPlayer.INSTANCE.playEpisode(episode, null, true);
    assertSame(audio, AudioStationPlayer.INSTANCE.getCurrentAudio());
    assertFalse(AudioStationPlayer.INSTANCE.isPlaying());

    ActivityController<PlaybackActivity> screen = Robolectric.buildActivity(PlaybackActivity.class).setup();
    PlaybackActivity activity = screen.get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    View playButton = activity.findViewById(R.id.play_button);
    // Opened on the cued (paused) episode, the screen shows its controls and the episode's length.
    assertTrue(playButton.isShown());
    // The two audios run 60 s and 30 s, and the screen shows their 90 s total as 1:30.
    assertEquals("1:30", ((TextView) activity.findViewById(R.id.durationText)).getText().toString());
    playButton.performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    assertTrue(AudioStationPlayer.INSTANCE.isPlaying());
    // The play button's content description switches to "Pause" once playback runs.
    assertEquals("Pause", playButton.getContentDescription());
    assertFalse(Boolean.TRUE.equals(audio.isPlayed()));

    // Moving the clock 61 s passes the first audio's 60 s length, so its completion fires, with
    // one second to spare.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

    // The first audio done, the station goes on to the next one (and only to it).
    assertTrue(Boolean.TRUE.equals(audio.isPlayed()));
    assertSame(second, AudioStationPlayer.INSTANCE.getCurrentAudio());
    assertEquals(1, AudioStationPlayer.INSTANCE.getAudioIndex());
    assertTrue(AudioStationPlayer.INSTANCE.isPlaying());
    assertFalse(Boolean.TRUE.equals(second.isPlayed()));

    // Another 31 s passes the second audio's 30 s; after the last audio the player is no longer
    // playing.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));

    assertTrue(Boolean.TRUE.equals(second.isPlayed()));
    assertFalse(AudioStationPlayer.INSTANCE.isPlaying());
    screen.pause().stop().destroy();
  }

  /**
   * The full player's controls: pause keeps the place and play goes on from it; +15 and -15 jump
   * within the audio, and +15 near an audio's end goes on into the next one.
   */
  @Test
  public void pauseSeekAndSkipFromTheFullPlayer() throws Exception {
    Audio audio = cachedAudio(11, 60_000);
    Audio second = cachedAudio(12, 30_000);
    AudioStationPlayer.INSTANCE.playEpisode(episode(13, audio, second), null, true);
    ActivityController<PlaybackActivity> screen = Robolectric.buildActivity(PlaybackActivity.class).setup();
    PlaybackActivity activity = screen.get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    View playButton = activity.findViewById(R.id.play_button);
    playButton.performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

    playButton.performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertFalse(AudioStationPlayer.INSTANCE.isPlaying());
    assertEquals("Play", playButton.getContentDescription());
    // Position is read after about 10 s of play; the asserts that follow allow 500 ms either way.
    int paused = AudioStationPlayer.INSTANCE.getCurrentPosition();
    assertEquals(10_000, paused, 500);
    // Five seconds spent paused must not move the position, as the check after play shows.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    playButton.performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertTrue(AudioStationPlayer.INSTANCE.isPlaying());
    assertEquals(paused, AudioStationPlayer.INSTANCE.getCurrentPosition(), 500);

    activity.findViewById(R.id.ffButton).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    // Fast forward adds 15 s, moving the position from about 10 s to about 25 s; rewind then takes
    // it back.
    assertEquals(paused + 15_000, AudioStationPlayer.INSTANCE.getCurrentPosition(), 500);
    activity.findViewById(R.id.rewindButton).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(paused, AudioStationPlayer.INSTANCE.getCurrentPosition(), 500);

    // 50 s in, 10 s are left: +15 starts the second audio.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
    // From about 50 s, adding 15 s would pass the 60 s end, so the player starts the second audio
    // instead.
    activity.findViewById(R.id.ffButton).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertSame(second, AudioStationPlayer.INSTANCE.getCurrentAudio());
    assertTrue(AudioStationPlayer.INSTANCE.isPlaying());
    assertEquals(1, AudioStationPlayer.INSTANCE.getAudioIndex());
    AudioStationPlayer.INSTANCE.stopPlayback();
    screen.pause().stop().destroy();
  }

  /**
   * Another show's episode in the full player: its favorite button follows the show's creator.
   */
  @Test
  public void favoriteFollowsTheShowsCreator() throws Exception {
    try (LocalApi api = new LocalApi()) {
      User creator = new User();
      creator.setUserId("12");
      // User 12 is stored in Realm before the screen opens; the episode's creator id refers to
      // this user.
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(creator);
        return kotlin.Unit.INSTANCE;
      });
      Episode episode = episode(23, cachedAudio(21, 60_000));
      episode.setCreatorUserId(12);
      AudioStationPlayer.INSTANCE.playEpisode(episode, null, true);
      ActivityController<PlaybackActivity> screen = Robolectric.buildActivity(PlaybackActivity.class).setup();
      PlaybackActivity activity = screen.get();
      Shadows.shadowOf(Looper.getMainLooper()).idle();

      TextView favorite = activity.findViewById(R.id.favoriteStationButton);
      assertEquals(View.VISIBLE, favorite.getVisibility());
      favorite.performClick();
      // This polls for up to 10 s of wall time until LocalApi has recorded the follow POST body.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !api.bodies.containsKey("POST /v3/users/12/follow"); Thread.sleep(20)) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
      }
      // String.valueOf turns a missing body into "null", so a follow call that never happened
      // fails this assert instead of throwing; the flag is sent as the string "true".
      assertTrue(api.calls.toString(), String.valueOf(api.bodies.get("POST /v3/users/12/follow")).contains("\"doFollow\":\"true\""));
      AudioStationPlayer.INSTANCE.stopPlayback();
      screen.pause().stop().destroy();
    }
  }

  /** A station whose details come back with no episode plays as an empty station under its id. */
  @Test
  public void aStationServedWithNoEpisodePlaysEmpty() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The station's details request comes back with an empty episodes array.
      api.answers.put("/v3/episodes/31", "{\"episodes\":[]}");
      AudioStationPlayer.INSTANCE.playStation(31, null, false, null, false);
      // The loop waits, for up to 10 s, until the player stops loading the station.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && AudioStationPlayer.INSTANCE.isLoadingStation(); Thread.sleep(20)) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
      }
      // Even with no episode served, the current episode carries the requested id 31.
      assertEquals(Integer.valueOf(31), AudioStationPlayer.INSTANCE.getCurrentEpisode().getEpisodeId());
      AudioStationPlayer.INSTANCE.stopPlayback();
    }
  }

  private static Audio cachedAudio(int id, int millis) throws Exception {
    // The file sits in the app's cache directory, named by id so that each audio has its own data
    // source.
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "segment-" + id + ".m4a");
    Files.write(file.toPath(), new byte[] {0, 0, 0, 24});
    // The device's decoder as Robolectric stands it in: this file plays for the given time.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
        new ShadowMediaPlayer.MediaInfo(millis, 0));
    // The audio is built from the same file path that was registered above, so playing it uses the
    // registered length; the id, type and duration are set afterwards.
    Audio audio = Audio.Companion.fromLocalFile(file);
    audio.setAudioId(id);
    audio.setType("recording");
    audio.setDuration(millis);
    return audio;
  }

  private static Episode episode(int id, Audio... audios) {
    Episode episode = new Episode();
    episode.setEpisodeId(id);
    episode.setTitle("Show " + id);
    episode.setAudios(new RealmList<>(audios));
    // Each audio gets an EpisodeAudio entry with the same id, in the same order as the audios.
    RealmList<EpisodeAudio> episodeAudios = new RealmList<>();
    for (Audio audio : audios) {
      EpisodeAudio episodeAudio = new EpisodeAudio();
      episodeAudio.setAudioId(audio.getAudioId());
      episodeAudios.add(episodeAudio);
    }
    episode.setEpisodeAudios(episodeAudios);
    return episode;
  }

  /** A signed-in listener's episode ends with another after it: the countdown runs out and that one plays. */
  @Test
  public void theCountdownPlaysTheNextEpisode() throws Exception {
    // Both countdown tests set user id 42 before starting the list.
    UserPreferences.INSTANCE.setUserId("42");
    Episode first = episode(7, cachedAudio(8, 10_000));
    Episode next = episode(9, cachedAudio(10, 10_000));
    // Here the last argument is false, so playback starts at once; the next assert checks it.
    AudioStationPlayer.INSTANCE.playEpisodeList(Arrays.asList(first, next), null, false);
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertTrue(AudioStationPlayer.INSTANCE.isPlaying());

    // After 11 s the 10 s first episode is done: the next one waits as pending, and nothing plays
    // while the countdown runs.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    assertSame(next, AudioStationPlayer.INSTANCE.getPendingEpisode());
    assertFalse(AudioStationPlayer.INSTANCE.isPlaying());

    // The countdown runs out within these further 9 s, and episode 9 becomes current and plays.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
    assertEquals(Integer.valueOf(9), AudioStationPlayer.INSTANCE.getCurrentEpisode().getEpisodeId());
    assertTrue(AudioStationPlayer.INSTANCE.isPlaying());
    AudioStationPlayer.INSTANCE.stopPlayback();
  }

  /** The countdown paused (the notification's or the session's pause) waits: the next episode does not start by itself. */
  @Test
  public void aPausedCountdownDoesNotPlayTheNextEpisode() throws Exception {
    UserPreferences.INSTANCE.setUserId("42");
    Episode first = episode(7, cachedAudio(8, 10_000));
    Episode next = episode(9, cachedAudio(10, 10_000));
    AudioStationPlayer.INSTANCE.playEpisodeList(Arrays.asList(first, next), null, false);
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    // Eleven seconds in, the first episode has ended and the countdown is running.
    assertTrue(AudioStationPlayer.INSTANCE.isCountingDown());

    AudioStationPlayer.INSTANCE.pauseAudio(false);
    // Ten seconds is longer than the 9 s that were enough in the previous test, yet episode 7
    // stays current and nothing plays.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    assertEquals(Integer.valueOf(7), AudioStationPlayer.INSTANCE.getCurrentEpisode().getEpisodeId());
    assertFalse(AudioStationPlayer.INSTANCE.isPlaying());
    AudioStationPlayer.INSTANCE.stopPlayback();
  }

  @Test
  public void settingsIconOpensTheMenuThatSetsTheSpeed() {
    // The screen is opened with no episode set up; the menu works all the same.
    PlaybackActivity activity = Robolectric.buildActivity(PlaybackActivity.class).setup().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(R.id.settingsIcon).performClick();
    // The menu is a PopupWindow, so the test gets it as the application shadow's latest popup
    // rather than looking it up by id.
    PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(menu.isShowing());
    menu.getContentView().findViewById(R.id.faster_speed).performClick();
    // Choosing the faster option stores UserPreferences.fasterSpeedMode under the key SPEED_MODE;
    // reading it with a default of 0 makes a missing write fail the assert.
    assertEquals(UserPreferences.fasterSpeedMode, UserPreferences.INSTANCE.getPreferences().getInt("SPEED_MODE", 0));
    // The menu closes itself once a speed is picked.
    assertFalse(menu.isShowing());
  }
}
