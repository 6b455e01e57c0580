/*
 * Robolectric tests that count the rows in the app's option bottom sheets. shownRows hosts each
 * sheet in a fresh activity, runs the pending show, switches the sheet to its list state and
 * returns the adapter's item count.
 */
package anchor.view.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import anchor.view.addsound.musictool.MusicAndTalkOverflowDialog;
import anchor.view.dialogs.fragments.bottomsheetdialogs.AnchorBottomSheetDialogFragment;
import anchor.view.dialogs.fragments.bottomsheetdialogs.SplitAudioSegmentOptionDialog;
import anchor.view.episodes.EpisodeDetailsStatusInfoDialog;
import java.util.Arrays;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionDialogsTest {
  /**
   * A new activity per call keeps one sheet's fragment from affecting the next. The idle runs the
   * show transaction before the view state is set.
   */
  private int shownRows(AnchorBottomSheetDialogFragment<?> dialog) {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    dialog.show(activity.getSupportFragmentManager(), "options");
    shadowOf(Looper.getMainLooper()).idle();
    // The count is read only after the sheet is in its LIST state, since its adapter supplies the
    // rows of that state.
    dialog.setViewState(AnchorBottomSheetDialogFragment.ViewState.LIST);
    return dialog.getAdapter().getItemCount();
  }

  /** The status info sheet lists the distribution FAQ, and the two sponsorship entries only when asked. */
  @Test
  public void statusInfoAddsSponsorshipEntriesOnlyWhenAsked() {
    // Passing true should give the FAQ row plus the two sponsorship rows, 1 + 2 = 3; passing false
    // leaves only the FAQ row.
    assertEquals(3, shownRows(EpisodeDetailsStatusInfoDialog.Companion.newInstance(true)));
    assertEquals(1, shownRows(EpisodeDetailsStatusInfoDialog.Companion.newInstance(false)));
  }

  /** The music-and-talk overflow sheet lists its tutorial and disconnect options. */
  @Test
  public void musicAndTalkOverflowListsItsOptions() {
    MusicAndTalkOverflowDialog dialog = new MusicAndTalkOverflowDialog();
    // One section with a null header and two options. The expected count of 2 means the null
    // header adds no row.
    dialog.setSections(Arrays.asList(new Pair<>(null, Arrays.asList(
        MusicAndTalkOverflowDialog.Option.WatchTutorial.INSTANCE,
        MusicAndTalkOverflowDialog.Option.DisconnectSpotifyAccount.INSTANCE))));
    assertEquals(2, shownRows(dialog));
  }
}
