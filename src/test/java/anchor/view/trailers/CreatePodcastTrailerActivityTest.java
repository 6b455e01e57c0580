package anchor.view.trailers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.Audio;
import anchor.persistence.RealmManager;
import anchor.view.LocalApi;
import anchor.view.trailers.bgmusic.PodcastTrailerBgMusicFragment;
import fm.anchor.android.R;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile's trailer entry opens the trailer recorder; for a recorded trailer, its music page. */
@RunWith(RobolectricTestRunner.class)
public class CreatePodcastTrailerActivityTest {
  @Test
  public void opens() throws Exception {
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Intent intent = CreatePodcastTrailerActivity.Companion.createIntent(from, null);
      CreatePodcastTrailerActivity activity = Robolectric.buildActivity(CreatePodcastTrailerActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());
    }
  }

  @Test
  public void recordedTrailerOpensOnItsMusicPage() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Audio trailer = new Audio();
      trailer.setAudioId(5);
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(trailer);
        return kotlin.Unit.INSTANCE;
      });
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreatePodcastTrailerActivity activity = Robolectric.buildActivity(CreatePodcastTrailerActivity.class,
          CreatePodcastTrailerActivity.Companion.createIntent(from, trailer)).setup().get();
      for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end
          && !api.calls.toString().contains("/v3/audioGroup/podcastTrailerBackgroundTracks"); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.trailerFragmentContainer)
          instanceof PodcastTrailerBgMusicFragment);
      assertTrue(api.calls.toString(), api.calls.toString().contains("GET /v3/audioGroup/podcastTrailerBackgroundTracks"));
    }
  }
}
