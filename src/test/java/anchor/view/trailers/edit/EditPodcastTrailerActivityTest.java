package anchor.view.trailers.edit;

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

/** A trailer's edit entry opens the trailer editor for that episode. */
@RunWith(RobolectricTestRunner.class)
public class EditPodcastTrailerActivityTest {
  @Test
  public void opens() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.storeEpisode(3, "Morning show");
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Intent intent = EditPodcastTrailerActivity.Companion.createIntent(from, 3);
      EditPodcastTrailerActivity activity = Robolectric.buildActivity(EditPodcastTrailerActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());
    }
  }
}
