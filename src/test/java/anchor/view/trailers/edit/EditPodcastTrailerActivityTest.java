/*
 * Drives the profile tab of MainActivity against a LocalApi whose answers map gives each path a
 * canned JSON body, whose codes map can force an error status, and which records each call and its
 * request body. Each test first writes a user owning station 11 to Realm, opens the profile tab,
 * and polls until the trailer row shows up in the view pager. The helpers find rows, dialogs and
 * labels by their shown text or fragment class and click through the row's bottom-sheet menu. The
 * tests then check the intent started, the dialogs shown and the calls recorded. Between steps the
 * main looper is idled so queued loads and dialog transactions run before the next lookup.
 */
package anchor.view.trailers.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import anchor.view.publishing.publishepisode.SaveOrDiscardEpisodeDialog;
import anchor.view.trailers.CreatePodcastTrailerActivity;
import anchor.view.dialogs.fragments.bottomsheetdialogs.PodcastTrailerDialog;
import anchor.view.trailers.dialogs.PublishPodcastTrailerDialog;
import anchor.view.trailers.dialogs.TrailerPublishedDialog;
import anchor.view.dialogs.fragments.bottomsheetdialogs.SelectAudioDownloadOptionDialog;
import anchor.view.transcription.TranscriptionActivity;
import android.app.DownloadManager;
import android.content.pm.PackageInfo;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import fm.anchor.android.R;
import io.realm.RealmList;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The profile's draft trailer: its row menu's "Edit details" opens the trailer editor, whose update
 * saves and closes (a refused one offers a retry); its publish prompt publishes it, and once the
 * "live" note closes the list is read again (a show that is set up goes to no podcast setup).
 */
@RunWith(RobolectricTestRunner.class)
public class EditPodcastTrailerActivityTest {
  @Test
  public void editsAndPublishesTheTrailerFromTheProfile() throws Exception {
    // LocalApi is closed when the block ends, whether the test passes or fails.
    try (LocalApi api = new LocalApi()) {
      Station station = new Station();
      station.setStationId(11);
      station.setPodcastSetup(true);
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>(station));
      // Writing the user before MainActivity is built means its first profile load already sees
      // station 11; the lambda returns Unit because executeTransaction takes a Kotlin function.
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      api.storeEpisode(3, "Our trailer");
      // The episodes answer names the same episode 3 and title, with isPublished false, so the
      // profile lists the trailer as a draft.
      api.answers.put("/v3/stations/11/episodes", "{\"keyName\":\"11\",\"episodes\":[],"
          + "\"podcastTrailer\":{\"episodeId\":3,\"title\":\"Our trailer\",\"isPublished\":false,\"userId\":7,\"episodeAudios\":[]}}");
      // The same update path serves both the editor's save and the later publish, and an entry in
      // codes can turn it into an error.
      api.answers.put("/v3/episodes/3/update", "{\"didChangePublishState\":true}");

      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.PROFILE);
      // A one-element array lets the waitFor lambda keep the row it finds, since a lambda cannot
      // assign a local variable.
      View[] row = new View[1];
      // row returns null until the list has loaded and drawn the trailer, so the loop keeps idling
      // until its title is there.
      waitFor(() -> (row[0] = row(activity.findViewById(R.id.view_pager), "Our trailer")) != null);
      assertNotNull(row[0]);

