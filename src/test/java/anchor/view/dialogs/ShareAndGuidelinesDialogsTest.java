/*
 * Robolectric tests for two dialog fragments. Each test shows its dialog over a bare
 * AppCompatActivity through the support fragment manager, then idles the main looper so the show
 * transaction and the dialog's creation actually run. The first test reads the share sheet's list
 * adapter. The second test clicks the guidelines dialog's positive button and checks that the
 * dialog is no longer showing.
 */
package anchor.view.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import anchor.view.dialogs.fragments.bottomsheetdialogs.AnchorBottomSheetDialogFragment;
import anchor.view.dialogs.fragments.bottomsheetdialogs.share.ShareSheetDialog;
import anchor.view.dialogs.musicandtalk.MusicAndTalkMonetizationGuidelinesDialog;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareAndGuidelinesDialogsTest {
  /** The share sheet lists a row for each share target it is given. */
  @Test
  public void shareSheetShowsItsTargets() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    ShareSheetDialog dialog = ShareSheetDialog.Companion.create(null,
        Arrays.asList(ShareSheetDialog.Option.Twitter.INSTANCE, ShareSheetDialog.Option.CopyLink.INSTANCE));
    dialog.show(activity.getSupportFragmentManager(), "share");
    // show() only commits a fragment transaction. Without this idle the fragment has no view and
    // no adapter yet.
    shadowOf(Looper.getMainLooper()).idle();
    // The adapter is read only after the sheet is switched to LIST. The two options passed to
    // create() should then give exactly 2 rows.
    dialog.setViewState(AnchorBottomSheetDialogFragment.ViewState.LIST);
    assertEquals(2, dialog.getAdapter().getItemCount());
  }

  /** The music-and-talk monetization guidelines dialog opens and "I understand" closes it. */
  @Test
  public void guidelinesDialogClosesOnConfirm() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    MusicAndTalkMonetizationGuidelinesDialog dialog = new MusicAndTalkMonetizationGuidelinesDialog();
    dialog.show(activity.getSupportFragmentManager(), "guidelines");
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(dialog.getDialog().isShowing());
    dialog.getViewHolder().getPositiveButton().performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // After dismissal the fragment may have released its Dialog or kept it hidden, so the test
    // accepts either state.
    assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
  }
}
