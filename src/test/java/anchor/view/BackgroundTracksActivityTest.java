package anchor.view;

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

/** The recorder's background-music entry opens the track list through its contract. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTracksActivityTest {
  @Test
  public void opens() throws Exception {
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Intent intent = new BackgroundTracksContract().createIntent(from, new BackgroundTracksRequest(null));
      BackgroundTracksActivity activity = Robolectric.buildActivity(BackgroundTracksActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());
    }
  }
}
