package anchor.view.episodes.spotify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The distribution screen loads the episode its intent names, and its button asks the server to
 * distribute the signed-in station, then publishes the episode and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DistributeToSpotifyActivityTest {
  @Test
  public void opensAndDistributes() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.storeEpisode(5, "First");
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), DistributeToSpotifyActivity.class)
          .putExtra("extra_episode_id", 5);
      DistributeToSpotifyActivity activity = Robolectric.buildActivity(DistributeToSpotifyActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());
      assertEquals(Integer.valueOf(5), activity.viewModel.getEpisode().getEpisodeId());

      activity.findViewById(fm.anchor.android.R.id.distributeToSpotifySaveButton).performClick();
      String request = "POST /v3/stations/11/requestSpotifyOnlyDistribution";
      // Robolectric's SystemClock stands still while the loop sleeps: the deadline is the wall clock.
      long end = System.currentTimeMillis() + 5000;
      while (!activity.isFinishing() && end > System.currentTimeMillis()) {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains(request));
      // Once distributed, the episode is published and the screen closes.
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/episodes/5/update"));
      assertTrue(activity.isFinishing());
    }
  }
}
