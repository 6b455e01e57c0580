package anchor.view.tutorials;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import fm.anchor.android.R;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The money tab's sponsorships tutorial opens the paged tutorial; its last page's button closes it. */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerTutorialActivityTest {
  @Test
  public void opensAndItsLastPageButtonClosesIt() throws Exception {
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Intent intent = SponsorshipsTutorial.Companion.createIntent(from, false);
      ViewPagerTutorialActivity activity = Robolectric.buildActivity(ViewPagerTutorialActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());

      // Swiped to its last page, the tutorial's "got it" button closes it.
      ViewPager pager = activity.findViewById(R.id.view_pager);
      pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
      shadowOf(Looper.getMainLooper()).idle();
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
