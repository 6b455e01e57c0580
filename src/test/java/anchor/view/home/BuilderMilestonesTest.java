package anchor.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.CreationActivity;
import anchor.MainActivity;
import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.view.LocalApi;
import anchor.view.episodes.SetupPodcastActivity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;
import fm.anchor.android.R;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import io.realm.RealmList;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A new account that may earn money sees the milestones on the Tools tab's episode builder, which
 * ask the server for the show's total plays (five complete a step); the list's current step opens
 * the podcast setup, and the next one, with no episode yet, the creation tools.
 */
@RunWith(RobolectricTestRunner.class)
public class BuilderMilestonesTest {
  @Test
  public void newMonetizableAccountGetsTheMilestones() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Station station = new Station();
      station.setStationId(11);
      station.setHasSupportersEnabled(true);
      User user = new User();
      user.setUserId("7");
      user.setCreationEpochTime((int) (System.currentTimeMillis() / 1000));
      user.setStations(new RealmList<>(station));
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });

      api.answers.put("/v3/analytics/station/11/totalPlays", "{\"data\":{\"rows\":[5]}}");
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      // The header shows once the total plays have come back.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !headerShown(activity); ) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/analytics/station/11/totalPlays"));
      assertTrue(headerShown(activity));
      // Five plays complete the listeners step, one of four; the next is setting up the podcast.
      assertEquals("1/4", ((TextView) activity.findViewById(R.id.milestonesHeaderProgressText)).getText().toString());
      assertEquals(activity.getString(R.string.next_milestone, activity.getString(R.string.set_up_your_podcast)),
          ((TextView) activity.findViewById(R.id.milestonesHeaderTitle)).getText().toString());

      // Tapping the header opens the list; its current step (set up the podcast) opens the setup.
      View header = (View) activity.findViewById(R.id.milestonesHeaderTitle).getParent();
      header.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
      header.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      RecyclerView steps = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()
          .findViewById(R.id.milestonesRecyclerView);
      // The open list's backdrop keeps its full dim.
      assertEquals(0x99, ((ColorDrawable) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()
          .getBackground()).getAlpha());
      while (shadowOf(activity).getNextStartedActivity() != null) { }
      steps.getChildAt(0).performClick();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      Intent next = shadowOf(activity).getNextStartedActivity();
      assertEquals(SetupPodcastActivity.class.getName(), next.getComponent().getClassName());
      assertFalse(next.getBooleanExtra("music_and_talk_show_setup", false));
      // With no episode yet, the next step opens the creation tools.
      header.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
      header.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      ((RecyclerView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()
          .findViewById(R.id.milestonesRecyclerView)).getChildAt(1).performClick();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      assertEquals(CreationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
      screen.pause().stop().destroy();
    }
  }

  private static boolean headerShown(MainActivity activity) {
    View title = activity.findViewById(R.id.milestonesHeaderTitle);
    return title != null && title.isShown();
  }
}
