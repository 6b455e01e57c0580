/*
 * Shows the terms dialog on a bare AppCompatActivity, toggles its two checkboxes directly and
 * reads the positive button's enabled flag after each change. Every check runs straight after
 * setChecked with no looper pass between, so the button has to follow the boxes synchronously.
 */
package anchor.view.myprofile.money.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Continue is enabled only while the terms are accepted and the age is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class MonetizationTermsDialogTest {
  @Test
  public void continueNeedsTermsAndAge() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    MonetizationTermsDialog dialog = new MonetizationTermsDialog();
    dialog.show(activity.getSupportFragmentManager(), "terms");
    // Idles the main looper so the show transaction commits and the dialog exists before its views
    // are looked up.
    shadowOf(Looper.getMainLooper()).idle();

    CompoundButton terms = dialog.getDialog().findViewById(R.id.acceptTermsCheckbox);
    CompoundButton age = dialog.getDialog().findViewById(R.id.verifyAgeCheckbox);
    // With neither box ticked, the button starts out disabled.
    assertFalse(dialog.getViewHolder().getPositiveButton().isEnabled());

    terms.setChecked(true);
    assertFalse(dialog.getViewHolder().getPositiveButton().isEnabled());

    age.setChecked(true);
    assertTrue(dialog.getViewHolder().getPositiveButton().isEnabled());

    // Unticking one box after both were ticked disables the button again, so the rule holds in
    // both directions.
    terms.setChecked(false);
    assertFalse(dialog.getViewHolder().getPositiveButton().isEnabled());
  }
}
