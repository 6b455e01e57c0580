package anchor.view.tutorials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import fm.anchor.android.R;
import androidx.appcompat.app.AppCompatActivity;

import io.realm.RealmList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The onboarding's "tell me more" tutorial and the money page's ads tutorial open the paged
 * tutorial; each page swiped to shows its title, and the last page's button closes it. A user
 * who can monetize gets a fifth page on it.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerTutorialActivityTest {
  @Test
  public void goesThroughItsPagesAndTheLastPageButtonClosesIt() throws Exception {
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Intent intent = LearnMoreAboutPodcastsTutorial.Companion.intent(from);
      ViewPagerTutorialActivity activity = Robolectric.buildActivity(ViewPagerTutorialActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());

      // A user who cannot monetize gets four pages; the shared title follows the page shown.
      int[] titles = {R.string.tutorial_podcasting_first_episode_title, R.string.tutorial_podcasting_editing_audio_title,
          R.string.tutorial_podcasting_building_title, R.string.tutorial_podcasting_distributing_title};
      ViewPager pager = activity.findViewById(R.id.view_pager);
      TextView title = activity.findViewById(R.id.tutorialTitleTextView);
      assertEquals(titles.length, pager.getAdapter().getCount());
      for (int i = 0; i < titles.length; i++) {
        pager.setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(titles[i]), title.getText().toString());
      }

      // On its last page, the tutorial's "got it" button closes it.
      View gotIt = null;
      for (int i = 0; i < pager.getChildCount(); i++) {
        View button = pager.getChildAt(i).findViewById(R.id.button);
        if (button.getVisibility() == View.VISIBLE) gotIt = button;
      }
      gotIt.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.isFinishing());

      // A user whose show takes listener support can monetize: a fifth page tells how.
      Station station = new Station();
      station.setStationId(11);
      station.setHasSupportersEnabled(true);
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>(station));
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      ViewPagerTutorialActivity monetizing = Robolectric.buildActivity(ViewPagerTutorialActivity.class, intent).setup().get();
      ViewPager five = monetizing.findViewById(R.id.view_pager);
      assertEquals(5, five.getAdapter().getCount());
      five.setCurrentItem(4, false);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(monetizing.getString(R.string.tutorial_podcasting_monetizing_title),
          ((TextView) monetizing.findViewById(R.id.tutorialTitleTextView)).getText().toString());
    }
  }

  /** The tutorial's help icon has a size and opens its help page. */
  @Test
  public void helpIconOpensTheHelpPage() throws Exception {
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      ViewPagerTutorialActivity activity = Robolectric.buildActivity(ViewPagerTutorialActivity.class,
          LearnMoreAboutPodcastsTutorial.Companion.intent(from)).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      View help = activity.findViewById(R.id.helpIcon);
      assertTrue(help.isShown() && help.getWidth() > 0 && help.getHeight() > 0);
      help.performClick();
      Intent opened = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, opened.getAction());
      assertEquals("https://support.example", opened.getDataString());
    }
  }

  /** The money page's "learn more" opens the ads tutorial: three pages, and the last one's button closes it. */
  @Test
  public void sponsorshipsTutorialEndsOnItsLastPageButton() throws Exception {
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Intent intent = SponsorshipsTutorial.Companion.createIntent(from, true);
      ViewPagerTutorialActivity activity = Robolectric.buildActivity(ViewPagerTutorialActivity.class, intent).setup().get();
      ViewPager pager = activity.findViewById(R.id.view_pager);
      assertEquals(3, pager.getAdapter().getCount());
      pager.setCurrentItem(2, false);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(activity.getString(R.string.anchor_host_read_ads),
          ((TextView) activity.findViewById(R.id.tutorialTitleTextView)).getText().toString());
      View gotIt = null;
      for (int i = 0; i < pager.getChildCount(); i++) {
        View button = pager.getChildAt(i).findViewById(R.id.button);
        if (button.getVisibility() == View.VISIBLE) gotIt = button;
      }
      gotIt.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.isFinishing());
    }
  }
}
