package anchor.view.myprofile.team;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The team screen opens and asks the server for the podcast's distribution (its Spotify link). */
@RunWith(RobolectricTestRunner.class)
public class TeamActivityTest {
  @Test
  public void opensAndFetchesTheDistribution() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ActivityController<TeamActivity> screen = Robolectric.buildActivity(TeamActivity.class).setup();
      TeamActivity activity = screen.get();
      for (int i = 0; i < 50 && api.calls.stream().noneMatch(c -> c.endsWith("/distribution")); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertFalse(activity.isFinishing());
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/stations/11/distribution"));
      screen.pause().stop().destroy();
    }
  }
}
