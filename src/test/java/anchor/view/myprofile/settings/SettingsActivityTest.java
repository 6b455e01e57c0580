/*
 * Each test opens SettingsActivity on a chosen page through its companion intent. LocalApi serves
 * canned JSON or forced status codes by path and records each call, as "METHOD path", together
 * with its body. Users and stations written to Realm before the activity opens decide whether the
 * podcast page shows its form or its empty state. Results arrive asynchronously, so the tests poll
 * by sleeping 20 ms and idling the main looper until a view, a call or finishing is seen, bounded
 * by 500 tries or ten seconds. Three helpers at the end search the fragment manager and the view
 * tree for shown dialogs and views.
 */
package anchor.view.myprofile.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.service.prefs.UserPreferences;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import anchor.view.myprofile.settings.account.AccountSettingsFragment;
import anchor.view.episodes.SetupPodcastActivity;
import anchor.view.myprofile.settings.podcast.PodcastSettingsEmptyStateFragment;
import anchor.view.myprofile.settings.podcast.PodcastSettingsFragment;
import anchor.view.sim.SplashActivity;
import anchor.view.migration.SpotifyMigrationActivity;
import org.robolectric.RuntimeEnvironment;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import anchor.view.dialogs.fragments.bottomsheetdialogs.ImagePickerDialog;
import java.io.File;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import anchor.view.dialogs.fragments.bottomsheetdialogs.SelectOptionDialog;
import anchor.view.dialogs.fragments.bottomsheetdialogs.podcastcategories.SelectPodcastCategoryDialog;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import common.LogoutHelper;
import fm.anchor.android.R;
import io.realm.RealmList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The profile's settings entries open the settings screen on the account page or the podcast page,
 * where a changed podcast name is saved, a new cover shown and the podcast deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
  /**
   * Starts a throwaway AppCompatActivity only to have a Context for createIntent, then builds and
   * sets up the settings activity from that intent.
   */
  private SettingsActivity open(SettingsActivity.Settings settings) {
    AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
        SettingsActivity.Companion.createIntent(profile, settings)).setup().get();
    // One idle lets the page's first fragment attach before callers look it up.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** For an account that may move to the streaming account, the account page's user row opens the migration. */
  @Test
  // (A phone-sized screen: the default one is too short for the whole page.)
  @Config(qualifiers = "w411dp-h891dp-xhdpi")
  public void accountSettingsShowTheAccountPage() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // Eligibility is answered true for user 7; the name row below waits for the migration title
      // that follows from this answer.
      api.answers.put("/v3/spotifyIdentityMigration/7/isEligible", "{\"isEligible\":true}");
      SettingsActivity activity = open(SettingsActivity.Settings.ACCOUNT);
      assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentParent)
          instanceof AccountSettingsFragment);
      TextView row = activity.findViewById(R.id.fullName);
      String title = activity.getString(R.string.migration_settings_spotify_title);
      // Up to 500 tries of 20 ms, about ten seconds, for the eligibility answer to replace the
      // row's text.
      for (int i = 0; i < 500 && !title.contentEquals(row.getText()); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      // The recorded calls serve as the failure message, so a missing or misrouted request shows
      // up in the report.
      assertEquals(api.calls.toString(), title, row.getText().toString());
      View userRow = activity.findViewById(R.id.spotifyUserInfoLayout);
      // A non-zero size proves the row was laid out on the taller screen set by @Config before it
      // is clicked.
      assertTrue(userRow.getWidth() > 0 && userRow.getHeight() > 0);
      userRow.performClick();
      assertEquals(SpotifyMigrationActivity.class.getName(),
          shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
  }

  /**
   * Leaving the account page with unsaved changes asks first: "not right now" leaves them unsent,
   * "save changes" sends them and then closes the screen.
   */
  @Test
  public void leavingWithChangesAsksToSaveThem() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/settings", "{\"users\":[{\"userId\":\"7\",\"name\":\"Ann Host\",\"emailAddress\":\"ann@example.com\"}]}");
      // Runs the same flow twice on fresh activities: false presses the negative button and true
      // the positive one. The call list is shared, so the first pass must leave no POST and the
      // second must add one.
      for (boolean save : new boolean[] {false, true}) {
        SettingsActivity activity = open(SettingsActivity.Settings.ACCOUNT);
        ((EditText) activity.findViewById(R.id.yourNameInput)).setText("Ann Host");
        ((EditText) activity.findViewById(R.id.yourEmailInput)).setText("ann@example.com");
        // Back with edited fields raises the save prompt instead of finishing at once.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialogFragment prompt = shown(activity, AlertDialogFragment.class);
        prompt.requireDialog().findViewById(save ? R.id.alertDialogPositiveButton : R.id.alertDialogNegativeButton).performClick();
        // Either answer ends in finishing; the polling gives a save the time it needs to complete
        // first.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
          Thread.sleep(20);
          shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals(api.calls.toString(), save, api.calls.contains("POST /v3/settings"));
      }
      // The recorded body is the one from the save pass, so both typed values must appear in it.
      String sent = api.bodies.get("POST /v3/settings");
      assertTrue(sent, sent.contains("Ann Host") && sent.contains("ann@example.com"));
    }
  }

  /**
   * The account page refuses a name under three characters and a malformed email address, saying
   * why and sending nothing; a picture picked from the gallery is sent with the changes.
   */
  @Test
  public void accountPageRefusesABadNameOrEmailAndSendsAPickedPicture() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/settings", "{\"users\":[{\"userId\":\"7\",\"name\":\"Ann Host\",\"emailAddress\":\"ann@example.com\"}]}");
      SettingsActivity activity = open(SettingsActivity.Settings.ACCOUNT);
      EditText name = activity.findViewById(R.id.yourNameInput);
      EditText email = activity.findViewById(R.id.yourEmailInput);
      // Each entry holds a name, an email and the expected dialog title. A two-letter name is
      // refused with the profile error, and an address without "@" with the invalid-email text.
      String[][] refused = {{"Al", "ann@example.com", activity.getString(R.string.s_couldnt_save_profile)},
          {"Ann Host", "ann-at-example", activity.getString(R.string.invalid_email_address_short)}};
      for (String[] entry : refused) {
        name.setText(entry[0]);
        email.setText(entry[1]);
        activity.findViewById(R.id.saveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal dialog is dismissed and the looper idled before the next entry, so that
        // shown finds the new dialog and not the old one.
        AlertDialogFragment why = shown(activity, AlertDialogFragment.class);
        assertEquals(entry[2], why.getViewHolder().getTitle().getText().toString());
        why.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertFalse(api.calls.toString(), api.calls.contains("POST /v3/settings"));

      // The name field still holds Ann Host from the second entry; restoring the email makes both
      // fields valid for the real save.
      email.setText("ann@example.com");
      activity.findViewById(R.id.updateAccountImageButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      Fragment account = activity.getSupportFragmentManager().findFragmentById(R.id.contentParent);
      ((ImagePickerDialog) account.getChildFragmentManager().findFragmentByTag("image_picker"))
          .getOnOptionClick().invoke(ImagePickerDialog.Option.GALLERY);
      shadowOf(Looper.getMainLooper()).idle();
      // Answers the gallery request with RESULT_OK and a Uri for a new temp jpg, as a picker
      // returns it.
      shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
          new Intent().setData(Uri.fromFile(File.createTempFile("picture", ".jpg"))));
      shadowOf(Looper.getMainLooper()).idle();
      activity.findViewById(R.id.saveButton).performClick();
      // Waits up to about ten seconds for the save to be recorded.
      for (int i = 0; i < 500 && !api.calls.contains("POST /v3/settings"); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      String sent = api.bodies.get("POST /v3/settings");
      assertTrue(api.calls.toString(), sent != null);
      // name="image" is the multipart part header for the picture, so its presence shows that the
      // file went with the text fields.
      assertTrue(sent, sent.contains("Ann Host") && sent.contains("name=\"image\""));
    }
  }

  /**
   * A streaming account's user sees that account's name and email on the account page, and its
   * manage button opens the account's settings page.
   */
  @Test
  public void streamingAccountShowsItsAccountAndOpensItsSettings() throws Exception {
    try (LocalApi api = new LocalApi()) {
      User user = new User();
      user.setUserId("7");
      user.setType("spotify");
      // A user 7 of the streaming type is written to Realm before the page opens, so the account
      // page loads that account's details.
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      // (The account is asked for under the show's id, as the first commit did.)
      api.answers.put("/v3/users/11/spotify/account",
          "{\"images\":[],\"displayName\":\"Ann Host\",\"email\":\"ann@example.com\"}");
      SettingsActivity activity = open(SettingsActivity.Settings.ACCOUNT);
      TextView shownName = activity.findViewById(R.id.fullName);
      // Waits for the display name from the canned answer to fill the name row.
      for (int i = 0; i < 500 && !"Ann Host".contentEquals(shownName.getText()); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals(api.calls.toString(), "Ann Host", shownName.getText().toString());
      assertEquals("ann@example.com", ((TextView) activity.findViewById(R.id.spotifyEmail)).getText().toString());
      activity.findViewById(R.id.manageOnSpotify).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      Intent opened = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, opened.getAction());
      // Only the end of the path is checked, so the host of the opened page does not matter here.
      assertTrue(opened.getDataString(), opened.getDataString().endsWith("/account/profile/"));
    }
  }

  /** The signed-in user's podcast (station 11), set up. */
  private static void storePodcast() {
    // A set-up station 11 owned by user 7 gives the podcast page a form; its old name and slug are
    // the starting values the tests read and change.
    Station station = new Station();
    station.setStationId(11);
    station.setPodcastSetup(true);
    station.setName("Old name");
    station.setVanitySlug("oldname");
    station.setLanguage("en");
    User user = new User();
    user.setUserId("7");
    user.setStations(new RealmList<>(station));
    // copyToRealmOrUpdate writes the user together with its station list in one transaction; the
    // lambda returns Unit because executeTransaction takes a Kotlin function.
    RealmManager.INSTANCE.executeTransaction(realm -> {
      realm.copyToRealmOrUpdate(user);
      return kotlin.Unit.INSTANCE;
    });
  }

  @Test
  // (A phone-sized screen: the default one is too short for the whole page.)
  @Config(qualifiers = "w411dp-h891dp-xhdpi")
  public void podcastSettingsSaveAChangedPodcastName() throws Exception {
    try (LocalApi api = new LocalApi()) {
      storePodcast();
      SettingsActivity activity = open(SettingsActivity.Settings.PODCAST);
      assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentParent)
          instanceof PodcastSettingsFragment);
      EditText name = activity.findViewById(R.id.podcast_name_input);
      assertEquals("Old name", name.getText().toString());
      // The delete button, above the name, leaves the name on the screen.
      int[] at = new int[2];
      // at[1] is the name field's top y on screen, so top plus height must fit within the decor
      // view's height for the whole field to show.
      name.getLocationOnScreen(at);
      assertTrue(activity.findViewById(R.id.deletePodcast).getHeight() > 0 && name.getHeight() > 0
          && at[1] + name.getHeight() <= activity.getWindow().getDecorView().getHeight());

      // The language row lists the languages; the picked one is shown.
      activity.findViewById(R.id.podcastLanguageSpinner).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      SelectOptionDialog<?> languages = shown(activity, SelectOptionDialog.class);
      RecyclerView rows = find(languages.requireDialog().getWindow().getDecorView(), RecyclerView.class);
      // The dialog's list is measured and laid out by hand, 1080 px wide and up to 10000 tall, so
      // its view holders exist to be looked up by position.
      rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
      rows.layout(0, 0, 1080, rows.getMeasuredHeight());
      // (The JVM's locales include the root locale, which has no name; the first named one is picked.)
      View second = null;
      // Starts at position 2 and walks on past rows whose text is empty, so the row that gets
      // picked has a name.
      for (int i = 2; second == null || find(second, TextView.class).getText().length() == 0; i++) {
        second = rows.findViewHolderForAdapterPosition(i).itemView;
      }
      String picked = find(second, TextView.class).getText().toString();
      second.performClick();
      String shownLanguage = ((TextView) activity.findViewById(R.id.podcastLanguageSpinner)).getText().toString();
      // The spinner may show a shorter form of the row text, so it only needs to be a non-empty
      // prefix of it.
      assertTrue(shownLanguage + " for " + picked, !shownLanguage.isEmpty() && picked.startsWith(shownLanguage));

      // The category row lists the categories the server offers; the picked one is shown.
      api.answers.put("/v3/settings/podcast-category/options",
          "{\"podcastCategoryOptions\":[{\"value\":\"comedy\",\"display\":\"Comedy\"}]}");
      activity.findViewById(R.id.podcastCategorySpinner).performClick();
      View comedy = null;
      // The category list is fetched after the click, so this loops for up to ten seconds until
      // the dialog is added and a view with the text Comedy exists in it.
      for (long end = System.currentTimeMillis() + 10_000; comedy == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
        SelectPodcastCategoryDialog categories = shown(activity, SelectPodcastCategoryDialog.class);
        comedy = categories == null ? null : withText(categories.requireDialog().getWindow().getDecorView(), "Comedy");
      }
      while (!comedy.isClickable()) comedy = (View) comedy.getParent();
      comedy.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals("Comedy", ((TextView) activity.findViewById(R.id.podcastCategorySpinner)).getText().toString());

      // The changed name, language and category go to the podcast's metadata.
      name.setText("New name");
      activity.findViewById(R.id.saveButton).performClick();
      for (int i = 0; i < 500 && !api.calls.contains("POST /v3/stations/11/metadata"); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/stations/11/metadata"));
      String sent = api.bodies.get("POST /v3/stations/11/metadata");
      // Part names in the multipart body identify each field, and comedy is the option value sent
      // rather than its display text.
      assertTrue(sent, sent.contains("name=\"podcastName\"") && sent.contains("New name"));
      assertTrue(sent, sent.contains("name=\"podcastLanguage\"") && sent.contains("name=\"podcastCategory\"")
          && sent.contains("comedy"));
    }
  }

  /** A custom url the server says is taken is marked so, and its save is refused with why. */
  @Test
  public void aTakenCustomUrlIsNotSaved() throws Exception {
    try (LocalApi api = new LocalApi()) {
      storePodcast();
      // The availability check uses the typed slug in its path; notAvailable is the answer that
      // should mark it as taken.
      api.answers.put("/vanityslug/taken/available", "{\"status\":\"notAvailable\"}");
      SettingsActivity activity = open(SettingsActivity.Settings.PODCAST);
      TextView status = activity.findViewById(R.id.yourCustomUrlStatus);
      ((EditText) activity.findViewById(R.id.yourCustomUrlInput)).setText("taken");
      // Typing starts the check; this polls until the status shows the taken text.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !activity.getString(R.string.taken).contentEquals(status.getText()); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals(activity.getString(R.string.taken), status.getText().toString());
      activity.findViewById(R.id.saveButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(activity.getString(R.string.custom_url_taken),
          shown(activity, AlertDialogFragment.class).getViewHolder().getTitle().getText().toString());
      // The save is refused before any request, so no metadata POST is recorded.
      assertFalse(api.calls.toString(), api.calls.contains("POST /v3/stations/11/metadata"));
    }
  }

  /**
   * A new cover is made in the podcast setup screen, which uploads just the image (a refused upload
   * offers a retry); once it saved one, the settings show the podcast's new cover. Deleting the
   * podcast ends the session.
   */
  @Test
  public void podcastSettingsShowANewCoverAndDeleteThePodcast() throws Exception {
    try (LocalApi api = new LocalApi()) {
      storePodcast();
      // The answer for reloading user 7 gives station 11 a new imageUrl; it is what makes the
      // download button visible later.
      api.answers.put("/v3/users/7", "{\"users\":[{\"userId\":7,\"stations\":[{\"stationId\":11,"
          + "\"imageUrl\":\"http://127.0.0.1:1/new-cover.png\"}]}]}");
      SettingsActivity activity = open(SettingsActivity.Settings.PODCAST);
      View download = activity.findViewById(R.id.podcastImageDownloadButton);
      // Before a cover change the download button is hidden.
      assertEquals(View.GONE, download.getVisibility());
      activity.findViewById(R.id.updatePodcastImageButton).performClick();
      Intent setup = shadowOf(activity).getNextStartedActivity();
      assertEquals(SetupPodcastActivity.class.getName(), setup.getComponent().getClassName());
      assertTrue(setup.getBooleanExtra("COVER_ART_FLOW", false));

      // The setup screen opens on the cover art choices; a gallery picture, saved on its finalize
      // page, is sent alone (no name or other field) and the screen closes with the result.
      api.answers.put("/v3/stations/11/metadata", "{\"rssFeedUrl\":\"http://127.0.0.1/rss\"}");
      // The setup screen is built from the very intent the settings page started, so it receives
      // the same extras.
      SetupPodcastActivity cover = Robolectric.buildActivity(SetupPodcastActivity.class, setup).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      cover.coverArtOptionsView.findViewById(R.id.upload_an_image).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      shown(cover, ImagePickerDialog.class).getOnOptionClick().invoke(ImagePickerDialog.Option.GALLERY);
      shadowOf(Looper.getMainLooper()).idle();
      shadowOf(cover).receiveResult(shadowOf(cover).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
          new Intent().setData(Uri.fromFile(File.createTempFile("art", ".jpg"))));
      shadowOf(Looper.getMainLooper()).idle();
      // A refused upload says so; its retry uploads again (the retry shows only on the error).
      assertFalse(cover.getBinding().retryButton.isShown());
      // codes forces a 500 on this path until it is removed below, which makes the first save
      // fail.
      api.codes.put("/v3/stations/11/metadata", 500);
      cover.finalizeCoverArtView.getSaveButton().performClick();
      String trouble = cover.getString(R.string.were_having_trouble_connecting);
      // Waits for the error title; the screen must stay open while the retry button shows.
      for (int i = 0; i < 500 && !trouble.contentEquals(cover.getBinding().errorTitle.getText()); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals(trouble, cover.getBinding().errorTitle.getText().toString());
      assertTrue(cover.getBinding().retryButton.isShown());
      assertFalse(cover.isFinishing());
      // With the forced code removed, the retry gets the canned rssFeedUrl answer and the screen
      // can finish.
      api.codes.remove("/v3/stations/11/metadata");
      cover.getBinding().retryButton.performClick();
      for (int i = 0; i < 500 && !cover.isFinishing(); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      String sent = api.bodies.getOrDefault("POST /v3/stations/11/metadata", "");
      // The body must have an image part and no part whose name starts with podcast, so no name,
      // language or category field is sent.
      assertTrue(sent, sent.contains("name=\"image\"") && !sent.contains("name=\"podcast"));
      // Hands the setup screen's result code back to the settings activity as the answer to the
      // start it made, which sets off the reload of user 7.
      shadowOf(activity).receiveResult(setup, shadowOf(cover).getResultCode(), null);
      // (The started activities are kept for all screens: the gallery's pick is dropped.)
      while (shadowOf(activity).getNextStartedActivity() != null) { }
      // Waits for the reload of user 7 to make the download button visible.
      for (int i = 0; i < 500 && download.getVisibility() != View.VISIBLE; i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/users/7"));
      assertEquals(View.VISIBLE, download.getVisibility());
      // The progress bar is hidden again once the new cover is in place.
      assertEquals(View.GONE, activity.findViewById(R.id.podcastImageProgressBar).getVisibility());

      // Deleting the only podcast asks first; the confirmation requests the deletion and ends the
      // session.
      api.answers.put("/v3/users/request_deletion", "{\"userDeletionRequest\":{\"status\":\"completed\"}}");
      activity.findViewById(R.id.deletePodcast).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      AlertDialogFragment cancelled = shown(activity, AlertDialogFragment.class);
      // The negative button cancels: the dialog goes, no deletion request is made and user 7 stays
      // signed in.
      cancelled.requireDialog().findViewById(R.id.alertDialogNegativeButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(cancelled.isAdded());
      assertFalse(api.calls.toString(), api.calls.contains("POST /v3/users/request_deletion"));
      assertEquals("7", UserPreferences.INSTANCE.getUserId());

      activity.findViewById(R.id.deletePodcast).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      AlertDialogFragment confirm = null;
      // Keeps the last AlertDialogFragment in the list, so the new confirmation is used even if an
      // earlier dialog is still listed.
      for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
        if (fragment instanceof AlertDialogFragment) confirm = (AlertDialogFragment) fragment;
      }
      confirm.requireDialog().findViewById(R.id.alertDialogPositiveButton).performClick();
      Intent next = null;
      // Polls for the next started activity, which follows the deletion request's answer.
      for (int i = 0; i < 500 && next == null; i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(activity).getNextStartedActivity();
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/users/request_deletion"));
      // The deletion body carries the user id as a JSON number.
      assertEquals("{\"userId\":7}", api.bodies.get("POST /v3/users/request_deletion"));
      assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
      assertEquals(LogoutHelper.Reason.AccountDeletion, next.getSerializableExtra(LogoutHelper.EXTRA_LOGOUT_REASON));
      // Ending the session clears the stored user id.
      assertNull(UserPreferences.INSTANCE.getUserId());
    }
  }

  @Test
  public void podcastSettingsWithNoPodcastOfferTheSetup() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // No user is written to Realm in this test, so the podcast page shows its empty-state
      // fragment.
      SettingsActivity activity = open(SettingsActivity.Settings.PODCAST);
      assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentParent)
          instanceof PodcastSettingsEmptyStateFragment);
      assertEquals(activity.getString(R.string.podcast_settings_empty_state_start_title),
          ((TextView) activity.findViewById(R.id.podcastSettingsEmptyStateTitle)).getText().toString());
      // The started intent is read straight after the click, with no idle, so the setup start has
      // to happen synchronously.
      activity.findViewById(R.id.setupYourPodcastButton).performClick();
      assertEquals(SetupPodcastActivity.class.getName(),
          shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
  }

  /** An account whose station list is empty (no podcast yet) is offered the setup too. */
  @Test
  public void podcastSettingsWithAnEmptyStationListOfferTheSetup() throws Exception {
    try (LocalApi api = new LocalApi()) {
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>());
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      // An empty RealmList, and not only a missing user, leads to the same empty state.
      SettingsActivity activity = open(SettingsActivity.Settings.PODCAST);
      assertEquals(activity.getString(R.string.podcast_settings_empty_state_start_title),
          ((TextView) activity.findViewById(R.id.podcastSettingsEmptyStateTitle)).getText().toString());
    }
  }

  /**
   * Returns the first fragment of the given type that is still added, or null if there is none;
   * the isAdded check skips dismissed dialogs that remain in the list.
   */
  private static <T> T shown(AppCompatActivity activity, Class<T> type) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment) && fragment.isAdded()) return type.cast(fragment);
    }
    return null;
  }

  /**
   * Depth-first pre-order search that checks the view itself, then each child in index order; the
   * first match in layout order wins, and it returns null when nothing matches.
   */
  private static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) return type.cast(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * The same depth-first walk as find, matching a TextView whose text equals the string exactly;
   * it returns that TextView itself, not its clickable row.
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
