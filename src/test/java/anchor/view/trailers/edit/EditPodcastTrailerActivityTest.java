package anchor.view.trailers.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.bottomsheetdialogs.PodcastTrailerDialog;
import anchor.view.trailers.dialogs.PublishPodcastTrailerDialog;
import anchor.view.trailers.dialogs.TrailerPublishedDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import fm.anchor.android.R;
import io.realm.RealmList;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The profile's draft trailer: its row menu's "Edit details" opens the trailer editor, whose update
 * saves and closes; its publish prompt publishes it, and once the "live" note closes the list is
 * read again (a show that is set up goes to no podcast setup).
 */
@RunWith(RobolectricTestRunner.class)
public class EditPodcastTrailerActivityTest {
  @Test
  public void editsAndPublishesTheTrailerFromTheProfile() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Station station = new Station();
      station.setStationId(11);
      station.setPodcastSetup(true);
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>(station));
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      api.storeEpisode(3, "Our trailer");
      api.answers.put("/v3/stations/11/episodes", "{\"keyName\":\"11\",\"episodes\":[],"
          + "\"podcastTrailer\":{\"episodeId\":3,\"title\":\"Our trailer\",\"isPublished\":false,\"userId\":7,\"episodeAudios\":[]}}");
      api.answers.put("/v3/episodes/3/update", "{\"didChangePublishState\":true}");

      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.PROFILE);
      View[] row = new View[1];
      waitFor(() -> (row[0] = row(activity.findViewById(R.id.view_pager), "Our trailer")) != null);
      assertNotNull(row[0]);

      // The row's menu: "Edit details" opens the editor for the trailer.
      row[0].findViewById(R.id.trailerCellMenuButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      clickText(find(activity.getSupportFragmentManager(), PodcastTrailerDialog.class).requireDialog().getWindow()
          .getDecorView(), activity.getString(R.string.edit_details));
      Intent intent = shadowOf(activity).getNextStartedActivity();
      assertEquals(EditPodcastTrailerActivity.class.getName(), intent.getComponent().getClassName());
      EditPodcastTrailerActivity editor = Robolectric.buildActivity(EditPodcastTrailerActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      ((EditText) editor.findViewById(R.id.editPodcastTrailerTitleInput)).setText("Our new trailer");
      editor.findViewById(R.id.editPodcastTrailerSaveButton).performClick();
      waitFor(editor::isFinishing);
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/episodes/3/update"));
      assertTrue(editor.isFinishing());

      // The publish prompt: publishing, then closing the "live" note, reads the list again.
      View prompt = row(activity.findViewById(R.id.view_pager), activity.getString(R.string.publish_your_trailer));
      clickText(prompt, activity.getString(R.string.publish_your_trailer));
      shadowOf(Looper.getMainLooper()).idle();
      find(activity.getSupportFragmentManager(), PublishPodcastTrailerDialog.class).requireDialog()
          .findViewById(R.id.alertDialogPositiveButton).performClick();
      waitFor(() -> find(activity.getSupportFragmentManager(), TrailerPublishedDialog.class) != null);
      long loads = api.calls.stream().filter("GET /v3/stations/11/episodes"::equals).count();
      find(activity.getSupportFragmentManager(), TrailerPublishedDialog.class).requireDialog()
          .findViewById(R.id.alertDialogPositiveButton).performClick();
      waitFor(() -> api.calls.stream().filter("GET /v3/stations/11/episodes"::equals).count() > loads);
      assertTrue(api.calls.stream().filter("GET /v3/stations/11/episodes"::equals).count() > loads);
      assertNull(shadowOf(activity).getNextStartedActivity());
      screen.pause().stop().destroy();
    }
  }

  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end
        && !done.getAsBoolean(); Thread.sleep(20)) {
      // The tab's load runs through a debouncer on the main looper.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  /** The episodes page's row that shows this text, as its list draws it. */
  private static View row(View view, String text) {
    if (view instanceof ListView) {
      ListView list = (ListView) view;
      for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
        View row = list.getAdapter().getView(i, null, list);
        if (withText(row, text) != null) return row;
      }
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = row(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static void clickText(View root, String text) {
    View view = withText(root, text);
    while (!view.isClickable()) view = (View) view.getParent();
    view.performClick();
  }

  private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
    for (Fragment fragment : manager.getFragments()) {
      if (type.isInstance(fragment) && fragment.isAdded()) return type.cast(fragment);
      T inner = find(fragment.getChildFragmentManager(), type);
      if (inner != null) return inner;
    }
    return null;
  }

  private static View withText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
