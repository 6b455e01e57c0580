package anchor.view.myprofile.settings;

import static org.junit.Assert.assertEquals;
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
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

/**
 * The profile's settings entries open the settings screen on the account page or the podcast page,
 * where a changed podcast name is saved, a new cover shown and the podcast deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
  private SettingsActivity open(SettingsActivity.Settings settings) {
    AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
        SettingsActivity.Companion.createIntent(profile, settings)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void accountSettingsShowTheAccountPage() throws Exception {
    try (LocalApi api = new LocalApi()) {
      SettingsActivity activity = open(SettingsActivity.Settings.ACCOUNT);
      assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentParent)
          instanceof AccountSettingsFragment);
    }
  }

  /** The signed-in user's podcast (station 11), set up. */
  private static void storePodcast() {
    Station station = new Station();
    station.setStationId(11);
    station.setPodcastSetup(true);
    station.setName("Old name");
    station.setVanitySlug("oldname");
    station.setLanguage("en");
    User user = new User();
    user.setUserId("7");
    user.setStations(new RealmList<>(station));
    RealmManager.INSTANCE.executeTransaction(realm -> {
      realm.copyToRealmOrUpdate(user);
      return kotlin.Unit.INSTANCE;
    });
  }

  @Test
  public void podcastSettingsSaveAChangedPodcastName() throws Exception {
    try (LocalApi api = new LocalApi()) {
      storePodcast();
      SettingsActivity activity = open(SettingsActivity.Settings.PODCAST);
      assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentParent)
          instanceof PodcastSettingsFragment);
      EditText name = activity.findViewById(R.id.podcast_name_input);
      assertEquals("Old name", name.getText().toString());

      // The changed name goes to the podcast's metadata.
      name.setText("New name");
      activity.findViewById(R.id.saveButton).performClick();
      for (int i = 0; i < 100 && !api.calls.contains("POST /v3/stations/11/metadata"); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/stations/11/metadata"));
      String sent = api.bodies.get("POST /v3/stations/11/metadata");
      assertTrue(sent, sent.contains("name=\"podcastName\"") && sent.contains("New name"));
    }
  }

  /**
   * A new cover is made in the podcast setup screen; once it saved one, the settings show the
   * podcast's new cover. Deleting the podcast ends the session.
   */
  @Test
  public void podcastSettingsShowANewCoverAndDeleteThePodcast() throws Exception {
    try (LocalApi api = new LocalApi()) {
      storePodcast();
      api.answers.put("/v3/users/7", "{\"users\":[{\"userId\":7,\"stations\":[{\"stationId\":11,"
          + "\"imageUrl\":\"http://127.0.0.1:1/new-cover.png\"}]}]}");
      SettingsActivity activity = open(SettingsActivity.Settings.PODCAST);
      View download = activity.findViewById(R.id.podcastImageDownloadButton);
      assertEquals(View.GONE, download.getVisibility());
      activity.findViewById(R.id.updatePodcastImageButton).performClick();
      Intent setup = shadowOf(activity).getNextStartedActivity();
      assertEquals(SetupPodcastActivity.class.getName(), setup.getComponent().getClassName());
      assertTrue(setup.getBooleanExtra("COVER_ART_FLOW", false));

      shadowOf(activity).receiveResult(setup, Activity.RESULT_OK, null);
      for (int i = 0; i < 250 && download.getVisibility() != View.VISIBLE; i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/users/7"));
      assertEquals(View.VISIBLE, download.getVisibility());
      assertEquals(View.GONE, activity.findViewById(R.id.podcastImageProgressBar).getVisibility());

      // Deleting the only podcast asks first; the confirmation requests the deletion and ends the
      // session.
      api.answers.put("/v3/users/request_deletion", "{\"userDeletionRequest\":{\"status\":\"completed\"}}");
      activity.findViewById(R.id.deletePodcast).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      AlertDialogFragment confirm = null;
      for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
        if (fragment instanceof AlertDialogFragment) confirm = (AlertDialogFragment) fragment;
      }
      confirm.requireDialog().findViewById(R.id.alertDialogPositiveButton).performClick();
      Intent next = null;
      for (int i = 0; i < 250 && next == null; i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(activity).getNextStartedActivity();
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/users/request_deletion"));
      assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
      assertEquals(LogoutHelper.Reason.AccountDeletion, next.getSerializableExtra(LogoutHelper.EXTRA_LOGOUT_REASON));
      assertNull(UserPreferences.INSTANCE.getUserId());
    }
  }

  @Test
  public void podcastSettingsWithNoPodcastOfferTheSetup() throws Exception {
    try (LocalApi api = new LocalApi()) {
      SettingsActivity activity = open(SettingsActivity.Settings.PODCAST);
      assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentParent)
          instanceof PodcastSettingsEmptyStateFragment);
      assertEquals(activity.getString(R.string.podcast_settings_empty_state_start_title),
          ((TextView) activity.findViewById(R.id.podcastSettingsEmptyStateTitle)).getText().toString());
      activity.findViewById(R.id.setupYourPodcastButton).performClick();
      assertEquals(SetupPodcastActivity.class.getName(),
          shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
  }
}
