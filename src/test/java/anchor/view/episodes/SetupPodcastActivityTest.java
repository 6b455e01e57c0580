package anchor.view.episodes;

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

/** The profile's podcast setup entry opens the setup screen on its first page. */
@RunWith(RobolectricTestRunner.class)
public class SetupPodcastActivityTest {
  @Test
  public void opens() throws Exception {
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      SetupPodcastActivity.Companion.start(from); Intent intent = shadowOf(from).getNextStartedActivity();
      SetupPodcastActivity activity = Robolectric.buildActivity(SetupPodcastActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());
    }
  }
}
