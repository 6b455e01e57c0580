package anchor.view.trailers.edit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A trailer's edit entry opens the trailer editor for that episode; updating saves it and closes. */
@RunWith(RobolectricTestRunner.class)
public class EditPodcastTrailerActivityTest {
  @Test
  public void updatesTheTrailer() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.storeEpisode(3, "Morning show");
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Intent intent = EditPodcastTrailerActivity.Companion.createIntent(from, 3);
      EditPodcastTrailerActivity activity = Robolectric.buildActivity(EditPodcastTrailerActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();

      ((EditText) activity.findViewById(R.id.editPodcastTrailerTitleInput)).setText("Our trailer");
      activity.findViewById(R.id.editPodcastTrailerSaveButton).performClick();
      for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end
          && !activity.isFinishing(); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/episodes/3/update"));
      assertTrue(activity.isFinishing());
    }
  }
}
