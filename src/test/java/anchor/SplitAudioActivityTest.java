package anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import anchor.api.model.Audio;
import fm.anchor.android.R;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The split screen, opened the way the audio lists open it: the cut starts halfway through the audio. */
@RunWith(RobolectricTestRunner.class)
public class SplitAudioActivityTest {

  @Test
  public void opensOnTheAudioWithTheCutHalfwayThrough() {
    Realm.init(RuntimeEnvironment.getApplication());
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
  }
}
