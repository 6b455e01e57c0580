/*
 * Opens SplitAudioActivity through Companion.start from a plain AppCompatActivity, takes the
 * intent that was started, and builds the split screen from it. The screen is read by position:
 * child 0 of its LinearLayout is the label, child 1 the seek bar, and child 2 the split button, so
 * a layout reorder breaks these casts. It presses split twice, first against a 500 and then with
 * the current user's station stored in Realm and a canned episodes answer, so the builder's reload
 * finds two parts. RealmManager, UserStore and EpisodeManager are singletons that the test
 * changes.
 */
package anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import anchor.api.model.Audio;
import anchor.api.model.Station;
import anchor.persistence.RealmManager;
import anchor.persistence.UserStore;
import io.realm.RealmList;
import anchor.util.EpisodeManager;
import fm.anchor.android.R;
import anchor.view.LocalApi;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The split screen, opened the way the audio lists open it: the cut starts halfway through the audio, split sends the cut's place and loads the builder's episodes again, a refused cut keeps the screen. */
@RunWith(RobolectricTestRunner.class)
public class SplitAudioActivityTest {

  @Test
  public void opensOnTheAudioWithTheCutHalfwayThroughAndAsksTheServerForTheCut() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Audio audio = new Audio();
      // Audio id 5 appears in the split path; the duration of 90 000 ms sets the seek bar's range.
      audio.setAudioId(5);
      audio.setDuration(90_000);

      AppCompatActivity list = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      // The two extra arguments are passed as null.
      SplitAudioActivity.Companion.start(list, audio, null, null);
      // Robolectric records the started intent instead of launching it, so the next line builds
      // the screen by hand.
      Intent started = shadowOf(list).getNextStartedActivity();
      assertNotNull(started);

      SplitAudioActivity activity = Robolectric.buildActivity(SplitAudioActivity.class, started).setup().get();
      LinearLayout content = (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
      SeekBar position = (SeekBar) content.getChildAt(1);
      TextView label = (TextView) content.getChildAt(0);

      assertEquals(90_000, position.getMax());
      // The cut starts halfway: 90 000 / 2 = 45 000 ms.
      assertEquals(45_000, position.getProgress());
      // 45 000 ms formats as 0 minutes 45 seconds.
      assertEquals(activity.getString(R.string.split_at, 0, 45), label.getText().toString());

      position.setProgress(75_000);
      // Moving to 75 000 ms updates the label to 1 minute 15 seconds.
      assertEquals(activity.getString(R.string.split_at, 1, 15), label.getText().toString());

      // A refused cut says so and keeps the screen; split again.
      String path = "/v3/audios/5/transformation/request/split";
      // Refuses the split request with a 500.
      api.codes.put(path, 500);
      content.getChildAt(2).performClick();
      String failed = activity.getString(R.string.something_went_wrong);
      // Polls the main looper until the failure toast has been shown.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !ShadowToast.showedToast(failed); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(ShadowToast.showedToast(failed));
      assertFalse(activity.isFinishing());
      // Removing the code lets the second press succeed.
      api.codes.remove(path);
      // After the cut the server's episode holds the audio's two parts, which the builder loads again
      // (for the user's show, as the builder leaves it stored).
      Station station = new Station();
      // Station 11 matches the episodes path answered below.
      station.setStationId(11);
      // Realm writes must happen inside a transaction; the lambda returns Unit because the
      // callback is a Kotlin function type.
      RealmManager.INSTANCE.executeTransaction(realm -> {
        UserStore.currentUser().setStations(new RealmList<>(station));
        return kotlin.Unit.INSTANCE;
      });
      // The episode lists audios 5 and 6, the two parts that twoParts() looks for.
      api.answers.put("/v3/stations/11/episodes", "{\"episodes\":[{\"episodeId\":3,\"title\":\"Pilot\",\"isPublished\":false,"
          + "\"userId\":7,\"episodeAudios\":[{\"audioId\":5},{\"audioId\":6}]}],\"audios\":[],\"users\":[]}");
      content.getChildAt(2).performClick();
      // Waits for both the finish and the reload, because either can complete first.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && (!activity.isFinishing() || !twoParts()); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(twoParts());
      String cut = api.bodies.get("POST /v3/audios/5/transformation/request/split");
      // The offset is the 75 000 ms position set earlier, not the starting 45 000.
      assertTrue(String.valueOf(cut), cut != null && cut.contains("\"offset\":75000"));
      assertTrue(activity.isFinishing());
    }
  }

  private static boolean twoParts() {
    // Reads the first episode in EpisodeManager and is false while no episodes are loaded.
    return !EpisodeManager.INSTANCE.getEpisodes().isEmpty() && EpisodeManager.INSTANCE.getEpisodes().get(0).getEpisodeAudios().size() == 2;
  }
}
