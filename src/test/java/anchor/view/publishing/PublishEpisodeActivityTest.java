package anchor.view.publishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.Episode;
import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.view.LocalApi;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;
import io.realm.RealmList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The episode builder's publish step opens the publish screen; publishing closes it as published. */
@RunWith(RobolectricTestRunner.class)
public class PublishEpisodeActivityTest {
  @Test
  public void publishesTheEpisode() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // A user whose podcast is set up: publishing ends on the screen's result, not on the setup.
      Station station = new Station();
      station.setStationId(11);
      station.setPodcastSetup(true);
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>(station));
      Episode episode = new Episode();
      episode.setEpisodeId(3);
      episode.setTitle("Morning show");
      episode.setDescription("The first one");
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        realm.copyToRealmOrUpdate(episode);
        return kotlin.Unit.INSTANCE;
      });
      api.answers.put("/v3/episodes/3/update", "{\"didChangePublishState\":true}");
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Intent intent = PublishEpisodeActivity.Companion.createIntent(from, 3);
      PublishEpisodeActivity activity = Robolectric.buildActivity(PublishEpisodeActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();

      activity.findViewById(R.id.publishEpisodeSaveButton).performClick();
      for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end
          && !activity.isFinishing(); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/episodes/3/update"));
      assertTrue(activity.isFinishing());
      assertEquals(1, shadowOf(activity).getResultCode());
    }
  }
}
