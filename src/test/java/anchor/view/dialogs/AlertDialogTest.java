/*
 * Robolectric tests of the app's AlertDialogFragment. The first builds a confirm with title,
 * message and two buttons, then checks their vertical order, button heights and spinners on the
 * laid-out dialog window. It ends with a real touch at the positive button's centre. The second
 * checks that a success auto-dismiss scheduled before the activity is paused and stopped still
 * removes the fragment once the looper clock moves a second on.
 */
package anchor.view.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import fm.anchor.android.R;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogTest {
  /**
   * A confirm shows its title, message and buttons top to bottom, no spinner, and a finger's tap
   * on the positive button (a touch at its centre, not performClick) runs its action.
   */
  @Test
  public void aConfirmsPositiveButtonCanBeTapped() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    AlertDialogFragment confirm = new AlertDialogFragment.Builder(activity).setTitle(R.string.s_delete_episode)
        .setMessage(R.string.s_delete_episode_message).setPositiveButtonText(R.string.s_ok)
        .setNegativeButtonText(R.string.s_cancel).build();
    AtomicInteger confirmed = new AtomicInteger();
    // The counter records how many times the positive action runs, so a double delivery would also
    // fail the test. The lambda returns kotlin.Unit because the listener is a Kotlin function.
    confirm.setOnPositiveClickListener(dialog -> { confirmed.incrementAndGet(); return kotlin.Unit.INSTANCE; });
    confirm.show(activity.getSupportFragmentManager(), "confirm");
    // Idling runs the pending fragment transaction, so the dialog and its window exist before the
    // views are looked up.
    shadowOf(Looper.getMainLooper()).idle();

    View decor = confirm.requireDialog().getWindow().getDecorView();
    View title = decor.findViewById(R.id.title);
    View message = decor.findViewById(R.id.message);
    View positive = decor.findViewById(R.id.alertDialogPositiveButton);
    View negative = decor.findViewById(R.id.alertDialogNegativeButton);
    assertTrue(positive.isShown() && negative.isShown());
    assertEquals(View.GONE, decor.findViewById(R.id.progress).getVisibility());
    assertEquals(View.GONE, decor.findViewById(R.id.negativeButtonProgress).getVisibility());
    // 48 dp converted to pixels with the screen density. At a density of 2.0, for example, each
    // button must be at least 96 px tall.
    int finger = (int) (48 * activity.getResources().getDisplayMetrics().density);
    assertTrue(positive.getHeight() >= finger && negative.getHeight() >= finger);
    // Window y positions give the order top to bottom: each view must end at or above the top of
    // the next, so no two of the views overlap.
    assertTrue(y(title) + title.getHeight() <= y(message)
        && y(message) + message.getHeight() <= y(positive) && y(positive) + positive.getHeight() <= y(negative));
    // The negative button's bottom edge must lie inside the decor view, so the whole stack fits in
    // the dialog window.
    assertTrue(y(negative) + negative.getHeight() <= decor.getHeight());

    int[] at = new int[2];
    positive.getLocationInWindow(at);
    // The touch point is the button's centre in window coordinates. A button at x 40 that is 300
    // px wide gets x = 40 + 150 = 190.
    float x = at[0] + positive.getWidth() / 2f;
    float y = at[1] + positive.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    // The down and up events go to the decor view, the window's root, so the framework's own hit
    // testing must route them to the button. The up event is 50 ms after the down, a short tap,
    // not a long press.
    decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idle();
    // Exactly one run proves the tap reached the positive button's listener.
    assertEquals(1, confirmed.get());
  }

  /** A success shown as the app goes to the background still closes the dialog a second later. */
  @Test
  public void aSuccessClosesTheDialogOnceTheAppIsInTheBackground() {
    ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
    AlertDialogFragment saving = new AlertDialogFragment.Builder(screen.get()).setTitle(R.string.s_delete_episode)
        .setPositiveButtonText(R.string.s_ok).build();
    saving.show(screen.get().getSupportFragmentManager(), "saving");
    shadowOf(Looper.getMainLooper()).idle();
    // The success state asks for dismissal 1000 ms later and passes a callback that does nothing.
    saving.showPositiveButtonSuccessAndAutoDismiss(1000, () -> kotlin.Unit.INSTANCE);
    // The activity is paused and stopped before that delay passes, as when the app goes to the
    // background.
    screen.pause().stop();
    // Advancing the looper's clock by one second runs the delayed dismissal despite the stopped
    // activity.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // isAdded is false only once the fragment has been removed from its manager.
    assertFalse(saving.isAdded());
  }

  /**
   * Top edge of a view in window coordinates, used to compare vertical positions across different
   * parents.
   */
  private static int y(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return at[1];
  }
}
