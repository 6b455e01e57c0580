package anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anchor.service.prefs.UserPreferences;
import anchor.view.addsound.CreationToolsFragment;
import anchor.view.addsound.RecordingView;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The recording screens' host, opened as the builder's "record" entry opens it: the creation tools, the recorder awaiting a take. */
@RunWith(RobolectricTestRunner.class)
public class CreationActivityTest {

  @Test
  public void opensTheCreationToolsWithTheRecorderReady() {
    UserPreferences.INSTANCE.setUserId("7");
    UserPreferences.INSTANCE.setStationId(11);
    UserPreferences.INSTANCE.setLoggedInBoolean(true);
    Intent intent = CreationActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), 1);

    CreationActivity activity = Robolectric.buildActivity(CreationActivity.class, intent).setup().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    assertTrue(String.valueOf(shown), shown instanceof CreationToolsFragment);
    assertTrue(shown.isResumed());
    CreationToolsFragment tools = (CreationToolsFragment) shown;
    assertEquals(RecordingView.State.AWAITING_RECORD, tools.getRecordingView().getCurrentState());
  }
}
