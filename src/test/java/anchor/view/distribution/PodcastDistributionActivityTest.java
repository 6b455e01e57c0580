package anchor.view.distribution;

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

/** A finished podcast setup opens the distribution screen. */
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
    }
  }
}
