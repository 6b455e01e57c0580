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

/** The analytics tab's distribution entry opens the distribution info screen. */
@RunWith(RobolectricTestRunner.class)
public class DistributionInfoActivityTest {
  @Test
  public void opens() throws Exception {
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Intent intent = DistributionInfoActivity.Companion.createIntent(from, false);
      DistributionInfoActivity activity = Robolectric.buildActivity(DistributionInfoActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());
    }
  }
}
