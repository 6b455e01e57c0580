/*
 * Drives MainActivity's profile tab under Robolectric against a LocalApi that stages each path's
 * answer and records each request as method and path, after storing user 7 with station 11 in a
 * Realm transaction. Rows are found by building each adapter position with getView and searching
 * the result for a TextView with a given text, so a row counts as present once the adapter holds
 * it, on screen or not. Dialogs are reached with find over the activity's fragment managers and
 * their children, and menu options are clicked with clickText, which climbs from a label to its
 * nearest clickable ancestor. Started activities are read back in order from the shadow activity's
 * queue of started intents.
 */
package anchor.view.myprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.api.model.Audio;
import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.service.AudioStationPlayer;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import anchor.view.dialogs.fragments.bottomsheetdialogs.EpisodeDetailsDialog;
import anchor.view.dialogs.fragments.bottomsheetdialogs.MyProfileDialog;
import anchor.view.dialogs.fragments.bottomsheetdialogs.NewEpisodeOrTrailerDialog;
import anchor.view.episodes.EpisodeDetailsFragment;
import anchor.view.myprofile.settings.SettingsActivity;
import anchor.view.publishing.PublishEpisodeActivity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import fm.anchor.android.R;
import io.realm.RealmList;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The Your podcast tab's episodes page lists the show's episodes; a trailer whose audio failed to
 * process is retried and the list loaded again; a long press on an episode offers its options:
 * editing opens the publish screen for it, deleting asks, then deletes it; a tap opens its details.
 * The tab's overflow menu opens the podcast and account settings, and its share button shares the podcast.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProfileEpisodesPageTest {
  /**
   * The episodes answer holds published episode 3 and trailer 4, whose audio 9 is listed with a
   * failed transformation status; the trailer's row is expected to carry the retry button for that
   * audio.
   */
  @Test
  public void episodeOptionsEditAndDelete() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Station station = new Station();
      station.setStationId(11);
      station.setName("Morning radio");
      // The name and share URL are what the shared text at the end must contain.
      station.setShareUrl("https://podcasts.example/morning");
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>(station));
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      api.answers.put("/v3/stations/11/episodes",
          "{\"keyName\":\"11\",\"episodes\":[{\"episodeId\":3,\"title\":\"Morning show\",\"isPublished\":true,\"userId\":7,\"episodeAudios\":[]}],"
          + "\"podcastTrailer\":{\"episodeId\":4,\"title\":\"Show trailer\",\"isPublished\":true,\"userId\":7,"
          + "\"episodeAudios\":[{\"audioId\":9}]},\"audios\":[{\"audioId\":9,\"audioTransformationStatus\":\"failed\"}]}");

      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.PROFILE);
      View row = null;
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && row == null; Thread.sleep(20)) {
        // The tab's load runs through a debouncer on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // episodeRow searches the pager afresh each pass and returns null until the list's adapter
        // holds a row with that title.
        row = episodeRow(activity.findViewById(R.id.view_pager), "Morning show");
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/stations/11/episodes"));
      assertNotNull(row);

      // The trailer's audio failed to process: retrying asks the server, then the list is loaded again.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      // Counts the episode loads so far, so the reload after the retry shows up as a count grown
      // by exactly one.
      long loads = api.calls.stream().filter("GET /v3/stations/11/episodes"::equals).count();
      episodeRow(activity.findViewById(R.id.view_pager), "Show trailer").findViewById(R.id.retry_upload_button).performClick();
      // Polls until one more episodes request is recorded than before the click.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && api.calls.stream().filter("GET /v3/stations/11/episodes"::equals).count() == loads; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/audios/9/transformation/retry"));
      assertEquals(api.calls.toString(), loads + 1, api.calls.stream().filter("GET /v3/stations/11/episodes"::equals).count());

      // The long press goes to the row view built earlier, which is not on screen; the dialog it
      // opens is looked up again after each press and reached through its window's decor view.
      row.performLongClick();
      shadowOf(Looper.getMainLooper()).idle();
      // The option is found by its label and clicked through its nearest clickable ancestor.
      clickText(find(activity.getSupportFragmentManager(), EpisodeDetailsDialog.class).requireDialog().getWindow()
          .getDecorView(), activity.getString(R.string.update_episode_details));
      Intent edit = shadowOf(activity).getNextStartedActivity();
      assertEquals(PublishEpisodeActivity.class.getName(), edit.getComponent().getClassName());
      // The 0 default makes a missing episode_id extra fail the check, since no episode here has
      // id 0.
      assertEquals(3, edit.getIntExtra("episode_id", 0));

      row.performLongClick();
      shadowOf(Looper.getMainLooper()).idle();
      clickText(find(activity.getSupportFragmentManager(), EpisodeDetailsDialog.class).requireDialog().getWindow()
          .getDecorView(), activity.getString(R.string.delete));
      shadowOf(Looper.getMainLooper()).idle();
      // find returns the first added AlertDialogFragment, including one nested in a child fragment
      // manager.
      AlertDialogFragment confirm = find(activity.getSupportFragmentManager(), AlertDialogFragment.class);
      confirm.requireDialog().findViewById(R.id.alertDialogPositiveButton).performClick();
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !api.calls.contains("POST /v3/episodes/3/delete"); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/episodes/3/delete"));
      // The stored episode is deleted, and the list drops its row.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && episodeRow(activity.findViewById(R.id.view_pager), "Morning show") != null; Thread.sleep(20)) {
        // The row is looked up again each pass, since a row built earlier would not show the
        // deletion; the loop ends once no row shows that title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertNull(episodeRow(activity.findViewById(R.id.view_pager), "Morning show"));

      // The tab's overflow menu opens the podcast's settings.
      activity.findViewById(R.id.overflow_button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // The overflow click opens MyProfileDialog, and the option is picked by its string resource.
      clickText(find(activity.getSupportFragmentManager(), MyProfileDialog.class).requireDialog().getWindow()
          .getDecorView(), activity.getString(R.string.podcast_settings));
      Intent settings = shadowOf(activity).getNextStartedActivity();
      // The setting to show travels as a serializable enum extra named setting_to_show.
      assertEquals(SettingsActivity.Settings.PODCAST, settings.getSerializableExtra("setting_to_show"));
      // Its account option opens the account's settings.
      activity.findViewById(R.id.overflow_button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      clickText(find(activity.getSupportFragmentManager(), MyProfileDialog.class).requireDialog().getWindow()
          .getDecorView(), activity.getString(R.string.account_menu_item));
      assertEquals(SettingsActivity.Settings.ACCOUNT, shadowOf(activity).getNextStartedActivity().getSerializableExtra("setting_to_show"));

      // Its share button shares the podcast's link with its name.
      activity.findViewById(R.id.share_button).performClick();
      // The share button starts a chooser, whose EXTRA_INTENT carries the intent actually sent, so
      // the text is read from that inner intent.
      Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
      assertEquals(activity.getString(R.string.share_checkout_my_podcast_name_and_url, "Morning radio",
          "https://podcasts.example/morning"), shared.getStringExtra(Intent.EXTRA_TEXT));
      screen.pause().stop().destroy();
    }
  }

  /** Tapping a row's picture plays that episode at once, from its first audio's cached file. */
  @Test
  public void episodePicturePlaysTheEpisode() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Station station = new Station();
      station.setStationId(11);
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>(station));
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      api.answers.put("/v3/stations/11/episodes", "{\"keyName\":\"11\",\"episodes\":[{\"episodeId\":3,"
          + "\"title\":\"Morning show\",\"isPublished\":true,\"userId\":7,\"episodeAudios\":[{\"audioId\":5}],"
          + "\"audios\":[{\"audioId\":5}]}],\"audios\":[{\"audioId\":5}]}");
      // The listed episode comes without its audios: playing it loads its details first.
      api.answers.put("/v3/episodes/3", "{\"episodes\":[{\"episodeId\":3,\"title\":\"Morning show\","
          + "\"episodeAudios\":[{\"audioId\":5}]}],\"audios\":[{\"audioId\":5}]}");
      // This Audio is never stored; it only supplies the cache path the player is expected to read
      // audio 5 from.
      Audio served = new Audio();
      served.setAudioId(5);
      // The served audio's cache file, as a finished download leaves it.
      File file = new File(served.getCachePath(0));
      // A file has to exist at that path, so a few bytes are written.
      Files.write(file.toPath(), new byte[] {0, 0, 0, 24});
      // Registers the path with ShadowMediaPlayer, a duration of 60,000 ms and no preparation
      // delay, so the shadow player can prepare the file and start at once.
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
          new ShadowMediaPlayer.MediaInfo(60_000, 0));

      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.PROFILE);
      View row = null;
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && row == null; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        row = episodeRow(activity.findViewById(R.id.view_pager), "Morning show");
      }
      assertNotNull(row);
      // The picture has its own click target, separate from the row tap that opens the details
      // below.
      row.findViewById(R.id.episode_image).performClick();
      // (The player is one for the process: an audio an earlier test left in it is no sign.)
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !AudioStationPlayer.INSTANCE.isPlaying(); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }

      assertTrue(AudioStationPlayer.INSTANCE.isPlaying());
      // The boxed expectations match the getters' ids under assertEquals on objects; together with
      // the audio check they tie the playback to this episode and audio.
      assertEquals(Integer.valueOf(3), AudioStationPlayer.INSTANCE.getCurrentEpisode().getEpisodeId());
      assertEquals(Integer.valueOf(5), AudioStationPlayer.INSTANCE.getCurrentAudio().getAudioId());
      // Stops the process-wide player so it does not stay playing after this test.
      AudioStationPlayer.INSTANCE.stopPlayback();

      // A tap on the row opens that episode's details in the tab.
      row.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // find also descends into each fragment's child manager, so a details fragment hosted inside
      // the tab is found.
      EpisodeDetailsFragment details = find(activity.getSupportFragmentManager(), EpisodeDetailsFragment.class);
      assertNotNull(details);
      assertEquals(3, details.getEpisodeId());
      screen.pause().stop().destroy();
    }
  }

  /**
   * A show with episodes and no trailer is offered one; putting the offer off tells the server, and
   * then "New" asks for an episode or a trailer, whose episode opens the builder tab. An unverified
   * e-mail is warned of in the header, whose resend link sends the verification again.
   */
  @Test
  public void trailerOfferNewEpisodeAndEmailWarning() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Station station = new Station();
      station.setStationId(11);
      User user = new User();
      user.setUserId("7");
      user.setUserVerificationState("unverified");
      user.setStations(new RealmList<>(station));
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      // The server's copy is also unverified, so refreshing the user keeps the header's warning.
      api.answers.put("/v3/users/7", "{\"users\":[{\"userId\":\"7\",\"userVerificationState\":\"unverified\","
          + "\"stations\":[{\"stationId\":11}]}]}");
      api.answers.put("/v3/stations/11/episodes", "{\"keyName\":\"11\",\"episodes\":[{\"episodeId\":3,"
          + "\"title\":\"Morning show\",\"isPublished\":true,\"userId\":7,\"episodeAudios\":[]}]}");
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.PROFILE);
      View offer = null;
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && offer == null; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The offer row is found by its make_a_trailer text, the same way as the episode rows.
        offer = episodeRow(activity.findViewById(R.id.view_pager), activity.getString(R.string.make_a_trailer));
      }
      assertNotNull(offer);

      TextView warning = activity.findViewById(R.id.verifyEmailWarningText);
      assertTrue(warning.isShown());
      assertTrue(warning.getText().toString().endsWith(activity.getString(R.string.resend_email)));
      Spanned link = (Spanned) warning.getText();
      // ClickableSpan reacts to touch events on its text, not to performClick, so the first span
      // in the warning's text is invoked directly.
      link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(warning);
      // Polls until the warning's text ends with the sent string instead of the resend link.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !warning.getText().toString().endsWith(activity.getString(R.string.sent)); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/resend_verification_email"));
      assertTrue(warning.getText().toString(), warning.getText().toString().endsWith(activity.getString(R.string.sent)));

      // The dismiss button asks first; its negative button puts the offer off, and that choice is
      // what the metadata request records.
      offer.findViewById(R.id.myEpisodesMakeTrailerCellDismiss).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      find(activity.getSupportFragmentManager(), AlertDialogFragment.class).requireDialog()
          .findViewById(R.id.alertDialogNegativeButton).performClick();
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !api.calls.contains("POST /v3/stations/11/metadata"); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      // api.bodies is keyed by method and path, and the metadata body has to name the
      // doHideCreateTrailerPrompt flag.
      assertTrue(api.bodies.toString(), api.bodies.get("POST /v3/stations/11/metadata").contains("doHideCreateTrailerPrompt"));

      // firstList takes the pager's first ListView, which here is the episodes list.
      ListView list = firstList(activity.findViewById(R.id.view_pager));
      View newEpisode = null;
      // Rows are built one by one until one contains the new-episode button; if none has it,
      // newEpisode stays null and the click below throws.
      for (int i = 0; newEpisode == null && i < list.getAdapter().getCount(); i++) {
        newEpisode = list.getAdapter().getView(i, null, list).findViewById(R.id.myEpisodesHeaderNewEpisodeButton);
      }
      newEpisode.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // The option callback is invoked directly with EPISODE rather than through the dialog's
      // views.
      find(activity.getSupportFragmentManager(), NewEpisodeOrTrailerDialog.class).getOnOptionClick()
          .invoke(NewEpisodeOrTrailerDialog.Option.EPISODE);
      shadowOf(Looper.getMainLooper()).idle();
      // Choosing an episode switches MainActivity to the tools tab: that tab's fragment is shown
      // and the profile tab's is hidden.
      assertFalse(activity.getTabFragment(MainActivity.Tab.TOOLS).isHidden());
      assertTrue(activity.getTabFragment(MainActivity.Tab.PROFILE).isHidden());
      screen.pause().stop().destroy();
    }
  }

  /** The episodes page's row that shows this title, as its list draws it. */
  private static View episodeRow(View pager, String title) {
    ListView list = firstList(pager);
    // Returns null before the list or its adapter exists, so the polling loops keep going instead
    // of failing.
    if (list == null || list.getAdapter() == null) return null;
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      // Each position is built with no recycled view, so the row reflects the adapter's current
      // items even when it is off screen.
      View row = list.getAdapter().getView(i, null, list);
      if (withText(row, title) != null) return row;
    }
    return null;
  }

  /**
   * Depth-first, returning the first ListView with any adapter; callers rely on the episodes list
   * being the first one in the pager's tree.
   */
  private static ListView firstList(View view) {
    if (view instanceof ListView) return (ListView) view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        ListView found = firstList(group.getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  private static void clickText(View root, String text) {
    // If the text is absent, view is null and the climb throws; otherwise it walks up to the
    // nearest clickable view, since a label's TextView need not hold the click listener.
    View view = withText(root, text);
    while (!view.isClickable()) view = (View) view.getParent();
    view.performClick();
  }

  private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
    for (Fragment fragment : manager.getFragments()) {
      // Only fragments still added count, so a dismissed dialog still listed in the manager is
      // skipped; each fragment's child manager is searched right after the fragment itself.
      if (type.isInstance(fragment) && fragment.isAdded()) return type.cast(fragment);
      T inner = find(fragment.getChildFragmentManager(), type);
      if (inner != null) return inner;
    }
    return null;
  }

  private static View withText(View view, String text) {
    // contentEquals compares the characters, so styled or spanned text matches a plain string; the
    // first match in depth-first order wins.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = withText(group.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
