package anchor.view.distribution;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A finished podcast setup opens the distribution screen; publishing there ends on its done page. */
@RunWith(RobolectricTestRunner.class)
public class PodcastDistributionActivityTest {
  @Test
  public void opens() throws Exception {
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Intent intent = PodcastDistributionActivity.Companion.createIntent(from, false, 3);
      PodcastDistributionActivity activity = Robolectric.buildActivity(PodcastDistributionActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());

      // With no episode of its own to publish, a granted request shows the done page.
      activity.findViewById(R.id.podcastDistributionPublishButton).performClick();
      for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end && !(activity
          .getSupportFragmentManager().findFragmentById(R.id.content) instanceof PodcastDistributionCompleteFragment); ) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/stations/11/requestSpotifyOnlyDistribution"));
      assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content)
          instanceof PodcastDistributionCompleteFragment);
    }
  }
}
