/*
 * Opens the voice message recorder the way a listener's profile launches it, on a 411 by 891 dp
 * screen. It then checks that the record button is visible and lies fully inside the window, and
 * that no playback controls show before anything is recorded. The launch takes two steps:
 * startVoiceMessage starts an activity from a plain host activity, and the intent it fired is
 * replayed into a CreationActivity.
 */
package anchor.view.addsound;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.CreationActivity;
import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.view.LocalApi;
import anchor.view.otherprofile.VoiceMessageLauncherKt;
import android.Manifest;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;
import io.realm.RealmList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A listener's voice message recorder, opened for a show at a phone's size, offers its record button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class VoiceMessageRecordFragmentTest {
  @Test
  public void recordButtonLiesInsideTheWindowBeforeATake() throws Exception {
    // The microphone permission is granted on the application shadow before any screen is built,
    // so it is already held when the recorder starts.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    try (LocalApi api = new LocalApi()) {
      Station station = new Station();
      station.setStationId(33);
      station.setName("Bee Talk");
      User host = new User();
      host.setUserId("9");
      host.setStations(new RealmList<>(station));
      AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      VoiceMessageLauncherKt.startVoiceMessage(profile, host);
      // Builds the recorder screen from the exact intent startVoiceMessage fired, so its extras
      // carry the host and station set up above.
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(profile).getNextStartedActivity()).setup();
      shadowOf(Looper.getMainLooper()).idle();

      View window = screen.get().getWindow().getDecorView();
      View record = screen.get().findViewById(R.id.vmRecordButton);
      int[] at = new int[2];
      record.getLocationInWindow(at);
      // The button's bottom edge is its top in window coordinates plus its height. At xhdpi's 2 px
      // per dp the configured screen is 1782 px tall, and that bottom edge must not pass the decor
      // view's height.
      assertTrue(record.isShown() && record.getHeight() > 0 && at[1] + record.getHeight() <= window.getHeight());
      // No preview controls yet: they come with a take.
      RecordingView recorder = screen.get().findViewById(R.id.vmRecordingView);
      assertFalse(recorder.getBinding().postRecording.playButton.isShown());
      // The activity is torn down inside the try block, so it stops before the local API is
      // closed.
      screen.pause().stop().destroy();
    }
  }
}
