/*
 * Opens MainActivity on the Your podcast tab and taps its overflow button. It then finds the
 * MyProfileDialog, which may be nested in child fragment managers, and clicks the row labelled
 * with the logout string. It then checks that the stored user is gone, the activity is finishing,
 * and SplashActivity is started with CLEAR_TASK. find() and withText() are depth-first searches
 * that return the first match or null.
 */
package anchor.view.myprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.service.prefs.UserPreferences;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.bottomsheetdialogs.MyProfileDialog;
import anchor.view.sim.SplashActivity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Log out from the Your podcast tab's overflow menu: the session ends and the splash screen opens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileLogOutTest {
  @Test
  public void logOutEndsTheSessionAndOpensTheSplashScreen() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // setup() takes the activity through create, start and resume, so its views are laid out and
      // have sizes.
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.PROFILE);
      shadowOf(Looper.getMainLooper()).idle();
      View overflow = activity.findViewById(R.id.overflow_button);
      // (A control with a size a finger can touch.)
      assertTrue(overflow.getWidth() > 0 && overflow.getHeight() > 0);
      overflow.performClick();
      shadowOf(Looper.getMainLooper()).idle();

      // A null result here makes the requireDialog call below throw, so the test fails at this
      // point.
      MyProfileDialog menu = find(activity.getSupportFragmentManager());
      View logOut = withText(menu.requireDialog().getWindow().getDecorView(), activity.getString(R.string.logout));
      while (!logOut.isClickable()) logOut = (View) logOut.getParent();
      logOut.performClick();
      shadowOf(Looper.getMainLooper()).idle();

      assertNull(UserPreferences.INSTANCE.getUserId());
      assertFalse(UserPreferences.INSTANCE.isLoggedInBoolean());
      assertTrue(activity.isFinishing());
      Intent next = shadowOf(activity).getNextStartedActivity();
      assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
      // Back from the splash screen does not return to the signed-out tabs.
      assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
      // Ends the activity's lifecycle while LocalApi is still open.
      screen.pause().stop().destroy();
    }
  }

  /**
   * Checks each fragment before its children, so a top-level dialog wins over a nested one.
   * Returns null when none exists.
   */
  private static MyProfileDialog find(FragmentManager manager) {
    for (Fragment fragment : manager.getFragments()) {
      if (fragment instanceof MyProfileDialog) return (MyProfileDialog) fragment;
      MyProfileDialog inner = find(fragment.getChildFragmentManager());
      if (inner != null) return inner;
    }
    return null;
  }

  /**
   * contentEquals compares characters only, so styled or spanned text still matches the plain
   * resource string. Children are searched in index order and the first hit is returned.
   */
  private static View withText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = withText(group.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
