/*
 * Shows the exclusion dialog inside a real main activity while LocalApi answers its network reads
 * with canned JSON keyed by request path. The test seeds two answers, adds the dialog through the
 * activity's fragment manager, and pumps the main looper until the list fills. It then reads the
 * row count and both button labels.
 */
package anchor.view.myprofile.money.automatedads.categoryexclusions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.view.LocalApi;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The ad category exclusion dialog lists the categories with the show's exclusions, and its select
 * button carries the positive label with the count; the cancel button keeps its own.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCategoryExclusionDialogTest {
  @Test
  public void theSelectButtonCarriesTheCountOfTheShowsExclusions() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // A category tree with one parent and one child; with the section title these give the three
      // rows expected below.
      api.answers.put("/v3/stations/adCategories", "{\"categories\":[{\"label\":\"Gambling\",\"value\":\"gambling\","
          + "\"children\":[{\"label\":\"Casinos\",\"value\":\"casinos\"}]}]}");
      // The exclusions answer is keyed under station 11, and its single value is the 1 that is
      // formatted into the expected select label.
      api.answers.put("/v3/stations/11/adCategoryExclusions", "[\"casinos\"]");
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      AdCategoryExclusionDialog dialog = new AdCategoryExclusionDialog();
      dialog.show(screen.get().getSupportFragmentManager(), "exclusions");
      shadowOf(Looper.getMainLooper()).idle();
      RecyclerView list = dialog.requireView().findViewById(R.id.recyclerView);
      // Polls for up to ten seconds, idling the main looper every 20 ms, because the rows may
      // arrive after the first idle; it stops as soon as three rows exist.
      for (long end = System.currentTimeMillis() + 10_000;
          list.getAdapter().getItemCount() < 3 && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      // The title, the category's "exclude all" row and its one child.
      assertEquals(3, list.getAdapter().getItemCount());
      assertEquals(String.format(screen.get().getString(R.string.automated_ads_category_exclusion_modal_positive_button), 1),
          ((TextView) dialog.requireView().findViewById(R.id.selectButton)).getText().toString());
      assertEquals("Cancel", ((TextView) dialog.requireView().findViewById(R.id.cancelButton)).getText().toString());
      // Takes the activity through the rest of its lifecycle before LocalApi is closed by the try
      // block.
      screen.pause().stop().destroy();
    }
  }
}
