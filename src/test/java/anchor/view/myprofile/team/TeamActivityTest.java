/*
 * Opens TeamActivity against LocalApi with a canned distribution whose one platform is a Spotify
 * listing ending in abc123, then waits for the distribution request. It then clicks the
 * manage-team link until the started intent's link carries that id.
 */
package anchor.view.myprofile.team;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.os.Looper;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The team screen opens and asks the server for the podcast's distribution; its manage-team link
 * invites to the show that the Spotify link names.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamActivityTest {
  @Test
  public void opensAndFetchesTheDistribution() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/stations/11/distribution", "{\"platforms\":[{\"platform\":\"spotify\","
          + "\"url\":\"https://open.spotify.example/show/abc123\",\"displayName\":\"Spotify\","
          + "\"logoImage\":\"\"}],\"isRssFeedEnabled\":true,\"canEnableRss\":true,"
          + "\"isEnterprisePodcast\":false,\"vanitySlug\":\"show\"}");
      ActivityController<TeamActivity> screen = Robolectric.buildActivity(TeamActivity.class).setup();
      TeamActivity activity = screen.get();
      // Polls up to 500 rounds of 20 ms, about 10 seconds, until any recorded call ends with
      // /distribution.
      for (int i = 0; i < 500 && api.calls.stream().noneMatch(c -> c.endsWith("/distribution")); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertFalse(activity.isFinishing());
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/stations/11/distribution"));
      // The link names the show once the distribution's answer is read.
      String invite = "";
      // Each round idles the looper, clicks the link and reads the data of the intent it started;
      // the loop stops once the link names abc123 or after 500 rounds.
      for (int i = 0; i < 500 && !invite.contains("abc123"); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.inviteTeam).performClick();
        invite = shadowOf(activity).getNextStartedActivity().getDataString();
      }
      // The id must sit in the link as a percent-encoded JSON pair whose key is
      // collaborate_resource_id.
      assertTrue(invite, invite.contains("%22collaborate_resource_id%22%3A%22abc123%22"));
      // The activity is taken through pause, stop and destroy before LocalApi closes.
      screen.pause().stop().destroy();
    }
  }
}
