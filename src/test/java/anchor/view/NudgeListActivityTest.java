/*
 * Checks the requests screen against a LocalApi that answers user 7's requests with one message
 * from user 3 and a user dictionary naming 3 as Ann. The activity is set up, the main looper is
 * pumped until the list's adapter has a row or ten seconds pass, and the row must show the name
 * looked up in the dictionary, the message text, and a hidden progress bar.
 */
package anchor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The requests list loads the signed-in user's requests and names each sender from the user dictionary. */
@RunWith(RobolectricTestRunner.class)
public class NudgeListActivityTest {
  @Test
  public void listsRequests() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/users/7/requests",
          "{\"requests\":[{\"message\":\"More episodes!\",\"requestId\":1,\"secondsSinceCreation\":120,\"userId\":3}],"
              + "\"userDictionary\":{\"3\":{\"userId\":\"3\",\"name\":\"Ann\"}}}");
      NudgeListActivity activity = Robolectric.buildActivity(NudgeListActivity.class).setup().get();
      ListView list = activity.findViewById(R.id.list_view);
      // The server answers on its own thread, so the adapter only fills once the main looper runs
      // after the response is in; the loop alternates idling with 20 ms sleeps, and the ten-second
      // cap ends a wait that never fills, leaving the assertions below to fail.
      for (long end = System.currentTimeMillis() + 10_000;
          list.getAdapter().getCount() == 0 && System.currentTimeMillis() < end; ) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      // The recorded call list is the failure message, so a missed or misspelled path shows what
      // was requested instead.
      assertTrue(api.calls.toString(), api.calls.contains("GET /users/7/requests"));
      assertEquals(1, list.getAdapter().getCount());
      View row = list.getAdapter().getView(0, null, list);
      assertEquals("Ann", ((TextView) row.findViewById(R.id.username)).getText().toString());
      assertEquals("More episodes!", ((TextView) row.findViewById(R.id.message)).getText().toString());
      assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
    }
  }
}
