/*
 * Runs the creation screen under Robolectric against a LocalApi. Each test marks the device
 * online, puts the sound effects answer into api.answers, starts CreationActivity from a throwaway
 * activity's intent, scrolls the carousel to the page of type 5 and waits for its Applause row.
 * The helpers find that page and a row by its title, and click a numbered option in the bottom
 * sheet that a row's overflow button opens. The tests then check the requests recorded in
 * api.calls and the bodies in api.bodies, both keyed as method plus path. Replies arrive
 * asynchronously, so the code idles the main looper after each click, polls with idleUntil and
 * forces layouts to keep the views in step.
 */
package anchor.view.addsound;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.CreationActivity;
import anchor.view.LocalApi;
import anchor.view.dialogs.EditTextDialog;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import anchor.view.dialogs.fragments.bottomsheetdialogs.AudioListTrackOptionDialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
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
 * The creation tools' Sounds page lists the show's sound effects; a sound's menu marks it a
 * favorite and renames it on the server and in the list, and deletes it, once confirmed, on the
 * server and from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundsPageTest {
  /**
   * Polls done, advancing the main looper by 100 ms of clock time and sleeping 20 ms of real time
   * each round so background replies can post back. It gives up without failing after 10 seconds
   * of wall time, which leaves the caller's next assertion to fail.
   */
  private static void idleUntil(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
    }
  }

  /**
   * Returns the last fragment of the given type in the activity's fragment list, because the loop
   * keeps overwriting found. It fails with the type's simple name when no such fragment is
   * attached.
   */
  private static <T extends Fragment> T shown(AppCompatActivity activity, Class<T> type) {
    T found = null;
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) found = type.cast(fragment);
    }
    assertNotNull(type.getSimpleName() + " not shown", found);
    return found;
  }

  /**
   * Only pages currently attached as carousel children are searched, and a child's AddSoundPage
   * may still be null. So this returns null until the carousel has bound the type 5 page, which is
   * why callers poll it.
   */
  private static CreationAudioListView soundsPage(RecyclerView carousel) {
    for (int i = 0; i < carousel.getChildCount(); i++) {
      View child = carousel.getChildAt(i);
      if (child instanceof CreationAudioListView && ((CreationAudioListView) child).getAddSoundPage() != null
          && ((CreationAudioListView) child).getAddSoundPage().getViewType() == 5) {
        return (CreationAudioListView) child;
      }
    }
    return null;
  }

  private static View rowTitled(CreationAudioListView page, String title) {
    // A null page passes through as null, so idleUntil can call this before the page exists.
    if (page == null) return null;
    // Robolectric's pass leaves the carousel's pages without height: the page is laid out tall.
    page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    page.layout(0, 0, 1080, 4000);
    // Only rows the list has laid out as children are checked, and the 4000-pixel height makes
    // room for them. contentEquals compares against the TextView's CharSequence without converting
    // it.
    for (int i = 0; i < page.getListView().getChildCount(); i++) {
      TextView shown = page.getListView().getChildAt(i).findViewById(R.id.title);
      if (shown != null && title.contentEquals(shown.getText())) return page.getListView().getChildAt(i);
    }
    return null;
  }

  /**
   * Unlike rowTitled, this reads the adapter's data rather than its views, walking every group's
   * children. A Track still held under any group counts even if no row shows it, and rows of other
   * types are skipped.
   */
  private static boolean lists(CreationAudioListView page, String title) {
    AudioListAdapter adapter = page.getAudioListAdapter();
    for (int group = 0; group < adapter.getGroupCount(); group++) {
      for (int child = 0; child < adapter.getChildrenCount(group); child++) {
        Object row = adapter.getChild(group, child);
        if (row instanceof anchor.api.Track && title.equals(((anchor.api.Track) row).getTitle())) return true;
      }
    }
    return false;
  }

  /**
   * The caller must already have clicked a row's overflow button. The sheet's RecyclerView is
   * measured and laid out by hand, up to 1920 pixels tall, so that
   * findViewHolderForAdapterPosition has a holder for position. The idle then runs the click's
   * effects. As the tests use it, 0 is favorite, 1 is rename and 2 is delete.
   */
  private static void pickOption(AppCompatActivity activity, int position) {
    RecyclerView options = shown(activity, AudioListTrackOptionDialog.class).getDialog()
        .findViewById(R.id.bottomSheetRecyclerView);
    options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    options.layout(0, 0, 1080, options.getMeasuredHeight());
    options.findViewHolderForAdapterPosition(position).itemView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void aSoundIsRenamedAndDeletedFromItsMenu() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
      // Gives the active network the internet capability so the app sees the device as online.
      NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
      shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
      // One group, Crowd (id 1), holds track 41, titled Applause, over audio 401. Track id 41 is
      // the id that later appears in the PATCH and delete paths.
      api.answers.put("/v3/audioGroup/soundEffects", "{\"soundEffects\":[{\"name\":\"Crowd\",\"id\":1,"
          + "\"tracks\":[{\"id\":41,\"audioId\":401,\"title\":\"Applause\",\"isUserCreated\":false}]}],"
          + "\"audios\":[{\"audioId\":401,\"type\":\"music\"}]}");

      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      // Companion.start launches the screen from a plain activity with argument 5. The intent it
      // started is captured with getNextStartedActivity and used to build the real
      // CreationActivity.
      CreationActivity.Companion.start(builder, 5, null, false, null);
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
      CreationActivity activity = screen.get();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      RecyclerView carousel = activity.findViewById(R.id.creationsCarousel);
      // getPositionOfType maps page type 5 to its carousel index. Scrolling there lets the
      // carousel bind that page, and the wait then runs until the server's track shows as a row.
      carousel.scrollToPosition(tools.getPositionOfType(5));
      idleUntil(() -> rowTitled(soundsPage(carousel), "Applause") != null);
      CreationAudioListView page = soundsPage(carousel);
      View row = rowTitled(page, "Applause");
      // The row is one line of controls beside the clip's name, not a stack of them.
      assertTrue(row.getHeight() < row.findViewById(R.id.title).getHeight() * 4);
      assertTrue(api.calls.toString(), row != null);

      // The menu lists favorite, rename and delete; favorite marks it on the server.
      row.findViewById(R.id.overflow_button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // Option 0 is favorite. The wait ends once the PATCH to member 41 is recorded, and its body
      // must carry isFavorite as the string "true".
      pickOption(activity, 0);
      idleUntil(() -> api.calls.contains("PATCH /v3/audioGroupMember/41"));
      assertTrue(api.bodies.get("PATCH /v3/audioGroupMember/41"),
          api.bodies.get("PATCH /v3/audioGroupMember/41").contains("\"isFavorite\":\"true\""));
      row = rowTitled(page, "Applause");
      row.findViewById(R.id.overflow_button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      pickOption(activity, 1);
      EditTextDialog rename = shown(activity, EditTextDialog.class);
      // input is null until the dialog has built its view, so the test waits for it before typing.
      idleUntil(() -> rename.input != null);
      rename.input.setText("Big applause");
      rename.requireDialog().findViewById(R.id.alertDialogPositiveButton).performClick();
      // Waiting for the new title in the list shows that the rename reached the page. Favorite and
      // rename share the PATCH key, so the body checked below is the one stored for that key by
      // the time the rename shows.
      idleUntil(() -> rowTitled(page, "Big applause") != null);
      assertTrue(api.calls.toString(), api.calls.contains("PATCH /v3/audioGroupMember/41"));
      assertTrue(api.bodies.get("PATCH /v3/audioGroupMember/41"),
          api.bodies.get("PATCH /v3/audioGroupMember/41").contains("\"title\":\"Big applause\""));
      // Deleting it from a search's results takes it from its own group too.
      ((EditText) page.findViewById(R.id.searchText)).setText("applause");
      shadowOf(Looper.getMainLooper()).idle();
      row = rowTitled(page, "Big applause");
      assertNotNull(row);

      row.findViewById(R.id.overflow_button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // Option 2 is delete. The rename dialog may still sit in the fragment list, so
      // EditTextDialog instances are skipped when picking the confirmation.
      pickOption(activity, 2);
      AlertDialogFragment confirm = null;
      for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
        if (fragment instanceof AlertDialogFragment && !(fragment instanceof EditTextDialog)) confirm = (AlertDialogFragment) fragment;
      }
      assertNotNull(confirm);
      confirm.requireDialog().findViewById(R.id.alertDialogPositiveButton).performClick();
      // lists checks the adapter's data, so the deleted track must be gone from every group and
      // not only from the visible search results.
      idleUntil(() -> !lists(page, "Big applause"));
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/audioGroupMember/41/delete"));
      assertFalse(lists(page, "Big applause"));
      // The screen is torn down before the LocalApi closes at the end of the try.
      screen.pause().stop().destroy();
    }
  }

  @Test
  public void aSoundTheServerFailsToDeleteStaysListed() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
      NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
      shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
      api.answers.put("/v3/audioGroup/soundEffects", "{\"soundEffects\":[{\"name\":\"Crowd\",\"id\":1,"
          + "\"tracks\":[{\"id\":41,\"audioId\":401,\"title\":\"Applause\",\"isUserCreated\":false}]}],"
          + "\"audios\":[{\"audioId\":401,\"type\":\"music\"}]}");
      // Only the delete answers 500, so the sound effects still load.
      api.codes.put("/v3/audioGroupMember/41/delete", 500);

      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.start(builder, 5, null, false, null);
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
      CreationActivity activity = screen.get();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      RecyclerView carousel = activity.findViewById(R.id.creationsCarousel);
      carousel.scrollToPosition(tools.getPositionOfType(5));
      idleUntil(() -> rowTitled(soundsPage(carousel), "Applause") != null);
      CreationAudioListView page = soundsPage(carousel);

      rowTitled(page, "Applause").findViewById(R.id.overflow_button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      pickOption(activity, 2);
      // No rename dialog was opened in this test, so the AlertDialogFragment found is the delete
      // confirmation.
      shown(activity, AlertDialogFragment.class).requireDialog().findViewById(R.id.alertDialogPositiveButton).performClick();
      idleUntil(() -> api.calls.contains("POST /v3/audioGroupMember/41/delete"));
      // The answer is in once the call is recorded: a second's idling lets its callback run.
      for (long end = System.currentTimeMillis() + 1_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/audioGroupMember/41/delete"));
      // After the 500 the track must still be in the adapter: a failed delete removes nothing.
      assertTrue(lists(page, "Applause"));
      screen.pause().stop().destroy();
    }
  }
}
