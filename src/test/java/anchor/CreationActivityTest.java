/*
 * Robolectric tests that start the recording host from a plain activity through CreationActivity's
 * companion start methods and check which fragment it places in the content container. Each test
 * reads the intent the starting activity recorded, hands it to open to build and tear down the
 * host, and checks the fragment's type. Every test runs inside a LocalApi block that is closed
 * when it ends.
 */
package anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import anchor.view.addsound.AdRecordFragment;
import anchor.view.addsound.CreationToolsFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The recording host: the builder's record entry opens the creation tools, a campaign of the money tab the ad recorder. */
@RunWith(RobolectricTestRunner.class)
public class CreationActivityTest {
  /**
   * Returns the content container's fragment, or null if there is none; the host is already
   * destroyed when it returns, so callers should only check the fragment's type.
   */
  private Fragment open(Intent intent) {
    ActivityController<CreationActivity> screen = Robolectric.buildActivity(CreationActivity.class, intent).setup();
    // Runs the main looper's pending work so that a posted fragment commit has landed before the
    // lookup.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(screen.get().isFinishing());
    Fragment shown = screen.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    if (shown instanceof CreationToolsFragment) {
      // The record page shows neither the undo warning nor Import.
      assertEquals(View.GONE, shown.requireView().findViewById(R.id.deleteConfirmView).getVisibility());
      assertEquals(View.GONE, shown.requireView().findViewById(R.id.creationToolsToolbarImportButton).getVisibility());
      // Before a take: no Done yet, and the tab strip draws the tabs beside the record button too.
      assertFalse(shown.requireView().findViewById(R.id.doneButton).isShown());
      assertFalse(((ViewGroup) shown.requireView().findViewById(R.id.bottomBar)).getClipToPadding());
    }
    // Ends the host's lifecycle so it does not outlive the test.
    screen.pause().stop().destroy();
    return shown;
  }

  @Test
  public void recordEntryOpensTheCreationTools() throws Exception {
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.start(builder, 1, null, false, null);
      // Robolectric does not launch the intent, so the shadow's record of started activities is
      // the way to get it back.
      Intent started = shadowOf(builder).getNextStartedActivity();
      assertEquals(CreationActivity.class.getName(), started.getComponent().getClassName());
      assertTrue(open(started) instanceof CreationToolsFragment);
    }
  }

  @Test
  public void campaignOpensTheAdRecorder() throws Exception {
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity money = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.startAdCampaign(money, 12);
      assertTrue(open(shadowOf(money).getNextStartedActivity()) instanceof AdRecordFragment);
    }
  }
}
