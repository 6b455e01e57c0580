package anchor.view.myprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;
import io.realm.RealmList;
import java.time.Duration;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile's distribution status of a set-up show that was not distributed: "Distribute
 * everywhere" asks the server to distribute it, and the refreshed user's status is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class DistributionStatusActivityTest {
  @Test
  public void distributesTheShowAndShowsItsNewStatus() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Station station = new Station();
      station.setStationId(11);
      station.setPodcastSetup(true);
      station.setPodcastDistributionStatus("didNotDistributeAndHasSetUp");
      station.setSupportedDistributionPlatformDisplayNames(new RealmList<>("Apple Podcasts", "Pocket Casts"));
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>(station));
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      api.answers.put("/v3/users/7", "{\"users\":[{\"userId\":7,\"stations\":[{\"stationId\":\"11\","
          + "\"isPodcastSetup\":true,\"podcastDistributionStatus\":\"didDistributeAndDoesNotHaveLinks\"}]}]}");

      AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      DistributionStatusActivity.Companion.start(profile);
      Intent started = shadowOf(profile).getNextStartedActivity();
      DistributionStatusActivity activity =
          Robolectric.buildActivity(DistributionStatusActivity.class, started).setup().get();
      DistributionTabView list = activity.findViewById(R.id.distributionView);
      shadowOf(Looper.getMainLooper()).idle();
      // The supported platforms button lists the platforms the show goes to.
      list.findViewById(R.id.supported_platform_button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      AlertDialogFragment platforms = (AlertDialogFragment) activity.getSupportFragmentManager().getFragments()
          .stream().filter(f -> f instanceof AlertDialogFragment).findFirst().get();
      ListView names = (ListView) platforms.getViewHolder().getContentParent().getChildAt(0);
      assertEquals(2, names.getAdapter().getCount());
      assertEquals("Apple Podcasts", names.getAdapter().getItem(0));
      platforms.dismiss();
      shadowOf(Looper.getMainLooper()).idle();
      String distribute = activity.getString(R.string.distribute_everywhere);
      find(list, t -> distribute.contentEquals(t.getText())).performClick();

      String pending = activity.getString(R.string.pending_on_other_platforms);
      for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end
          && find(list, t -> t.getText().toString().contains(pending)) == null; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/stations/11/syndicate"));
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/users/7"));
      assertTrue(find(list, t -> t.getText().toString().contains(pending)) != null);
    }
  }

  private static TextView find(View view, Predicate<TextView> match) {
    if (view instanceof TextView && view.isShown() && match.test((TextView) view)) return (TextView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = find(((ViewGroup) view).getChildAt(i), match);
        if (found != null) return found;
      }
    }
    return null;
  }
}
