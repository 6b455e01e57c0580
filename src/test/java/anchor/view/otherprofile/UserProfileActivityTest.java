/*
 * Drives the other-user profile screen under Robolectric against a LocalApi that serves canned
 * answers and status codes keyed by request path, and records each call as "METHOD path" with its
 * query string and body. Each test starts the screen the way callers do, through the companion's
 * start on a bare activity, then builds the profile from the intent that start recorded. Responses
 * arrive asynchronously, so the tests pump the main looper in bounded polling loops before
 * asserting. A loop that times out just falls through and leaves the failure to the assert that
 * follows it.
 */
package anchor.view.otherprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.bottomsheetdialogs.OtherUserProfileDialog;
import anchor.view.episodes.EpisodeDetailsActivity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import fm.anchor.android.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A listener's name opens that user's profile: it loads the user, shows their podcast's name and
 * then lists the podcast's episodes; its favorite button follows and unfollows the user.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {
  @Test
  public void showsTheUsersPodcastAndEpisodes() throws Exception {
    // The API is closed by try-with-resources when the test ends, even when an assert fails.
    try (LocalApi api = new LocalApi()) {
      // Station 31 comes as a JSON string here but as a number in the episodes answer; the screen
      // must reach the episodes path from it.
      api.answers.put("/v3/users/9", "{\"users\":[{\"userId\":9,\"name\":\"A host\","
          + "\"stations\":[{\"stationId\":\"31\",\"name\":\"Host show\",\"isPodcastSetup\":true}]}]}");
      api.answers.put("/v3/stations/31/episodes", "{\"keyName\":\"31\",\"episodes\":["
          + "{\"episodeId\":41,\"stationId\":31,\"title\":\"First episode\",\"isPublished\":true,\"episodeAudios\":[]}]}");
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      // Only records the start request on the source activity's shadow; the profile is built from
      // that intent in the next steps.
      UserProfileActivity.Companion.start(from, 9, null);
      Intent intent = shadowOf(from).getNextStartedActivity();
      org.robolectric.android.controller.ActivityController<UserProfileActivity> screen =
          Robolectric.buildActivity(UserProfileActivity.class, intent).setup();
      UserProfileActivity activity = screen.get();
      ListView episodes = activity.findViewById(R.id.userProfileListView);
      // Polls for up to 10 seconds with 20 ms sleeps; idleFor moves the paused main looper's clock
      // on by 100 ms so delayed posts also run, and the loop stops as soon as the list has a row.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && episodes.getAdapter().getCount() == 0; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/users/9"));
      // The user request must carry exactly the query string userId=7, so any extra query
      // parameter fails here.
      assertEquals("userId=7", api.queries.get("GET /v3/users/9"));
      assertEquals("Host show", ((TextView) activity.findViewById(R.id.primaryTitle)).getText().toString());
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/stations/31/episodes"));
      // One row, for the single episode in the canned answer.
      assertEquals(1, episodes.getAdapter().getCount());

      // Favorited, the user is followed and the button offers to undo it; tapped again, unfollowed.
      TextView favorite = activity.findViewById(R.id.favorite_button);
      assertEquals(activity.getString(R.string.favorite), favorite.getText().toString());
      favorite.performClick();
      // Waits on the label and the sent body together, so the asserts below don't race a response
      // still in flight.
      idleUntil(() -> "Unfavorite".contentEquals(favorite.getText())
          && String.valueOf(api.bodies.get("POST /v3/users/9/follow")).contains("\"doFollow\":\"true\""));
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/users/9/follow"));
      // The sent body doubles as the assert message, so a failure shows what went out.
      assertTrue(api.bodies.get("POST /v3/users/9/follow"), api.bodies.get("POST /v3/users/9/follow").contains("\"doFollow\":\"true\""));
      assertEquals("Unfavorite", favorite.getText().toString());
      favorite.performClick();
      // The unfollow POST overwrites the same key in bodies, so this passes only once its body has
      // replaced the follow body.
      idleUntil(() -> activity.getString(R.string.favorite).contentEquals(favorite.getText())
          && String.valueOf(api.bodies.get("POST /v3/users/9/follow")).contains("\"doFollow\":\"false\""));
      assertTrue(api.bodies.get("POST /v3/users/9/follow"), api.bodies.get("POST /v3/users/9/follow").contains("\"doFollow\":\"false\""));
      assertEquals(activity.getString(R.string.favorite), favorite.getText().toString());
      // Runs the profile through the rest of its lifecycle before the API is closed.
      screen.pause().stop().destroy();
    }
  }

  /** A user the server fails to give shows the error view, whose retry loads the user. */
  @Test
  public void aFailedLoadOffersARetry() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // A 500 on the user path makes the first load fail.
      api.codes.put("/v3/users/9", 500);
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      UserProfileActivity.Companion.start(from, 9, null);
      UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
      android.view.View error = activity.findViewById(R.id.error_view);
      idleUntil(() -> error.getVisibility() == android.view.View.VISIBLE);
      assertEquals(android.view.View.VISIBLE, error.getVisibility());

      // The code is cleared first so the canned answer below is what the retry gets.
      api.codes.remove("/v3/users/9");
      api.answers.put("/v3/users/9", "{\"users\":[{\"userId\":9,\"stations\":[{\"stationId\":\"31\",\"name\":\"Host show\",\"isPodcastSetup\":true}]}]}");
      activity.findViewById(R.id.retryBtn).performClick();
      TextView title = activity.findViewById(R.id.primaryTitle);
      idleUntil(() -> "Host show".contentEquals(title.getText()));
      assertEquals("Host show", title.getText().toString());
      // A successful reload hides the error view again.
      assertEquals(android.view.View.GONE, error.getVisibility());
    }
  }

  /**
   * A followed user's profile shows as favorited; its episode row opens that episode's details; its
   * overflow menu blocks the user and says so; its share button shares their podcast.
   */
  @Test
  public void episodeRowOverflowBlockAndShare() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/users/9", "{\"users\":[{\"userId\":9,\"name\":\"A host\",\"isFollowing\":true,"
          + "\"stations\":[{\"stationId\":\"31\",\"name\":\"Host show\",\"isPodcastSetup\":true,\"shareUrl\":\"https://pod.example/host\"}]}]}");
      api.answers.put("/v3/stations/31/episodes", "{\"keyName\":\"31\",\"episodes\":["
          + "{\"episodeId\":41,\"stationId\":31,\"title\":\"First episode\",\"isPublished\":true,\"episodeAudios\":[]}]}");
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      UserProfileActivity.Companion.start(from, 9, null);
      org.robolectric.android.controller.ActivityController<UserProfileActivity> screen =
          Robolectric.buildActivity(UserProfileActivity.class, shadowOf(from).getNextStartedActivity()).setup();
      UserProfileActivity activity = screen.get();
      ListView episodes = activity.findViewById(R.id.userProfileListView);
      idleUntil(() -> episodes.getAdapter().getCount() > 0);
      // A user the signed-in user follows shows as favorited.
      assertEquals("Unfavorite", ((TextView) activity.findViewById(R.id.favorite_button)).getText().toString());
      // Builds the first row straight from the adapter and clicks it; the started intent is then
      // read from the profile's shadow.
      episodes.getAdapter().getView(0, null, episodes).performClick();
      Intent details = shadowOf(activity).getNextStartedActivity();
      assertEquals(EpisodeDetailsActivity.class.getName(), details.getComponent().getClassName());
      // Episode 41 must arrive as the int extra EPISODE_ID; 0 is only the fallback for a missing
      // extra.
      assertEquals(41, details.getIntExtra("EPISODE_ID", 0));

      activity.findViewById(R.id.overflow_button).performClick();
      // Runs the pending fragment transaction so the menu dialog is in the fragment manager.
      shadowOf(Looper.getMainLooper()).idle();
      OtherUserProfileDialog menu = null;
      // Keeps the last OtherUserProfileDialog among the activity's fragments.
      for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
        if (shown instanceof OtherUserProfileDialog) menu = (OtherUserProfileDialog) shown;
      }
      // Calls the dialog's option callback directly rather than tapping a row in the sheet.
      menu.getOnOptionClick().invoke(OtherUserProfileDialog.Option.BLOCK_USER);
      idleUntil(() -> activity.getString(R.string.user_blocked).equals(ShadowToast.getTextOfLatestToast()));
      // Both ids go as JSON strings: 9 for the blocked user and 7 for the user blocking.
      assertTrue(api.bodies.get("POST /users/block"), api.bodies.get("POST /users/block").contains("\"blockedUserId\":\"9\"")
          && api.bodies.get("POST /users/block").contains("\"userId\":\"7\""));
      assertEquals(activity.getString(R.string.user_blocked), ShadowToast.getTextOfLatestToast());

      activity.findViewById(R.id.share_button).performClick();
      Intent chooser = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      // The chooser wraps the actual share intent in EXTRA_INTENT; its text must hold the
      // podcast's name and its share URL.
      String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
      assertTrue(text, text.contains("Host show") && text.contains("https://pod.example/host"));
      screen.pause().stop().destroy();
    }
  }

  /**
   * Polls done for up to 10 seconds, running whatever the main looper has queued and sleeping 20
   * ms between checks; on timeout it returns quietly, so the assert after each call is what
   * reports the failure.
   */
  private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !done.getAsBoolean(); Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
