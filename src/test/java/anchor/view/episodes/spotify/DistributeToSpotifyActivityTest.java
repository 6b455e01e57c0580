package anchor.view.episodes.spotify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import anchor.widget.SaveButton;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The distribution screen loads the episode its intent names, and its button asks the server to
 * distribute the signed-in station (a refusal offers a retry), then publishes the episode and closes.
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

      // A refused request publishes nothing, and the button offers a retry.
      SaveButton save = activity.findViewById(fm.anchor.android.R.id.distributeToSpotifySaveButton);
      String retry = activity.getString(fm.anchor.android.R.string.failed_to_distribute_retry);
      api.codes.put("/v3/stations/11/requestSpotifyOnlyDistribution", 500);
      save.performClick();
      // Robolectric's SystemClock stands still while the loop sleeps: the deadline is the wall clock.
      long end = System.currentTimeMillis() + 10_000;
      while (!retry.contentEquals(save.getBinding().saveButtonText.getText()) && end > System.currentTimeMillis()) {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals(retry, save.getBinding().saveButtonText.getText().toString());
      assertFalse(api.calls.toString(), api.calls.contains("POST /v3/episodes/5/update"));
      api.codes.remove("/v3/stations/11/requestSpotifyOnlyDistribution");

      save.performClick();
      String request = "POST /v3/stations/11/requestSpotifyOnlyDistribution";
      end = System.currentTimeMillis() + 10_000;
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
