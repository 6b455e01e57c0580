/*
 * Robolectric tests drive the show switcher bottom sheet inside a bare AppCompatActivity, with
 * LocalApi giving canned JSON for each request path. One test taps the second show, then checks
 * the switch_show request body, that the host finishes, and that MainActivity is started next. The
 * other checks each row's alpha against the served showPermissions. Both tests follow the same
 * order: store the endpoint preference, fill the answers, show the sheet, poll the main looper
 * until the adapter is filled, and lay out the list before reading rows. show() builds the JSON
 * for each show.
 */
package anchor.view.myprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.api.util.ApiManager;
import anchor.di.NetworkModule;
import anchor.view.LocalApi;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The show switcher lists the shows the account may work on; a tap on another show switches the
 * session to it and starts the app over on it.
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastShowSwitcherTest {
  @Test
  public void aTapOnAnotherShowSwitchesToIt() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // commit() writes synchronously, so the endpoint value is stored before the sheet is
      // created.
      PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
          .putString(NetworkModule.MUMS_ENDPOINT_KEY, ApiManager.INSTANCE.getApiEndpoint()).commit();
      // Two authorized shows, 11 and 12, and an empty showPermissions list, so no show carries a
      // permission entry.
      api.answers.put("/graphql", "{\"data\":{\"viewer\":{\"authorizedShows\":[" + show(11, "Morning radio") + ","
          + show(12, "Evening radio") + "],\"showPermissions\":[]}}}");
      // The switch answer hands back a new auth token for user 7.
      api.answers.put("/v3/users/switch_show", "{\"authToken\":\"token-8\",\"users\":[{\"userId\":\"7\"}]}");
      AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      PodcastShowSwitcherBottomSheet sheet = new PodcastShowSwitcherBottomSheet();
      sheet.showDialog(host.getSupportFragmentManager());
      // Runs the work that showing the dialog posted to the main thread.
      shadowOf(Looper.getMainLooper()).idle();
      // The fetch finishes in real time, so this loop sleeps 20 ms between looper idles until the
      // adapter reports at least three items. After 10 s it gives up, and the row lookups below
      // then fail.
      for (long end = System.currentTimeMillis() + 10_000;
          sheet.adapter.getItemCount() < 3 && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      RecyclerView list = sheet.getBinding().recyclerView;
      // RecyclerView creates view holders only during layout. Without measure and layout at 1080
      // by 1920, findViewHolderForAdapterPosition returns null.
      list.measure(0, 0);
      list.layout(0, 0, 1080, 1920);
      // The current show comes first, and a tap on it switches nothing; the other one is tapped.
      list.findViewHolderForAdapterPosition(0).itemView.performClick();
      // Lets any work posted by the first tap run before the second row is read.
      shadowOf(Looper.getMainLooper()).idle();
      View other = list.findViewHolderForAdapterPosition(1).itemView;
      assertEquals("Evening radio", ((TextView) other.findViewById(fm.anchor.android.R.id.title)).getText().toString());
      other.performClick();
      // Each pass moves the looper clock ahead 100 ms, so delayed posts from the switch also run.
      // The loop ends once the host is finishing or 10 s have passed.
      for (long end = System.currentTimeMillis() + 10_000; !host.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      // show(12, ...) gives stationId 100 + 12 = 112, so the request must name the station id, not
      // the show id 12.
      assertTrue(api.bodies.toString(), api.bodies.getOrDefault("POST /v3/users/switch_show", "").contains("\"targetStationId\":112"));
      assertTrue(host.isFinishing());
      // Exactly one switch call shows that the earlier tap on the current show sent none.
      assertEquals(api.calls.toString(), 1, api.calls.stream().filter("POST /v3/users/switch_show"::equals).count());
      assertEquals(MainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
  }

  /** A show the account may switch to is drawn in full; one it may not is dimmed. */
  @Test
  public void aShowThatCannotBeSwitchedToIsDimmed() throws Exception {
    try (LocalApi api = new LocalApi()) {
      PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
          .putString(NetworkModule.MUMS_ENDPOINT_KEY, ApiManager.INSTANCE.getApiEndpoint()).commit();
      api.answers.put("/graphql", "{\"data\":{\"viewer\":{\"authorizedShows\":[" + show(11, "Morning radio") + ","
          + show(12, "Evening radio") + "],\"showPermissions\":[{\"showId\":\"12\",\"permissions\":[\"hosted_owner_only\"]}]}}}");
      AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      PodcastShowSwitcherBottomSheet sheet = new PodcastShowSwitcherBottomSheet();
      sheet.showDialog(host.getSupportFragmentManager());
      shadowOf(Looper.getMainLooper()).idle();
      for (long end = System.currentTimeMillis() + 10_000;
          sheet.adapter.getItemCount() < 3 && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      RecyclerView list = sheet.getBinding().recyclerView;
      list.measure(0, 0);
      list.layout(0, 0, 1080, 1920);
      // Checks rows 0 and 1 with a delta of 0, so the alpha must be exactly 1 for Morning radio
      // and exactly 0.5 for the other row. The title is the failure message.
      for (int i = 0; i < 2; i++) {
        View row = list.findViewHolderForAdapterPosition(i).itemView;
        String title = ((TextView) row.findViewById(fm.anchor.android.R.id.title)).getText().toString();
        assertEquals(title, title.equals("Morning radio") ? 1f : 0.5f,
            row.findViewById(fm.anchor.android.R.id.layout).getAlpha(), 0f);
      }
    }
  }

  /**
   * stationId is 100 + id, so show 11 gets 111 and show 12 gets 112. The name goes into the JSON
   * unescaped, so it must contain no quote or backslash.
   */
  private static String show(int id, String name) {
    return "{\"showId\":" + id + ",\"stationId\":" + (100 + id) + ",\"webStationId\":\"w" + id + "\",\"created\":\"c\","
        + "\"active\":true,\"showMetadata\":{\"podcastName\":\"" + name + "\"}}";
  }
}
