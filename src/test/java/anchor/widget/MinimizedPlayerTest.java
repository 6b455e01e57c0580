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
      File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "segment-6.m4a");
      Files.write(file.toPath(), new byte[] {0, 0, 0, 24});
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
          new ShadowMediaPlayer.MediaInfo(60_000, 0));
      Audio audio = Audio.Companion.fromLocalFile(file);
      audio.setAudioId(6);
      audio.setType("recording");
      EpisodeAudio episodeAudio = new EpisodeAudio();
      episodeAudio.setAudioId(6);
      Episode episode = new Episode();
      episode.setEpisodeId(4);
      episode.setTitle("Evening show");
      episode.setAudios(new RealmList<>(audio));
      episode.setEpisodeAudios(new RealmList<>(episodeAudio));
      AudioStationPlayer.INSTANCE.playEpisode(episode, null, true);
      api.storeEpisode(5, "Morning show");

      AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      EpisodeDetailsActivity.Companion.start(profile, true, 5, 7, EpisodeDetailsTab.DETAILS);
      EpisodeDetailsActivity activity =
          Robolectric.buildActivity(EpisodeDetailsActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
      shadowOf(Looper.getMainLooper()).idle();

      View player = activity.findViewById(R.id.minimized_player);
      assertTrue(player.isShown());
      TextView title = player.findViewById(R.id.stationName);
      assertEquals(episode.getDisplayTitle(), title.getText().toString());
      player.performClick();
      Intent opened = shadowOf(activity).getNextStartedActivity();
      assertEquals(PlaybackActivity.class.getName(), opened.getComponent().getClassName());
    }
  }
}
