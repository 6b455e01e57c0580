/*
 * Opens the activity list through an explicit intent made from a bare AppCompatActivity, with the
 * server holding one event and an empty user list. The main looper is advanced in 100 ms steps
 * until the list has a row or ten seconds pass; the request must have reached the server and the
 * single event must appear as one visible row.
 */
package anchor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The episode builder's activity entry opens the activity list, filled from the server. */
@RunWith(RobolectricTestRunner.class)
public class ViewActivityActivityTest {
  @Test
  public void showsTheUsersActivity() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/activity", "{\"events\":[{\"created\":1700000000000}],\"users\":[]}");
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Intent intent = new Intent(from, ViewActivityActivity.class);
      ViewActivityActivity activity = Robolectric.buildActivity(ViewActivityActivity.class, intent).setup().get();
      ListView rows = activity.findViewById(R.id.list_view);
      // idleFor moves the looper's clock forward 100 ms as it runs, so delayed posts also run; the
      // sleep in the loop's update gives the server's thread time to answer between steps.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && rows.getAdapter().getCount() == 0; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/activity"));
      assertEquals(1, rows.getAdapter().getCount());
      assertTrue(rows.isShown());
    }
  }
}
