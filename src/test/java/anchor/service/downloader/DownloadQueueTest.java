package anchor.service.downloader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anchor.api.model.Audio;
import anchor.api.model.Episode;
import anchor.api.util.ApiManager;
import anchor.view.LocalApi;
import io.realm.RealmList;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The player's download queue: an episode's unplayed audios are fetched in the background into the
 * cache files the player reads; a played one is not fetched, and a failed fetch leaves no file.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadQueueTest {
  @Test
  public void fetchesTheUnplayedAudiosIntoTheCache() throws Exception {
    try (LocalApi api = new LocalApi()) {
      String server = ApiManager.INSTANCE.getApiEndpoint();
      Audio played = audio(41, server + "played.m4a");
      played.setPlayed(true);
      Audio fresh = audio(42, server + "fresh.m4a");
      // Nothing listens on port 1.
      Audio unreachable = audio(43, "http://127.0.0.1:1/gone.m4a");
      Episode episode = new Episode();
      episode.setAudios(new RealmList<>(unreachable, played, fresh));

      DownloadQueue.INSTANCE.enqueueEpisode(episode, null, null, 10);
      File cached = new File(fresh.getCachePath(0));
      for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end && !cached.exists(); ) {
        Thread.sleep(20);
      }
      assertTrue(api.calls.toString(), cached.exists());
      assertFalse(api.calls.toString(), api.calls.contains("GET /played.m4a"));
      assertFalse(new File(unreachable.getCachePath(0)).exists());
      assertFalse(new File(unreachable.getCachePath(0) + ".part").exists());
    }
  }

  private static Audio audio(int id, String url) {
    Audio audio = new Audio();
    audio.setAudioId(id);
    audio.setUrl(url);
    return audio;
  }
}
