/*
 * Checks the voice message menu's block and hide options under Robolectric against a LocalApi that
 * answers /v3/callins/all with one message from user 9. The test sets answers and response codes,
 * starts the screen on page type 0, and runs each option through chooseAndConfirm, which opens the
 * message's menu, clicks a sheet row and confirms. Results are read from the calls, bodies and
 * queries the api records, and from which AlertDialogFragments are attached afterwards.
 */
package anchor.view.addsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.CreationActivity;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import anchor.view.dialogs.fragments.bottomsheetdialogs.VoiceMessageDialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import fm.anchor.android.R;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * A voice message's menu on the creation tools' voice page: block, once confirmed, blocks the
 * sender on the server and says so (a refused block does not); hide, once confirmed, hides the
 * message on the server and the page lists the messages again, without it. Back on the screen,
 * the tools ask for the user's messages again, by the user's id.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceMessageMenuTest {
  /**
   * One message, callin 5 over audio 31, sent by user 9. The callin holds userId as a number but
   * the user holds it as a string, and the block body later must carry "9" as a string.
   */
  private static final String MESSAGES = "{\"callins\":[{\"callinId\":5,\"audioId\":31,\"userId\":9,\"isPlayed\":false}],"
      + "\"audios\":[{\"audioId\":31,\"caption\":\"Question about bees\"}],"
      + "\"users\":[{\"userId\":\"9\",\"name\":\"Listener\"}]}";

  /**
   * Polls done, advancing the main looper 100 ms per round and sleeping 20 ms of real time, for at
   * most 10 seconds of wall time, without failing on timeout.
   */
  private static void idleUntil(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
    }
  }

  /**
   * Depth-first search that returns the first view with the id that also has a click listener.
   * Views with the same id but no listener are passed over, and the result is null when none
   * matches.
   */
  private static View findTappable(View view, int id) {
    if (view.getId() == id && view.hasOnClickListeners()) return view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = findTappable(group.getChildAt(i), id);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Null until the carousel has bound the page whose AddSoundPage has view type 0, the type the
   * screen is scrolled to.
   */
  private static CreationAudioListView voicePage(RecyclerView carousel) {
    for (int i = 0; i < carousel.getChildCount(); i++) {
      View child = carousel.getChildAt(i);
      if (child instanceof CreationAudioListView && ((CreationAudioListView) child).getAddSoundPage() != null
          && ((CreationAudioListView) child).getAddSoundPage().getViewType() == 0) {
        return (CreationAudioListView) child;
      }
    }
    return null;
  }

  private static boolean listsMessage(CreationAudioListView page) {
    AudioListAdapter adapter = page.getAudioListAdapter();
    // True only when group 0's first child is a CallIn. Once the answer is emptied, group 0 has no
    // CallIn and this turns false.
    return adapter.getChildrenCount(0) > 0 && adapter.getChild(0, 0) instanceof anchor.api.CallIn;
  }

  /**
   * Lays the page out at 1080 by 1920 so the message row and its menu button exist, opens the
   * menu, clicks the sheet row at option, then clicks the positive button of the last
   * AlertDialogFragment attached. It returns that confirmation so callers can tell later dialogs
   * from it, and it does not idle after the click, so callers must wait for the resulting request
   * themselves.
   */
  private static AlertDialogFragment chooseAndConfirm(AppCompatActivity activity, CreationAudioListView page, int option) {
    page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    page.layout(0, 0, 1080, 1920);
    findTappable(page, R.id.vmMenuButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    VoiceMessageDialog menu = null;
    for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
      if (shown instanceof VoiceMessageDialog) menu = (VoiceMessageDialog) shown;
    }
    assertNotNull(menu);
    RecyclerView rows = menu.getDialog().findViewById(R.id.bottomSheetRecyclerView);
    rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    rows.layout(0, 0, 1080, rows.getMeasuredHeight());
    rows.findViewHolderForAdapterPosition(option).itemView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialogFragment confirm = null;
    for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
      if (shown instanceof AlertDialogFragment) confirm = (AlertDialogFragment) shown;
    }
    assertNotNull(confirm);
    confirm.requireDialog().findViewById(R.id.alertDialogPositiveButton).performClick();
    return confirm;
  }

  @Test
  public void blockAndHideGoToTheServer() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
      NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
      shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
      api.answers.put("/v3/callins/all", MESSAGES);

      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.start(builder, 0, null, false, null);
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
      CreationActivity activity = screen.get();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      RecyclerView carousel = activity.findViewById(R.id.creationsCarousel);
      carousel.scrollToPosition(tools.getPositionOfType(0));
      idleUntil(() -> voicePage(carousel) != null && listsMessage(voicePage(carousel)));
      CreationAudioListView page = voicePage(carousel);
      assertNotNull(api.calls.toString(), page);

      // The sheet lists view profile, export, block and hide. A block the server refuses says
      // nothing was blocked.
      api.codes.put("/users/block", 500);
      // Option 2 is block. The loop below idles for one second, looking for any
      // AlertDialogFragment other than this confirmation, and none may appear.
      AlertDialogFragment refused = chooseAndConfirm(activity, page, 2);
      idleUntil(() -> api.calls.contains("POST /users/block"));
      java.util.function.Supplier<Fragment> blockedNote = () -> activity.getSupportFragmentManager().getFragments().stream()
          .filter(shown -> shown instanceof AlertDialogFragment && shown != refused).findFirst().orElse(null);
      for (long end = System.currentTimeMillis() + 1_000; blockedNote.get() == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertNull(blockedNote.get());
      // Removing the code lets the next block succeed, and clearing calls means the waits below
      // see only new requests.
      api.codes.remove("/users/block");
      api.calls.clear();
      AlertDialogFragment block = chooseAndConfirm(activity, page, 2);
      idleUntil(() -> api.calls.contains("POST /users/block"));
      // The body names the message's sender, user 9, as a string.
      assertTrue(api.bodies.get("POST /users/block"), api.bodies.get("POST /users/block").contains("\"blockedUserId\":\"9\""));
      // The block reloads the list: that request has reached the server before its answer changes.
      idleUntil(() -> {
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
          if (shown instanceof AlertDialogFragment && shown != block) return api.calls.contains("GET /v3/callins/all");
        }
        return false;
      });
      // blocked is the note shown after the successful block. Its positive button dismisses it
      // before the hide.
      AlertDialogFragment blocked = null;
      for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
        if (shown instanceof AlertDialogFragment && shown != block) blocked = (AlertDialogFragment) shown;
      }
      assertNotNull(blocked);
      blocked.requireDialog().findViewById(R.id.alertDialogPositiveButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();

      // The GET count before the hide lets the test prove that the hide triggered a reload. The
      // emptied answer then makes that reload drop the message.
      int asked = java.util.Collections.frequency(api.calls, "GET /v3/callins/all");
      api.answers.put("/v3/callins/all", "{\"callins\":[],\"audios\":[],\"users\":[]}");
      // Option 3 is hide. The wait ends when group 0 no longer holds a CallIn.
      chooseAndConfirm(activity, page, 3);
      idleUntil(() -> !listsMessage(page));
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/callins/5/hide"));
      assertTrue(java.util.Collections.frequency(api.calls, "GET /v3/callins/all") > asked);
      assertEquals(false, listsMessage(page));

      // Back on the screen, the tools ask again whether the user has messages (their share button
      // shows only then): the API's query names the user (7), not the station (11).
      int before = java.util.Collections.frequency(api.calls, "GET /v3/callins/all");
      // Pausing and resuming runs the screen's resume path, which must send at least one more GET
      // than were counted before.
      screen.pause().resume();
      idleUntil(() -> java.util.Collections.frequency(api.calls, "GET /v3/callins/all") > before);
      assertEquals("userId=7", api.queries.get("GET /v3/callins/all"));
      screen.pause().stop().destroy();
    }
  }
}
