/*
 * A smoke test that the scalable analytics activity, started with no extras through Robolectric's
 * setup(), does not finish itself and colours its status bar with the app's white color resource.
 */
package anchor.view.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.core.content.ContextCompat;
import anchor.view.LocalApi;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scalable analytics host starts with its container and white bars. */
@RunWith(RobolectricTestRunner.class)
public class ScalableAnalyticsActivityTest {
  @Test
  public void starts() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The LocalApi is open while the activity starts, so any request made during creation gets
      // an answer.
      ScalableAnalyticsActivity activity = Robolectric.buildActivity(ScalableAnalyticsActivity.class).setup().get();
      assertFalse(activity.isFinishing());
      assertEquals(ContextCompat.getColor(activity, R.color.white), activity.getWindow().getStatusBarColor());
    }
  }
}
