package anchor.view.myprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.view.LocalApi;
import android.os.Looper;
import androidx.viewpager.widget.ViewPager;
import fm.anchor.android.R;
import io.realm.RealmList;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A show that takes sponsorships has a money page on the Your podcast tab, between the episodes
 * and the analytics; the tab's load fetches the show's ad campaigns and the wallet for it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProfileMoneyPageTest {
  @Test
  public void moneyPageFetchesCampaignsAndWallet() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Station station = new Station();
      station.setStationId(11);
      station.setSponsorshipsAccepted(true);
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>(station));
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });

      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.PROFILE);
      shadowOf(Looper.getMainLooper()).idle();
      ViewPager pages = activity.findViewById(R.id.view_pager);
      assertEquals(3, pages.getAdapter().getCount());

      pages.setCurrentItem(1);
      for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end
          && !(api.calls.contains("GET /v3/sponsor/11/campaigns") && api.calls.contains("GET /v4/wallet")); ) {
        // The tab's load runs through a debouncer on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/sponsor/11/campaigns"));
      assertTrue(api.calls.toString(), api.calls.contains("GET /v4/wallet"));
      screen.pause().stop().destroy();
    }
  }
}
