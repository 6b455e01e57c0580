package anchor.view.rwf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** An invite code opens the record-with-friends screen, which looks the conference up by that code. */
@RunWith(RobolectricTestRunner.class)
public class RWFActivityTest {
  @Test
  public void inviteCodeOpensTheScreenAndLooksUpItsConference() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The device is online, as the screen waits for that before it looks anything up.
      ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
      NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
      shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      RWFActivity.Companion.startWithInviteCode(from, "abc123");
      Intent started = shadowOf(from).getNextStartedActivity();

      RWFActivity activity = Robolectric.buildActivity(RWFActivity.class, started).setup().get();
      for (long end = System.currentTimeMillis() + 5_000;
          api.calls.isEmpty() && System.currentTimeMillis() < end; ) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(api.calls.toString(), api.calls.toString().contains("abc123"));
      assertFalse(activity.isFinishing());
    }
  }
}
