/*
 * Robolectric tests of AddMoreTalkContentBottomSheetDialog shown through its own
 * showDialog(FragmentManager). Each test starts a themed AppCompatActivity, calls showDialog, runs
 * the pending transactions, and idles the main looper before checking. The first test checks that
 * a BottomSheetDialog appears and that its button removes the fragment and fires the dismiss
 * callback once. The second test checks that a repeated showDialog on an added dialog leaves a
 * single fragment.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import fm.anchor.android.R;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The "add more talk content" sheet, shown the way the app shows its dialogs (BaseDialogFragment.showDialog). */
@RunWith(RobolectricTestRunner.class)
public class AddMoreTalkContentBottomSheetDialogTest {

  private AppCompatActivity startActivity() {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    // The theme is set on the unstarted activity, so it is in place before setup() runs onCreate
    // and the dialog's views inflate against it.
    controller.get().setTheme(R.style.AppTheme);
    return controller.setup().get();
  }

  @Test
  public void showsAsBottomSheetAndItsButtonClosesIt() {
    AppCompatActivity activity = startActivity();
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    AtomicInteger dismissed = new AtomicInteger();
    AddMoreTalkContentBottomSheetDialog dialog = new AddMoreTalkContentBottomSheetDialog();
    // AtomicInteger serves as a mutable counter the lambda can change. The callback is a Kotlin
    // function, hence the Unit return.
    dialog.setDismissCallback(() -> {
      dismissed.incrementAndGet();
      return Unit.INSTANCE;
    });

    dialog.showDialog(fragmentManager);
    // This runs the commit from showDialog synchronously instead of waiting for the looper.
    fragmentManager.executePendingTransactions();
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(dialog.getDialog() instanceof BottomSheetDialog);
    assertTrue(dialog.getDialog().isShowing());
    View button = dialog.getDialog().findViewById(R.id.addMoreTalkContentButton);
    assertNotNull(button);

    button.performClick();
    fragmentManager.executePendingTransactions();
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(dialog.isAdded());
    // Exactly 1: one button click fires the dismiss callback once.
    assertEquals(1, dismissed.get());
  }

  @Test
  public void showingAnAddedDialogAgainDoesNotAddItTwice() {
    AppCompatActivity activity = startActivity();
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    AddMoreTalkContentBottomSheetDialog dialog = new AddMoreTalkContentBottomSheetDialog();

    dialog.showDialog(fragmentManager);
    fragmentManager.executePendingTransactions();
    // The second call comes while the dialog is already added.
    dialog.showDialog(fragmentManager);
    fragmentManager.executePendingTransactions();

    // The count of 1 relies on the bare activity holding no fragments of its own.
    assertEquals(1, fragmentManager.getFragments().size());
    assertTrue(dialog.isAdded());
  }
}
