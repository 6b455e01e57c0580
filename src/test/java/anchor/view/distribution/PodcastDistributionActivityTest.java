/*
 * Robolectric tests drive PodcastDistributionActivity end to end against a LocalApi. The LocalApi
 * records each call as "METHOD path" in calls and can be given a status per path in codes. The
 * activity is built from the intent createIntent returns. Each asynchronous step is awaited by a
 * loop that drains the main looper until the expected text or fragment appears or ten seconds
 * pass, and the asserts after it report the outcome. The second test skips the publish flow by
 * showing the done fragment directly.
 */
package anchor.view.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The first publish opens the distribution screen on its episode; publishing there (retried after a refusal) asks for Spotify
 * distribution, publishes the episode and ends on the done page, which back leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastDistributionActivityTest {
  @Test
  public void publishesTheEpisodeToSpotify() throws Exception {
    // try-with-resources closes the local api at the end of each test, whether it passes or fails.
    try (LocalApi api = new LocalApi()) {
      api.storeEpisode(3, "Pilot");
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Intent intent = PodcastDistributionActivity.Companion.createIntent(from, false, 3);
      PodcastDistributionActivity activity = Robolectric.buildActivity(PodcastDistributionActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      // The screen must stay open once its first page is laid out.
      assertFalse(activity.isFinishing());

      // A refused request publishes nothing and offers a retry.
      String request = "/v3/stations/11/requestSpotifyOnlyDistribution";
      // The 500 for this path makes the distribution request fail, so the episode update must
      // never be sent.
      api.codes.put(request, 500);
      TextView publish = activity.findViewById(R.id.podcastDistributionPublishButton);
      publish.performClick();
      // The answer arrives asynchronously, so the loop sleeps 20 ms between looper drains. If the
      // retry label never shows, the assert after the loop fails with the current text.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !activity.getString(R.string.retry).contentEquals(publish.getText()); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals(activity.getString(R.string.retry), publish.getText().toString());
      assertFalse(api.calls.toString(), api.calls.contains("POST /v3/episodes/3/update"));
      // Removing the entry lets the same path succeed on the second click.
      api.codes.remove(request);

      // A granted request publishes the screen's episode; the published episode shows the done page.
      publish.performClick();
      // This loop waits for the done fragment to take the R.id.content container.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !(activity
          .getSupportFragmentManager().findFragmentById(R.id.content) instanceof PodcastDistributionCompleteFragment); ) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/stations/11/requestSpotifyOnlyDistribution"));
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/episodes/3/update"));
      assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content)
          instanceof PodcastDistributionCompleteFragment);

      // Back on the done page leaves the flow.
      activity.onBackPressed();
      shadowOf(Looper.getMainLooper()).idle();
      // isFinishing confirms that back ends the activity rather than returning to an earlier page.
      assertTrue(activity.isFinishing());
    }
  }

  /** The done page's info button opens the distribution help page. */
  @Test
  public void infoButtonOpensTheDistributionHelp() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.storeEpisode(3, "Pilot");
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Intent intent = PodcastDistributionActivity.Companion.createIntent(from, false, 3);
      PodcastDistributionActivity activity = Robolectric.buildActivity(PodcastDistributionActivity.class, intent).setup().get();
      // showFragment puts the done page up without sending any publish request.
      activity.showFragment(new PodcastDistributionCompleteFragment());
      shadowOf(Looper.getMainLooper()).idle();
      activity.findViewById(R.id.podcastDistributionDistributionInfoButton).performClick();
      // Robolectric records started activities instead of launching them. The next recorded intent
      // is the one the info button fired, carrying the help page address as its data.
      Intent opened = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, opened.getAction());
      assertEquals("https://help.example/distribution-faq", opened.getDataString());
    }
  }
}
