/*
 * Drives the blocked-users screen under Robolectric against a LocalApi whose per-path answers and
 * status codes each test sets before the step that needs them. Each test then checks the views
 * shown and the "METHOD path" entries the api recorded in its calls and bodies. The waitFor helper
 * pumps the main looper until a condition holds, find walks the view tree, and dialog looks for
 * the unblock dialog among the screen fragment's child fragments.
 */
package anchor.view.interactivity.blocked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import fm.anchor.android.R;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The podcast settings' blocked-users entry lists the blocked listeners; unblocking one, once
 * confirmed, asks the server and shows the list again (a cancelled question changes nothing).
 */
@RunWith(RobolectricTestRunner.class)
public class BlockedUsersActivityTest {
  @Test
  public void listsBlockedUsersAndUnblocksOne() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // Registered before the activity is built, because starting the screen already sends the
      // first list request.
      api.answers.put("/v3/users/7/blockedSpotifyUsers",
          "{\"blocked_users\":[{\"username\":\"listener-1\",\"display_name\":\"Ann Listener\",\"profile_image_uri\":null}]}");
      BlockedUsersActivity activity = Robolectric.buildActivity(BlockedUsersActivity.class).setup().get();
      // The screen's fragment sits in the content container, and its child fragment manager is
      // where dialog looks for the unblock dialog.
      Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      RecyclerView list = find(fragment.requireView(), RecyclerView.class);
      // waitFor gives up silently after ten seconds, so a list that never fills fails on the lines
      // after it.
      waitFor(() -> list.getChildCount() == 1);
      ViewGroup row = (ViewGroup) list.getChildAt(0);
      // In a row, child 0 is the name text and child 1 is the unblock control clicked below.
      assertEquals("Ann Listener", ((TextView) row.getChildAt(0)).getText().toString());

      // Unblock asks first; a cancelled question sends nothing and leaves the list as it is.
      row.getChildAt(1).performClick();
      // The dialog fragment is attached before its Dialog exists, so both must be present before
      // cancelling.
      waitFor(() -> dialog(fragment) != null && dialog(fragment).getDialog() != null);
      dialog(fragment).getDialog().cancel();
      waitFor(() -> dialog(fragment) == null);
      // Fifty rounds of 20 ms sleep and 100 ms of looper time give one real second and five looper
      // seconds for a stray reload to be recorded.
      for (int i = 0; i < 50; i++) { // a reload would go out within this second
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      // Exactly one GET means only the startup load happened, and the message prints every
      // recorded call on failure.
      assertEquals(api.calls.toString(), 1, api.calls.stream().filter("GET /v3/users/7/blockedSpotifyUsers"::equals).count());

      // The confirmation sends the unblock and the list is asked for again.
      api.answers.put("/v3/users/7/blockedSpotifyUsers", "{\"blocked_users\":[]}");
      row.getChildAt(1).performClick();
      waitFor(() -> dialog(fragment) != null && dialog(fragment).getDialog() != null);
      dialog(fragment).getDialog().findViewById(R.id.alertDialogPositiveButton).performClick();
      String empty = activity.getString(R.string.blocked_users_message);
      waitFor(() -> find(fragment.requireView(), TextView.class, empty) != null
          && find(fragment.requireView(), TextView.class, empty).isShown());
      assertTrue(find(fragment.requireView(), TextView.class, empty).isShown());
      // getOrDefault turns a missing unblock POST into a failed assertion instead of a
      // NullPointerException.
      assertTrue(api.bodies.toString(), api.bodies.getOrDefault("POST /v3/users/unblockSpotifyUser", "").contains("listener-1"));
      // Two GETs: the startup load and the reload after the confirmed unblock.
      assertEquals(2, api.calls.stream().filter("GET /v3/users/7/blockedSpotifyUsers"::equals).count());
    }
  }

  /** A list the server fails to give shows the error and a retry, which asks for it again. */
  @Test
  public void aFailedListOffersARetry() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // A 500 for the list path is set before setup, so the very first load fails.
      api.codes.put("/v3/users/7/blockedSpotifyUsers", 500);
      BlockedUsersActivity activity = Robolectric.buildActivity(BlockedUsersActivity.class).setup().get();
      View view = activity.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView();
      String error = activity.getString(R.string.something_went_wrong);
      waitFor(() -> find(view, TextView.class, error) != null && find(view, TextView.class, error).isShown());
      assertTrue("no error shown", find(view, TextView.class, error) != null && find(view, TextView.class, error).isShown());

      // With the error code removed and a one-user answer set, the retry below succeeds.
      api.codes.remove("/v3/users/7/blockedSpotifyUsers");
      api.answers.put("/v3/users/7/blockedSpotifyUsers", "{\"blocked_users\":[{\"username\":\"l-1\",\"display_name\":\"Ann\"}]}");
      find(view, TextView.class, activity.getString(R.string.retry)).performClick();
      RecyclerView list = find(view, RecyclerView.class);
      waitFor(() -> list.getChildCount() == 1);
      assertEquals(1, list.getChildCount());
      // Two GETs: the failed load and the retry.
      assertEquals(2, api.calls.stream().filter("GET /v3/users/7/blockedSpotifyUsers"::equals).count());
    }
  }

  /**
   * Returns null when no UnblockUserDialog is attached, which is how the cancel step detects that
   * the dialog closed.
   */
  private static DialogFragment dialog(Fragment fragment) {
    for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
      if (child instanceof UnblockUserDialog) return (DialogFragment) child;
    }
    return null;
  }

  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    // Each round checks the deadline and the condition, then advances the main looper 100 ms and
    // sleeps 20 ms of real time so background work can finish; the ten-second limit is real time.
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !done.getAsBoolean(); Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  /**
   * Matches the first view of the type, whatever its text.
   */
  private static <T extends View> T find(View view, Class<T> type) {
    return find(view, type, null);
  }

  /** The first view of [type] under [view], with [text] when given. */
  private static <T extends View> T find(View view, Class<T> type, String text) {
    // A text may only be given with a TextView type, since the check casts to TextView; the view
    // itself is checked before its children.
    if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) return type.cast(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type, text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
