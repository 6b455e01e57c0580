package anchor.view.distribution;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import fm.anchor.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The analytics tab's distribution entry opens the distribution info screen; its RSS row, the RSS settings. */
@RunWith(RobolectricTestRunner.class)
public class DistributionInfoActivityTest {
  @Test
  public void opens() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/stations/11/distribution", "{\"platforms\":[],\"isRssFeedEnabled\":true,\"canEnableRss\":false,"
          + "\"isEnterprisePodcast\":false,\"vanitySlug\":\"my-show\",\"rssFeedUrl\":\"https://rss.example/my-show\"}");
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Intent intent = DistributionInfoActivity.Companion.createIntent(from, false);
      DistributionInfoActivity activity = Robolectric.buildActivity(DistributionInfoActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());

      // The availability page's RSS row opens the RSS settings page.
      RecyclerView rows = activity.findViewById(R.id.podcastAvailabilityRecyclerView);
      View rss = null;
      for (long end = System.currentTimeMillis() + 5_000; rss == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rows.getChildCount(); i++) {
          TextView text = rows.getChildAt(i).findViewById(R.id.rssSettingsPlatformTextView);
          if (text != null && text.getText().toString().equals(activity.getString(R.string.rss_distribution))) rss = rows.getChildAt(i);
        }
      }
      rss.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.distributionInfoContent)
          instanceof RssSettingsFragment);
    }
  }
}
