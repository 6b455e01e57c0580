package anchor.view.episodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.service.prefs.FeatureFlag;
import anchor.view.LocalApi;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An episode row of the profile opens the episode details screen: the stored episode loads, its
 * details page stands in the pager with its tab, and the episode is fetched.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDetailsActivityTest {
  @Test
  public void opensTheStoredEpisodeWithItsPages() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.storeEpisode(5, "Morning show");

      AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      EpisodeDetailsActivity.Companion.start(profile, true, 5, 7, EpisodeDetailsTab.DETAILS);
      Intent started = shadowOf(profile).getNextStartedActivity();
      EpisodeDetailsActivity activity =
          Robolectric.buildActivity(EpisodeDetailsActivity.class, started).setup().get();
      for (long end = System.currentTimeMillis() + 5_000;
          !api.calls.toString().contains("/episodes/5") && System.currentTimeMillis() < end; ) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      shadowOf(Looper.getMainLooper()).idle();

      ViewPager2 pager = activity.findViewById(R.id.episodeDetailsViewPager);
      // The community page joins only with the interact-tab flags on; the details page is always first.
      assertEquals(1, pager.getAdapter().getItemCount());
      assertEquals(1, ((TabLayout) activity.findViewById(R.id.episodeDetailsTabLayout)).getTabCount());
      assertTrue(api.calls.toString(), api.calls.toString().contains("/episodes/5"));
    }
  }

  @Test
  public void opensOnTheTabItWasStartedWith() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.storeEpisode(5, "Morning show");
      User user = new User();
      user.setUserId("7");
      user.setQAndAFeatureStatus("isAllowedToCreate");
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      FeatureFlag.INTERACT_TAB.toggle();
      FeatureFlag.MOBILE_QNA.toggle();

      AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      EpisodeDetailsActivity.Companion.start(profile, true, 5, 7, EpisodeDetailsTab.COMMUNITY);
      EpisodeDetailsActivity activity = Robolectric.buildActivity(EpisodeDetailsActivity.class,
          shadowOf(profile).getNextStartedActivity()).setup().get();
      shadowOf(Looper.getMainLooper()).idle();

      ViewPager2 pager = activity.findViewById(R.id.episodeDetailsViewPager);
      assertEquals(2, pager.getAdapter().getItemCount());
      assertEquals(EpisodeDetailsTab.COMMUNITY.getPosition(), pager.getCurrentItem());
    }
  }
}
