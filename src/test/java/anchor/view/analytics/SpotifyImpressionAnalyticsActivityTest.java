package anchor.view.analytics;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The analytics tab's impressions entry opens the impressions screen. */
@RunWith(RobolectricTestRunner.class)
public class SpotifyImpressionAnalyticsActivityTest {
  @Test
  public void opens() throws Exception {
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Intent intent = new Intent(from, SpotifyImpressionAnalyticsActivity.class);
      SpotifyImpressionAnalyticsActivity activity = Robolectric.buildActivity(SpotifyImpressionAnalyticsActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());
    }
  }
}