      // The row's menu: "Edit details" opens the editor for the trailer.
      row[0].findViewById(R.id.trailerCellMenuButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // The menu is a bottom sheet dialog, so its options are searched in the dialog window's
      // decor view, not the activity's view tree.
      clickText(find(activity.getSupportFragmentManager(), PodcastTrailerDialog.class).requireDialog().getWindow()
          .getDecorView(), activity.getString(R.string.edit_details));
      // Robolectric only records started activities, so the recorded intent is used to build the
      // editor directly, with the extras it was sent.
      Intent intent = shadowOf(activity).getNextStartedActivity();
      assertEquals(EditPodcastTrailerActivity.class.getName(), intent.getComponent().getClassName());
      EditPodcastTrailerActivity editor = Robolectric.buildActivity(EditPodcastTrailerActivity.class, intent).setup().get();
      // Idling runs any work the editor queued while it was created, before its title field is
      // edited.
      shadowOf(Looper.getMainLooper()).idle();
      ((EditText) editor.findViewById(R.id.editPodcastTrailerTitleInput)).setText("Our new trailer");
      // With an edit made, the toolbar's close button asks whether to save or discard it.
      navigationButton(editor.findViewById(R.id.editPodcastTrailerToolbar)).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertNotNull(find(editor.getSupportFragmentManager(), SaveOrDiscardEpisodeDialog.class));
      // Dismissing the prompt keeps the edited title in place, so the save button below sends it.
      find(editor.getSupportFragmentManager(), SaveOrDiscardEpisodeDialog.class).dismiss();
      // A refused update keeps the edit; the save button offers a retry, which sends it again.
      api.codes.put("/v3/episodes/3/update", 500);
      View save = editor.findViewById(R.id.editPodcastTrailerSaveButton);
      save.performClick();
      TextView saveText = save.findViewById(R.id.saveButtonText);
      String retry = editor.getString(R.string.failed_to_update_retry);
      // contentEquals is used because getText returns a CharSequence that need not be a String.
      waitFor(() -> retry.contentEquals(saveText.getText()));
      assertEquals(retry, saveText.getText().toString());
      // A failed save has to leave the editor open so the retry still holds the typed title.
      assertFalse(editor.isFinishing());
      api.codes.remove("/v3/episodes/3/update");
      save.performClick();
      waitFor(editor::isFinishing);
      // The body recorded for the update call has to carry the title typed before the failed
      // attempt.
      assertTrue(api.calls.toString(), api.bodies.get("POST /v3/episodes/3/update").contains("Our new trailer"));
      assertTrue(editor.isFinishing());

      // The publish prompt: publishing, then closing the "live" note, reads the list again.
      View prompt = row(activity.findViewById(R.id.view_pager), activity.getString(R.string.publish_your_trailer));
      // The publish prompt is found by the same row search, by its label, and clicked through its
      // nearest clickable ancestor.
      clickText(prompt, activity.getString(R.string.publish_your_trailer));
      shadowOf(Looper.getMainLooper()).idle();
      find(activity.getSupportFragmentManager(), PublishPodcastTrailerDialog.class).requireDialog()
          .findViewById(R.id.alertDialogPositiveButton).performClick();
      // Waiting for the published note means the publish update has been sent and recorded before
      // its body is checked.
      waitFor(() -> find(activity.getSupportFragmentManager(), TrailerPublishedDialog.class) != null);
      assertTrue(api.bodies.get("POST /v3/episodes/3/update").contains("\"isPublished\":true"));
      // Loads are counted before the note is closed, so a higher count afterwards shows a reload
      // caused by closing it, not an earlier one.
      long loads = api.calls.stream().filter("GET /v3/stations/11/episodes"::equals).count();
      find(activity.getSupportFragmentManager(), TrailerPublishedDialog.class).requireDialog()
          .findViewById(R.id.alertDialogPositiveButton).performClick();
      waitFor(() -> api.calls.stream().filter("GET /v3/stations/11/episodes"::equals).count() > loads);
      assertTrue(api.calls.stream().filter("GET /v3/stations/11/episodes"::equals).count() > loads);
      // No started activity is queued, so closing the note only read the list again.
      assertNull(shadowOf(activity).getNextStartedActivity());
      // The controller runs pause, stop and destroy so the activity's lifecycle ends before
      // LocalApi is closed.
      screen.pause().stop().destroy();
    }
  }

  /**
   * A published trailer's row menu: "Download trailer" without its music fetches the recording
   * under it and downloads that as "trailer-NoMusic"; "Unpublish" reverts it to a draft; "Edit
   * video transcription" opens the transcript editor on its audio; "Change background music" opens
 * the trailer's music page on it; "Share link" shares the show; "Delete", confirmed, deletes it.
   */
  @Test
  public void trailerMenuDownloadsUnpublishesEditsTheVideoAndShares() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Station station = new Station();
      station.setStationId(11);
      station.setShareUrl("https://podcasts.example/bees");
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>(station));
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      // Audio 21 is marked with source type backgroundTrack, and the original endpoint maps it to
      // audio 20 with a single URL; the no-music download has to use that URL.
      api.answers.put("/v3/stations/11/episodes", "{\"keyName\":\"11\",\"episodes\":[],"
          + "\"podcastTrailer\":{\"episodeId\":3,\"title\":\"Our trailer\",\"isPublished\":true,\"userId\":7,"
          + "\"episodeAudios\":[{\"audioId\":21}]},"
          + "\"audios\":[{\"audioId\":21,\"audioTransformationSourceType\":\"backgroundTrack\"}]}");
      api.answers.put("/v3/audios/21/original", "{\"originalAudioId\":20,\"audios\":[{\"audioId\":20,"
          + "\"urls\":[{\"url\":\"http://127.0.0.1/voice.m4a\",\"sampleRate\":44100,\"channels\":1}]}]}");
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.PROFILE);
      View[] row = new View[1];
      waitFor(() -> (row[0] = row(activity.findViewById(R.id.view_pager), "Our trailer")) != null);

      // Without the system's download provider, its settings page is offered instead.
      downloadWithoutMusic(activity, row[0]);
      waitFor(() -> find(activity.getSupportFragmentManager(), AlertDialogFragment.class) != null);
      find(activity.getSupportFragmentManager(), AlertDialogFragment.class).requireDialog()
          .findViewById(R.id.alertDialogPositiveButton).performClick();
      // The started intent's data is a package URI naming the download provider.
      assertEquals("package:com.android.providers.downloads", shadowOf(activity).getNextStartedActivity().getDataString());

      PackageInfo downloads = new PackageInfo();
      downloads.packageName = "com.android.providers.downloads";
      // With a package of the provider's name installed, the second attempt reaches the
      // DownloadManager instead of the alert.
      shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(downloads);
      downloadWithoutMusic(activity, row[0]);
      ShadowDownloadManager manager = shadowOf(activity.getSystemService(DownloadManager.class));
      // The wait ends once a request is queued; the original-audio call is then expected among the
      // recorded calls.
      waitFor(() -> manager.getRequestCount() > 0);
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/audios/21/original"));
      // Index 0 is the queued request, since the first attempt stopped at the alert.
      DownloadManager.Request request = manager.getRequest(0);
      assertEquals("http://127.0.0.1/voice.m4a", shadowOf(request).getUri().toString());
      assertEquals("trailer-NoMusic.m4a", shadowOf(request).getDestination().getLastPathSegment());

      // Unpublishing a published trailer sends the same update call with isPublished false; the
      // assertion message shows the body if the check fails.
      menu(activity, row[0], activity.getString(R.string.unpublish));
      waitFor(() -> api.calls.contains("POST /v3/episodes/3/update"));
      assertTrue(api.bodies.get("POST /v3/episodes/3/update"),
          api.bodies.get("POST /v3/episodes/3/update").contains("\"isPublished\":false"));

      // The transcript editor gets the trailer's own audio id 21, not the original 20, with
      // EDIT_MODE true.
      menu(activity, row[0], activity.getString(R.string.edit_video_transcription));
      Intent transcript = shadowOf(activity).getNextStartedActivity();
      assertEquals(TranscriptionActivity.class.getName(), transcript.getComponent().getClassName());
      assertEquals(21, transcript.getIntExtra("AUDIO_ID", 0));
      assertTrue(transcript.getBooleanExtra("EDIT_MODE", false));

      // The music page gets the existing audio id under the activity's INTENT_EXISTING_AUDIO_ID
      // key.
      menu(activity, row[0], activity.getString(R.string.change_background_music));
      Intent music = shadowOf(activity).getNextStartedActivity();
      assertEquals(CreatePodcastTrailerActivity.class.getName(), music.getComponent().getClassName());
      assertEquals(21, music.getIntExtra(CreatePodcastTrailerActivity.INTENT_EXISTING_AUDIO_ID, 0));

      menu(activity, row[0], activity.getString(R.string.share_link));
      // Sharing goes through a chooser, so the shared text is read from the intent wrapped in its
      // EXTRA_INTENT.
      Intent chooser = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("https://podcasts.example/bees"));

      // "Delete" asks first; confirmed, the trailer is deleted.
      menu(activity, row[0], activity.getString(R.string.delete));
      // The confirmation is an AlertDialogFragment, found by its class like the download alert
      // above.
      find(activity.getSupportFragmentManager(), AlertDialogFragment.class).requireDialog()
          .findViewById(R.id.alertDialogPositiveButton).performClick();
      waitFor(() -> api.calls.contains("POST /v3/episodes/3/delete"));
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/episodes/3/delete"));
      screen.pause().stop().destroy();
    }
  }

  /**
   * Both download attempts take this path: the Download trailer option, then the without-music
   * choice in the SelectAudioDownloadOptionDialog sheet.
   */
  private static void downloadWithoutMusic(MainActivity activity, View row) {
    menu(activity, row, activity.getString(R.string.download_trailer));
    clickText(find(activity.getSupportFragmentManager(), SelectAudioDownloadOptionDialog.class).requireDialog()
        .getWindow().getDecorView(), activity.getString(R.string.without_background_music));
  }

  /** Opens the trailer row's menu and picks the option with this title. */
  private static void menu(MainActivity activity, View row, String option) {
    row.findViewById(R.id.trailerCellMenuButton).performClick();
    // Idling lets the sheet be added and shown before it is looked up.
    shadowOf(Looper.getMainLooper()).idle();
    // Laid out at a phone's height, the sheet's list holds all its rows.
    View rows = find(activity.getSupportFragmentManager(), PodcastTrailerDialog.class).requireDialog()
        .findViewById(R.id.bottomSheetRecyclerView);
    // Without a measure and layout pass the RecyclerView binds no rows, so clickText would find no
    // label.
    rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST));
    rows.layout(0, 0, 1080, rows.getMeasuredHeight());
    clickText(rows, option);
    // Idling after the click runs the option's action, so callers can read the started intent or
    // dialog at once.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Polls for up to ten seconds, moving the main looper's clock 100 ms a round and sleeping 20 ms
   * of real time for background work. It returns quietly on timeout, so callers assert the
   * condition afterwards.
   */
  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
        && !done.getAsBoolean(); Thread.sleep(20)) {
      // The tab's load runs through a debouncer on the main looper.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  /** The episodes page's row that shows this text, as its list draws it. */
  private static View row(View view, String text) {
    // A ListView holds only its visible rows, so each adapter position is asked for a view and
    // searched; other groups are searched child by child, depth first, and the first match wins.
    if (view instanceof ListView) {
      ListView list = (ListView) view;
      for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
        // A null convertView makes the adapter build a new row for each position rather than reuse
        // one.
        View row = list.getAdapter().getView(i, null, list);
        if (withText(row, text) != null) return row;
      }
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = row(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The toolbar's navigation button, there only when the toolbar has a navigation icon. */
  private static View navigationButton(ViewGroup toolbar) {
    // Only direct children are checked and the first ImageButton is returned; null comes back when
    // the toolbar has none.
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
    }
    return null;
  }

  /**
   * The label itself may not be clickable, so the click goes to its nearest clickable ancestor; a
   * missing label throws rather than clicking nothing.
   */
  private static void clickText(View root, String text) {
    View view = withText(root, text);
    while (!view.isClickable()) view = (View) view.getParent();
    view.performClick();
  }

  /**
   * Searches each manager's fragments and then their child managers, depth first, so dialogs shown
   * from inside a fragment are found too; only added fragments count.
   */
  private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
    for (Fragment fragment : manager.getFragments()) {
      if (type.isInstance(fragment) && fragment.isAdded()) return type.cast(fragment);
      T inner = find(fragment.getChildFragmentManager(), type);
      if (inner != null) return inner;
    }
    return null;
  }

  /**
   * Matches the whole text by content, checking a view before its children, and returns the first
   * TextView in depth-first order; buttons are TextViews, so their labels match too.
   */
  private static View withText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
