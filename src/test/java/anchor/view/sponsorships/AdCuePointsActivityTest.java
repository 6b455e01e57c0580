package anchor.view.sponsorships;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.AdCuePoints;
import anchor.api.model.AdType;
import anchor.api.model.Audio;
import anchor.api.model.Episode;
import anchor.view.LocalApi;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;
import io.realm.RealmList;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The episode builder's ad-spots entry opens the ad cue point screen over the episode's audio;
 * its list shows the placed points, and its save sends them to the episode and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCuePointsActivityTest {
  @Test
  public void savesThePlacedPointsToTheEpisode() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Audio audio = new Audio();
      audio.setAudioId(5);
      audio.setType("recording");
      audio.setDuration(60000);
      Episode episode = new Episode();
      episode.setEpisodeId(3);
      episode.setAudios(new RealmList<>(audio));
      episode.setAdCuePoints(new RealmList<>(new AdCuePoints(1, 30_000, AdType.MIDROLL.getType(), 1, null, null)));
      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

      AdCuePointsActivity activity = Robolectric.buildActivity(AdCuePointsActivity.class,
          AdCuePointsActivity.Companion.createIntent(builder, episode)).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());

      // As the drawn waveform does (no audio plays here), the saved point is taken; a second
      // mid-roll is added and saved.
      AdCuePointsActivityViewModel viewModel = activity.getViewModel();
      viewModel.setCuePoints(viewModel.getExistingCuePoints());
      viewModel.addOrUpdateCuePoint(
          new AdCuePoints(2, 45_000, AdType.MIDROLL.getType(), 1, null, null), () -> Unit.INSTANCE);
      // The list button shows the placed points.
      activity.findViewById(R.id.adCuePointsListButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      AdCuePointsListFragment list = (AdCuePointsListFragment) activity.getSupportFragmentManager().getFragments()
          .stream().filter(f -> f instanceof AdCuePointsListFragment).findFirst().get();
      assertEquals(2, list.getBinding().adCuePointsListRecyclerView.getAdapter().getItemCount());
      list.dismiss();
      shadowOf(Looper.getMainLooper()).idle();
      activity.findViewById(R.id.adCuePointsSaveButton).performClick();
      for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("PUT /v3/episodes/3/ad-cue-points"));
      assertTrue(activity.isFinishing());
    }
  }
}
