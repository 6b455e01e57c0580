/*
 * Robolectric test of ViewGroupingActivity. The companion's start() is called from another
 * activity, and the intent it records is used to build the real screen, so the screen gets the
 * extras start() set. LocalApi serves grouping 5 with two items. The test polls until the list's
 * adapter holds items, then checks the request and both the adapter and child counts.
 */
package anchor.view.discovergrouping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import anchor.view.ViewGroupingActivity;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A grouping opens on its own screen, asks the server for it and lists its items. */
@RunWith(RobolectricTestRunner.class)
public class ViewGroupingActivityTest {
  @Test
  public void showsTheGroupingItLoads() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The answer has two content entries, one episodeDetails and one user, so 2 rows are
      // expected.
      api.answers.put("/v3/grouping/5", "{\"name\":\"Weekly picks\",\"style\":\"verticalList\",\"content\":["
          + "{\"id\":3,\"type\":\"episodeDetails\",\"primaryText\":\"First episode\"},"
          + "{\"id\":4,\"type\":\"user\",\"primaryText\":\"A host\"}]}");
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      ViewGroupingActivity.Companion.start(from, 5, "Picks");
      // start() is recorded rather than run. Its intent carries the grouping id 5 and the title.
      Intent intent = shadowOf(from).getNextStartedActivity();
      ActivityController<ViewGroupingActivity> screen = Robolectric.buildActivity(ViewGroupingActivity.class, intent).setup();
      ShadowLooper.idleMainLooper();
      RecyclerView list = screen.get().findViewById(R.id.recyclerView);
      // The loop waits for an adapter that is set and not empty, idling every 20 ms for up to 10
      // s.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); Thread.sleep(20)) {
        ShadowLooper.idleMainLooper();
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/grouping/5"));
      assertEquals(2, list.getAdapter().getItemCount());
      // One more idle lets the list lay out its rows before children are counted.
      ShadowLooper.idleMainLooper();
      assertEquals(2, list.getChildCount());
      // The screen is torn down before the try block closes the LocalApi.
      screen.pause().stop().destroy();
    }
  }
}
