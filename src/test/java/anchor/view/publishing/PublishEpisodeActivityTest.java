package anchor.view.publishing;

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

/** The episode builder's publish step opens the publish screen for the episode. */
@RunWith(RobolectricTestRunner.class)
public class PublishEpisodeActivityTest {
  @Test
  public void opens() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.storeEpisode(3, "Morning show");
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Intent intent = PublishEpisodeActivity.Companion.createIntent(from, 3);
      PublishEpisodeActivity activity = Robolectric.buildActivity(PublishEpisodeActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());
    }
  }
}
