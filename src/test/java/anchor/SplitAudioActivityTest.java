package anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import anchor.api.model.Audio;
import fm.anchor.android.R;
import anchor.view.LocalApi;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The split screen, opened the way the audio lists open it: the cut starts halfway through the audio, split sends the cut's place, a refused cut keeps the screen. */
@RunWith(RobolectricTestRunner.class)
public class SplitAudioActivityTest {

  @Test
  public void opensOnTheAudioWithTheCutHalfwayThroughAndAsksTheServerForTheCut() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Audio audio = new Audio();
      audio.setAudioId(5);
      audio.setDuration(90_000);

      AppCompatActivity list = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      SplitAudioActivity.Companion.start(list, audio, null, null);
      Intent started = shadowOf(list).getNextStartedActivity();
      assertNotNull(started);

      SplitAudioActivity activity = Robolectric.buildActivity(SplitAudioActivity.class, started).setup().get();
      LinearLayout content = (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
      SeekBar position = (SeekBar) content.getChildAt(1);
      TextView label = (TextView) content.getChildAt(0);

      assertEquals(90_000, position.getMax());
      assertEquals(45_000, position.getProgress());
      assertEquals(activity.getString(R.string.split_at, 0, 45), label.getText().toString());

      position.setProgress(75_000);
      assertEquals(activity.getString(R.string.split_at, 1, 15), label.getText().toString());

      // A refused cut says so and keeps the screen; split again.
      String path = "/v3/audios/5/transformation/request/split";
      api.codes.put(path, 500);
      content.getChildAt(2).performClick();
      String failed = activity.getString(R.string.something_went_wrong);
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !ShadowToast.showedToast(failed); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(ShadowToast.showedToast(failed));
      assertFalse(activity.isFinishing());
      api.codes.remove(path);
      content.getChildAt(2).performClick();
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !activity.isFinishing(); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      String cut = api.bodies.get("POST /v3/audios/5/transformation/request/split");
      assertTrue(String.valueOf(cut), cut != null && cut.contains("\"offset\":75000"));
      assertTrue(activity.isFinishing());
    }
  }
}
