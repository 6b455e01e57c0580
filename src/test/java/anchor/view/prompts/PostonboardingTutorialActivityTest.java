/*
 * Opens PostonboardingTutorialActivity through its companion start with a HomeScreenFlowManager
 * step, then checks which page its ViewPager shows and how its indicators differ. Each test builds
 * the tutorial from the intent that start records on a bare activity, then idles the main looper
 * once before looking at the views.
 */
package anchor.view.prompts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The post-onboarding home view's import entry opens the tutorial on its import step. */
@RunWith(RobolectricTestRunner.class)
public class PostonboardingTutorialActivityTest {
  @Test
  public void opensOnTheImportStep() throws Exception {
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      // The step travels in the started intent that is read back on the next line.
      PostonboardingTutorialActivity.Companion.start(home, HomeScreenFlowManager.Step.ImportPodcastSearch);
      Intent intent = shadowOf(home).getNextStartedActivity();
      PostonboardingTutorialActivity activity =
          Robolectric.buildActivity(PostonboardingTutorialActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());
      // The tutorial's pages show the import step.
      androidx.viewpager.widget.ViewPager pages = (androidx.viewpager.widget.ViewPager)
          ((android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
      assertTrue(pages.isShown());
      // The page index must equal the step's enum ordinal, so the pages are expected in Step
      // order.
      assertEquals(HomeScreenFlowManager.Step.ImportPodcastSearch.ordinal(), pages.getCurrentItem());
    }
  }

  /** On the start step the tutorial's indicator row marks the page shown apart from the others. */
  @Test
  public void theStartStepMarksItsCurrentPage() throws Exception {
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      PostonboardingTutorialActivity.Companion.start(home, HomeScreenFlowManager.Step.NuxStartView);
      PostonboardingTutorialActivity activity = Robolectric.buildActivity(
          PostonboardingTutorialActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      android.view.ViewGroup indicators = activity.findViewById(fm.anchor.android.R.id.pager_indicator);
      // Indicator 0 and indicator 1 must have different tint default colors; which of the two is
      // the marked one is not checked.
      assertNotEquals(((ImageView) indicators.getChildAt(0)).getImageTintList().getDefaultColor(),
          ((ImageView) indicators.getChildAt(1)).getImageTintList().getDefaultColor());
    }
  }
}
