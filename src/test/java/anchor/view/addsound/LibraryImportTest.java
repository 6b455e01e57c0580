/*
 * Runs the creation tools against a LocalApi and checks library, import and interlude flows
 * through the requests and bodies the server records. Each test starts a CreationActivity from a
 * bare activity with a page number, builds it from the recorded intent, idles the main looper, and
 * takes the CreationToolsFragment from android.R.id.content. idleUntil pumps the looper in 100 ms
 * steps for up to ten seconds without failing; rowTitled lays a page out at 1080 by 4000 and finds
 * a row by its title; interludesPage finds the carousel child currently holding view type 4. Each
 * test destroys its screen before LocalApi closes.
 */
package anchor.view.addsound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.CreationActivity;
import anchor.service.upload.UploadManager;
import anchor.view.BackgroundTracksActivity;
import anchor.view.LocalApi;
import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import anchor.view.dialogs.SaveToEpisodeDialog;
import anchor.view.dialogs.fragments.bottomsheetdialogs.LibraryAudioDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The creation tools' library page: the show's library, as the server lists it, is shown, and a
 * clip's menu deletes it on the server and from the list. Import: the picker's file is copied into
 * the user's folder and sent to the show's library through the upload queue; on the interludes
 * page it goes to the interludes group, and from the background music list to the background
 * tracks. The interludes page lists the show's interludes, and a listed interlude's add puts it
 * into an episode as a transition and then closes the tools. A group's tab counts the imports
 * waiting for that group.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryImportTest {
  /**
   * Returns silently when ten seconds pass; every caller asserts afterwards, most with the call
   * list as the message, so a timeout shows up as a failed assertion with what was requested.
   */
  private static void idleUntil(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
    }
  }

  /**
   * Searches the activity's own fragment manager, which also holds dialogs shown as fragments such
   * as LibraryAudioDialog and SaveToEpisodeDialog; the first match is returned and absence fails
   * the test at once.
   */
  private static <T extends Fragment> T shown(AppCompatActivity activity, Class<T> type) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) return type.cast(fragment);
    }
    throw new AssertionError(type.getSimpleName() + " not shown");
  }

  /**
   * Returns the first list child whose title text equals the given title, or null; since it
   * measures and lays out the page again on every call, it can be polled inside idleUntil as the
   * list changes.
   */
  private static View rowTitled(CreationAudioListView page, String title) {
    // Robolectric's pass leaves the carousel's pages without height: the page is laid out tall
    // enough (the group headers hold every row view) that its rows exist.
    page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    page.layout(0, 0, 1080, 4000);
    // Only attached child views are searched, so a row counts as present only once the list has
    // made a view for it.
    for (int i = 0; i < page.getListView().getChildCount(); i++) {
      TextView shown = page.getListView().getChildAt(i).findViewById(R.id.title);
      if (shown != null && title.contentEquals(shown.getText())) return page.getListView().getChildAt(i);
    }
    return null;
  }

  /**
   * Returns null while no attached carousel child holds view type 4, so callers check before using
   * the result.
   */
  private static CreationAudioListView interludesPage(RecyclerView carousel) {
    // The carousel's views are handed from page to page: the one now showing the interludes.
    for (int i = 0; i < carousel.getChildCount(); i++) {
      View child = carousel.getChildAt(i);
      // A child with no page is skipped before its view type is read, so the check never calls
      // getViewType on null.
      if (child instanceof CreationAudioListView && ((CreationAudioListView) child).getAddSoundPage() != null
          && ((CreationAudioListView) child).getAddSoundPage().getViewType() == 4) {
        return (CreationAudioListView) child;
      }
    }
    return null;
  }

  /**
   * Serves a ready clip 31 and a mixing clip 32, then checks the list shows the mixing one as
   * processing without a menu, and that the ready one's menu delete, once confirmed, sends POST
   * /v3/audios/31/delete and removes its row.
   */
  @Test
  public void aServedClipIsListedAndItsMenuDeletesIt() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The device is online: offline, the page shows the connection screen and asks nothing.
      ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
      NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
      shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      // The capabilities are set on whatever network is active, so the page's connectivity check
      // sees internet and goes on to request the library.
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
      // A clip whose background music is still being mixed is listed as processing, a ready one isn't.
      api.answers.put("/v3/users/7/audiolibrary", "{\"audios\":[{\"audioId\":31,\"caption\":\"Interview take\"},"
          + "{\"audioId\":32,\"caption\":\"Mixing take\",\"audioTransformationStatus\":\"started\"}]}");

      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      // start only records an intent on the builder; the CreationActivity is then built from
      // shadowOf(builder).getNextStartedActivity(), the same way in each test below.
      CreationActivity.Companion.start(builder, 3, null, false, null);
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
      CreationActivity activity = screen.get();
      // One idle runs the work setup posted to the main looper before the tools fragment is looked
      // up.
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      // Both parts are polled: the page may not exist yet, and once it does its row appears only
      // after the audio library answer arrives.
      idleUntil(() -> tools.getAudioListView(null) != null && rowTitled(tools.getAudioListView(null), "Interview take") != null);
      CreationAudioListView page = tools.getAudioListView(null);
      View row = rowTitled(page, "Interview take");
      assertTrue(api.calls.toString(), row != null);
      View overflow = row.findViewById(R.id.overflow_button);
      assertEquals(View.VISIBLE, overflow.getVisibility());
      String processing = activity.getString(R.string.processing);
      // The ready clip's subtitle must differ from the processing text, while the mixing clip's
      // must equal it, with its overflow button gone.
      assertTrue(!processing.contentEquals(((TextView) row.findViewById(R.id.subtitle)).getText()));
      View mixing = rowTitled(page, "Mixing take");
      assertEquals(processing, ((TextView) mixing.findViewById(R.id.subtitle)).getText().toString());
      assertEquals(View.GONE, mixing.findViewById(R.id.overflow_button).getVisibility());

      overflow.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // The menu lists add background music, edit, rename and delete.
      RecyclerView options = shown(activity, LibraryAudioDialog.class).getDialog().findViewById(R.id.bottomSheetRecyclerView);
      // AT_MOST 1920 lets the sheet size itself to its items; the layout that follows gives the
      // RecyclerView view holders, without which findViewHolderForAdapterPosition returns null.
      options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
      options.layout(0, 0, 1080, options.getMeasuredHeight());
      // Position 3 is the fourth option, delete, in the order the comment above lists.
      options.findViewHolderForAdapterPosition(3).itemView.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // Confirming in the delete dialog triggers the request; the test then waits for the row to
      // leave the list and checks the request afterwards.
      shown(activity, DeleteLibraryAudioDialog.class).getViewHolder().getPositiveButton().performClick();

      idleUntil(() -> rowTitled(page, "Interview take") == null);
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/audios/31/delete"));
      assertNull(rowTitled(page, "Interview take"));
      screen.pause().stop().destroy();
    }
  }

  /** An import whose upload failed is listed on the library page, and its retry sends the file again. */
  @Test
  public void aFailedImportIsListedAndItsRetrySendsItAgain() throws Exception {
    try (LocalApi api = new LocalApi()) {
      File file = File.createTempFile("draft", ".m4a", RuntimeEnvironment.getApplication().getCacheDir());
      Files.write(file.toPath(), "DRAFT-BYTES".getBytes(StandardCharsets.ISO_8859_1));
      // createFileJob queues the file under the caption Draft take, and updateStatus with false
      // records that job as failed before any screen exists, so the library page finds it waiting
      // for a retry.
      UploadManager.getInstance().updateStatus(false, UploadManager.getInstance().createFileJob(file, "Draft take"), 0);

      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.start(builder, 3, null, false, null);
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
      CreationActivity activity = screen.get();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      idleUntil(() -> tools.getAudioListView(null) != null && rowTitled(tools.getAudioListView(null), "Draft take") != null);
      View row = rowTitled(tools.getAudioListView(null), "Draft take");
      assertTrue(api.calls.toString(), row != null);
      assertEquals(activity.getString(R.string.not_uploaded_retry), ((TextView) row.findViewById(R.id.subtitle)).getText().toString());
      ((anchor.widget.AudioStatusPlayButton) row.findViewById(R.id.audio_status_play_button)).getRetryButton().performClick();
      // The retry is awaited through bodies rather than calls, since the body must hold the file's
      // DRAFT-BYTES for the upload to count as resent.
      idleUntil(() -> api.bodies.containsKey("POST /v3/stations/11/publish/new"));
      assertTrue(api.calls.toString(), api.bodies.get("POST /v3/stations/11/publish/new").contains("DRAFT-BYTES"));
      screen.pause().stop().destroy();
    }
  }

  /**
   * Imports one picked file three times and checks each reaches its own endpoint: the station's
   * library from the library page, the interludes group from page type 4, and the background
   * tracks from BackgroundTracksActivity; each import is awaited by its request before the next
   * begins.
   */
  @Test
  public void aPickedFileIsCopiedAndSentToTheLibrary() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Application app = RuntimeEnvironment.getApplication();
      // The read permission is granted up front, so the pick is copied straight away; the refused
      // case is checked in aDeniedAudioPermissionImportsNothing.
      shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
      File picked = File.createTempFile("interview", ".m4a", app.getCacheDir());
      Files.write(picked.toPath(), "AUDIO-BYTES".getBytes(StandardCharsets.ISO_8859_1));

      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.start(builder, 1, null, false, null);
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
      CreationActivity activity = screen.get();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      // The carousel settling on the library page selects it.
      tools.selectPage(tools.getPositionOfType(3));
      View importButton = activity.findViewById(R.id.creationToolsToolbarImportButton);
      assertEquals(View.VISIBLE, importButton.getVisibility());
      importButton.performClick();

      // The import button starts a picker for a result; the test reads that intent back and
      // answers it with the temp file's URI, as a user's pick would.
      ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
      assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
      shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !api.calls.contains("POST /v3/stations/11/publish/new"); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/stations/11/publish/new"));
      // The request body holds the sent file's bytes, so AUDIO-BYTES in it shows the copy's
      // content went out, not only its name.
      assertTrue(api.bodies.get("POST /v3/stations/11/publish/new").contains("AUDIO-BYTES"));
      // The copy is sent as import_0_...; the picked file's name goes with it as the audio's caption.
      assertTrue(api.bodies.get("POST /v3/stations/11/publish/new").contains(picked.getName()));

      // The interludes page's import goes to the show's interludes instead.
      tools.selectPage(tools.getPositionOfType(4));
      // The same button and file are reused; a new picker intent is read and answered, since the
      // first was already consumed.
      importButton.performClick();
      picker = shadowOf(activity).getNextStartedActivityForResult();
      shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !api.calls.contains("POST /v3/audioGroup/interludes/publish/new"); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/audioGroup/interludes/publish/new"));
      assertTrue(api.bodies.get("POST /v3/audioGroup/interludes/publish/new").contains(picked.getName()));

      // The background music list's import goes to the show's background tracks.
      BackgroundTracksActivity tracks = Robolectric.buildActivity(BackgroundTracksActivity.class).setup().get();
      tracks.findViewById(R.id.toolImport).performClick();
      picker = shadowOf(tracks).getNextStartedActivityForResult();
      shadowOf(tracks).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !api.calls.contains("POST /v3/audioGroup/backgroundTracks/publish/new"); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/audioGroup/backgroundTracks/publish/new"));
      screen.pause().stop().destroy();
    }
  }

  /**
   * Picks a file while the audio permission is missing, refuses the prompt, then grants the
   * permission and picks a second file; the library endpoint must get exactly one request,
   * carrying the second file's bytes.
   */
  @Test
  public void aDeniedAudioPermissionImportsNothing() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Application app = RuntimeEnvironment.getApplication();
      File denied = File.createTempFile("denied", ".m4a", app.getCacheDir());
      Files.write(denied.toPath(), "DENIED-BYTES".getBytes(StandardCharsets.ISO_8859_1));
      File granted = File.createTempFile("granted", ".m4a", app.getCacheDir());
      Files.write(granted.toPath(), "GRANTED-BYTES".getBytes(StandardCharsets.ISO_8859_1));

      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.start(builder, 1, null, false, null);
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
      CreationActivity activity = screen.get();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      tools.selectPage(tools.getPositionOfType(3));
      View importButton = activity.findViewById(R.id.creationToolsToolbarImportButton);
      importButton.performClick();
      ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
      shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(denied)));
      shadowOf(Looper.getMainLooper()).idle();

      // The picked file waits on the audio permission, which the user refuses.
      ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
      // The prompt must ask for READ_MEDIA_AUDIO alone, not a set of permissions.
      assertArrayEquals(new String[] {Manifest.permission.READ_MEDIA_AUDIO}, asked.requestedPermissions);
      shadowOf(activity).getNextStartedActivityForResult(); // the system's permission dialog
      // The refusal is delivered by calling onRequestPermissionsResult directly with the request's
      // own code and permissions, as the system would answer the prompt.
      activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
          new int[] {PackageManager.PERMISSION_DENIED});
      shadowOf(Looper.getMainLooper()).idle();

      // Granted later, the next pick is the only file sent: the refused one never was.
      shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
      importButton.performClick();
      picker = shadowOf(activity).getNextStartedActivityForResult();
      shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(granted)));
      idleUntil(() -> api.calls.contains("POST /v3/stations/11/publish/new"));
      // Counting rather than checking containment is what shows the refused file was dropped: a
      // queued send of it would add a second POST to the same path.
      assertEquals(api.calls.toString(), 1, api.calls.stream().filter("POST /v3/stations/11/publish/new"::equals).count());
      // bodies keeps only the last body per call, so this confirms the single request carried the
      // granted file.
      assertTrue(api.bodies.get("POST /v3/stations/11/publish/new").contains("GRANTED-BYTES"));
      screen.pause().stop().destroy();
    }
  }

  /**
   * Queues one import for the interludes group and one for sound effects, then checks that the
   * interludes tab's badge shows 1, counting only its own group's job.
   */
  @Test
  public void aGroupTabCountsItsOwnUploads() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // One import waits to go to the interludes and one to the sounds.
      File file = File.createTempFile("take", ".m4a", RuntimeEnvironment.getApplication().getCacheDir());
      UploadManager.getInstance().createGroupJob("interludes", file, "Intro");
      Thread.sleep(5); // a job's key is the millisecond it was made in
      UploadManager.getInstance().createGroupJob("soundEffects", file, "Boing");

      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.start(builder, 1, null, false, null);
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) screen.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
      RecyclerView tabs = tools.getBinding().bottomBar;
      // A 6000-pixel width lays out every tab at once, so findViewHolderForAdapterPosition has a
      // holder for the interludes position however far along the bar it sits.
      tabs.measure(View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
      tabs.layout(0, 0, 6000, 400);
      AddSoundTabViewHolder interludes =
          (AddSoundTabViewHolder) tabs.findViewHolderForAdapterPosition(tools.getPositionOfType(4));
      assertEquals(View.VISIBLE, interludes.getBadgeView().getVisibility());
      assertEquals("1", interludes.getBadgeView().getText().toString());
      screen.pause().stop().destroy();
    }
  }

  /**
   * Serves one interlude track with audio 401 in a group named Transitions, scrolls the carousel
   * to page type 4, adds the track, and checks that the save dialog is a transition holding audio
   * 401. Confirming with no episode chosen must create the episode, publish audioIds [401] to
   * publish/existing, and finish the activity.
   */
  @Test
  public void aListedInterludeIsAddedToAnEpisodeAsATransition() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
      NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
      shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
      api.answers.put("/v3/audioGroup/interludes", "{\"interludes\":[{\"name\":\"Transitions\",\"id\":1,"
          + "\"tracks\":[{\"id\":41,\"audioId\":401,\"title\":\"Whoosh\",\"isUserCreated\":false}]}],"
          + "\"audios\":[{\"audioId\":401,\"type\":\"music\"}]}");

      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.start(builder, 4, null, false, null);
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
      CreationActivity activity = screen.get();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      RecyclerView carousel = activity.findViewById(R.id.creationsCarousel);
      // scrollToPosition only asks for a layout; the looper idling inside idleUntil carries it
      // out, after which interludesPage can find the bound child.
      carousel.scrollToPosition(tools.getPositionOfType(4));
      idleUntil(() -> interludesPage(carousel) != null && rowTitled(interludesPage(carousel), "Whoosh") != null);
      // interludesPage is searched again rather than reused, since the child holding that page can
      // change between polls.
      View row = interludesPage(carousel) == null ? null : rowTitled(interludesPage(carousel), "Whoosh");
      assertTrue(api.calls.toString(), row != null);

      row.findViewById(R.id.add_button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      SaveToEpisodeDialog save = shown(activity, SaveToEpisodeDialog.class);
      assertTrue(save.isTransition());
      assertEquals(java.util.Collections.singletonList(401), save.getExistingAudioIds());
      // With no episode chosen, the interlude goes to a new episode, which the server makes first.
      api.answers.put("/v3/stations/11/episodes", "{\"episodeId\":21}");
      save.getDialog().findViewById(R.id.alertDialogPositiveButton).performClick();
      idleUntil(() -> api.calls.contains("POST /v3/stations/11/publish/existing"));
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/stations/11/publish/existing"));
      // The body itself is the failure message, so a mismatch shows exactly what was sent.
      assertTrue(api.bodies.get("POST /v3/stations/11/publish/existing"),
          api.bodies.get("POST /v3/stations/11/publish/existing").contains("\"audioIds\":[401]"));
      // Once added, the tools close.
      idleUntil(activity::isFinishing);
      assertTrue(activity.isFinishing());
      screen.pause().stop().destroy();
    }
  }
}
