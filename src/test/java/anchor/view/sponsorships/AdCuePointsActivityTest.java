package anchor.view.sponsorships;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.Audio;
import anchor.api.model.Episode;
import anchor.view.LocalApi;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import io.realm.RealmList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The episode builder's ad-spots entry opens the ad cue point screen over the episode's audio. */
@RunWith(RobolectricTestRunner.class)
public class AdCuePointsActivityTest {
  @Test
  public void opensOverTheEpisodesFirstAudio() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Audio audio = new Audio();
      audio.setAudioId(5);
      audio.setType("recording");
      audio.setDuration(60000);
      Episode episode = new Episode();
      episode.setEpisodeId(3);
      episode.setAudios(new RealmList<>(audio));
      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

      AdCuePointsActivity activity = Robolectric.buildActivity(AdCuePointsActivity.class,
          AdCuePointsActivity.Companion.createIntent(builder, episode)).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());
    }
  }
}
