package anchor.view.episodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import anchor.view.coverarts.FontsPickerBottomSheet;
import common.FontCatalog;
import fm.anchor.android.R;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile's podcast setup entry opens the setup screen on its first page; its cover art text page picks fonts. */
@RunWith(RobolectricTestRunner.class)
public class SetupPodcastActivityTest {
  @Test
  public void opens() throws Exception {
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      SetupPodcastActivity.Companion.start(from); Intent intent = shadowOf(from).getNextStartedActivity();
      SetupPodcastActivity activity = Robolectric.buildActivity(SetupPodcastActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());

      // The cover art's text page opens the font picker; a picked font closes it and names the font.
      TextView font = activity.coverArtAddTextView.findViewById(R.id.currentFontOption);
      font.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      FontsPickerBottomSheet picker = (FontsPickerBottomSheet) activity.getSupportFragmentManager().getFragments()
          .stream().filter(f -> f instanceof FontsPickerBottomSheet).findFirst().get();
      ListView fonts = picker.requireView().findViewById(R.id.list_view);
      fonts.performItemClick(null, 0, 0);
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(picker.isAdded());
      assertEquals(FontCatalog.fonts.get(0).getName(), font.getText().toString());
    }
  }
}
