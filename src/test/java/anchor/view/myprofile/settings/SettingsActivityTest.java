package anchor.view.myprofile.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.view.LocalApi;
import anchor.view.myprofile.settings.account.AccountSettingsFragment;
import anchor.view.episodes.SetupPodcastActivity;
import anchor.view.myprofile.settings.podcast.PodcastSettingsEmptyStateFragment;
import anchor.view.myprofile.settings.podcast.PodcastSettingsFragment;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;
import io.realm.RealmList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile's settings entries open the settings screen on the account page or the podcast page. */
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

  @Test
  public void podcastSettingsShowThePodcastPageForASetUpPodcast() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Station station = new Station();
      station.setStationId(11);
      station.setPodcastSetup(true);
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>(station));
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      SettingsActivity activity = open(SettingsActivity.Settings.PODCAST);
      assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentParent)
          instanceof PodcastSettingsFragment);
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
