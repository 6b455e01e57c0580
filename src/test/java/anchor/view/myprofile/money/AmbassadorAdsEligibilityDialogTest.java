/*
 * Each test calls messageFor(), which empties Realm, signs in user 7 on station 11 and stores the
 * given HostReadAdsLocal. It then shows AmbassadorAdsEligibilityDialog over MainActivity and
 * returns the dialog's message text. The tests compare that text with resource strings formatted
 * with the same numbers as the stored state. A null state stores nothing and must give an empty
 * message.
 */
package anchor.view.myprofile.money;

import static org.junit.Assert.assertEquals;

import anchor.MainActivity;
import anchor.api.model.hostreadads.HostReadAdsLocal;
import anchor.api.model.hostreadads.Published;
import anchor.api.model.hostreadads.UniqueListeners;
import anchor.persistence.RealmManager;
import anchor.service.prefs.UserPreferences;
import anchor.view.myprofile.money.views.AmbassadorAdsEligibilityDialog;
import android.widget.TextView;
import fm.anchor.android.R;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host-read ads eligibility dialog lists the criteria of the show's stored ad state: the
 * listener criterion when it has a period, the episode criterion when it has one.
 */
@RunWith(RobolectricTestRunner.class)
public class AmbassadorAdsEligibilityDialogTest {

  private String messageFor(HostReadAdsLocal ads) {
    // Deleting right after init makes each call start from an empty store, whatever earlier tests
    // left.
    Realm.init(RuntimeEnvironment.getApplication());
    Realm.deleteRealm(Realm.getDefaultConfiguration());
    UserPreferences.INSTANCE.setUserId("7");
    // Station 11 matches the first argument of each stored HostReadAdsLocal, UniqueListeners and
    // Published.
    UserPreferences.INSTANCE.setStationId(11);
    UserPreferences.INSTANCE.setLoggedInBoolean(true);
    if (ads != null) {
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(ads);
        return kotlin.Unit.INSTANCE;
      });
    }
    ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
    AmbassadorAdsEligibilityDialog dialog = new AmbassadorAdsEligibilityDialog();
    dialog.show(screen.get().getSupportFragmentManager(), "eligibility");
    // Runs the posted work that creates the dialog and fills its message before it is read.
    ShadowLooper.idleMainLooper();
    String text = ((TextView) dialog.requireDialog().findViewById(R.id.message)).getText().toString();
    // The activity is torn down before the Realm files are deleted.
    screen.pause().stop().destroy();
    // The stand-in Realm is one store for the process: later tests start without this state.
    Realm.deleteRealm(Realm.getDefaultConfiguration());
    return text;
  }

  /**
   * Formats a resource string with arguments, the same way the dialog's expected text is built.
   */
  private static String string(int id, Object... args) {
    return RuntimeEnvironment.getApplication().getString(id, args);
  }

  @Test
  public void listsTheListenerAndEpisodeCriteriaOfTheStoredState() {
    // With UniqueListeners(11, 100, null, 40, 30), the listener line is formatted as 40, 100, 30,
    // so the second argument goes in the middle slot.
    String text = messageFor(new HostReadAdsLocal(11, new UniqueListeners(11, 100, null, 40, 30),
        new Published(11, 20, 60), null));
    // Last published 20 days ago, within the 60-day period: the episode criterion is met.
    assertEquals(string(R.string.ambassador_ads_listener_criteria, 40, 100, 30) + "\n"
        + string(R.string.ambassador_ads_episode_criteria_met, 60), text);
  }

  @Test
  public void aShowWithNoStoredStateListsNoCriterion() {
    // Nothing is stored, so there is no criterion and the message is empty.
    assertEquals("", messageFor(null));
  }

  @Test
  public void anEpisodePublishedOutsideThePeriodIsNotMetAndNoListenerPeriodHidesThatCriterion() {
    // With every listener field null, the listener line is dropped. Published(11, 90, 60) is 90
    // days against a 60-day period, so the not-met episode string is used with 60.
    String text = messageFor(new HostReadAdsLocal(11, new UniqueListeners(11, null, null, null, null),
        new Published(11, 90, 60), null));
    assertEquals(string(R.string.ambassador_ads_episode_criteria, 60), text);
  }
}
