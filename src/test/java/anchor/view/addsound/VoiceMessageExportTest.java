package anchor.view.addsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.CreationActivity;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.bottomsheetdialogs.VoiceMessageDialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import fm.anchor.android.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * A listener's voice message on the creation tools' voice page: its menu's export downloads the
 * message's best-quality file through the system download manager, and when the download manager
 * says it is done, the app's receiver (declared in the manifest) posts "download complete" under
 * the message's title.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceMessageExportTest {

  private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
    }
  }

  private static View findTappable(View view, int id) {
    // The list's group header holds views under the rows' ids too; the row's button is the one that answers taps.
    if (view.getId() == id && view.hasOnClickListeners()) return view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = findTappable(group.getChildAt(i), id);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static CreationAudioListView voicePage(RecyclerView carousel) {
    for (int i = 0; i < carousel.getChildCount(); i++) {
      View child = carousel.getChildAt(i);
      if (child instanceof CreationAudioListView && ((CreationAudioListView) child).getAddSoundPage() != null
          && ((CreationAudioListView) child).getAddSoundPage().getViewType() == 0) {
        return (CreationAudioListView) child;
      }
    }
    return null;
  }

  @Test
  public void exportDownloadsTheMessageAndTheFinishedDownloadIsNotified() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Context app = RuntimeEnvironment.getApplication();
      // The device is online (the page loads its messages only then) and has its download manager.
      ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
      NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
      shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
      PackageInfo downloads = new PackageInfo();
      downloads.packageName = "com.android.providers.downloads";
      shadowOf(app.getPackageManager()).installPackage(downloads);
      api.answers.put("/v3/callins/all", "{\"callins\":[{\"callinId\":5,\"audioId\":31,\"userId\":9,\"isPlayed\":false}],"
          + "\"audios\":[{\"audioId\":31,\"caption\":\"Question about bees\",\"urls\":["
          + "{\"url\":\"http://127.0.0.1/low.m4a\",\"sampleRate\":22050,\"channels\":1},"
          + "{\"url\":\"http://127.0.0.1/high.m4a\",\"sampleRate\":44100,\"channels\":2}]}],"
          + "\"users\":[{\"userId\":\"9\",\"name\":\"Listener\"}]}");

      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.start(builder, 1, null, false, null);
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
      CreationActivity activity = screen.get();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      RecyclerView carousel = activity.findViewById(R.id.creationsCarousel);
      carousel.scrollToPosition(tools.getPositionOfType(0));
      // The page lists its messages once the server has answered (until then only spacer rows).
      idleUntil(() -> voicePage(carousel) != null && voicePage(carousel).getAudioListAdapter().getChildrenCount(0) > 0
          && voicePage(carousel).getAudioListAdapter().getChild(0, 0) instanceof anchor.api.CallIn);
      CreationAudioListView page = voicePage(carousel);
      assertNotNull(api.calls.toString(), page);
      // Robolectric's pass leaves the carousel's pages without height, where a device fills the
      // screen: the page is laid out at a phone's size so that its rows exist.
      page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      page.layout(0, 0, 1080, 1920);
      findTappable(page, R.id.vmMenuButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      VoiceMessageDialog menu = null;
      for (androidx.fragment.app.Fragment shown : activity.getSupportFragmentManager().getFragments()) {
        if (shown instanceof VoiceMessageDialog) menu = (VoiceMessageDialog) shown;
      }
      assertNotNull(menu);
      // The sheet lists view profile, export, block and hide: export is the second row.
      RecyclerView rows = menu.getDialog().findViewById(R.id.bottomSheetRecyclerView);
      rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
      rows.layout(0, 0, 1080, rows.getMeasuredHeight());
      assertEquals(4, rows.getAdapter().getItemCount());
      rows.findViewHolderForAdapterPosition(1).itemView.performClick();
      shadowOf(Looper.getMainLooper()).idle();

      DownloadManager manager = app.getSystemService(DownloadManager.class);
      ShadowDownloadManager shadowManager = shadowOf(manager);
      assertEquals(1, shadowManager.getRequestCount());
      // The stand-in download manager numbers downloads from 0 in each test.
      long id = 0;
      DownloadManager.Request request = shadowManager.getRequest(id);
      assertEquals("http://127.0.0.1/high.m4a", shadowOf(request).getUri().toString());
      String title = shadowOf(request).getDestination().getLastPathSegment();
      assertEquals("Question about bees.m4a", title);
      // The download provider names an untitled download after its file.
      request.setTitle(title);

      app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
          .setPackage(app.getPackageName()).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
      shadowOf(Looper.getMainLooper()).idle();
      Notification done = shadowOf(app.getSystemService(NotificationManager.class))
          .getNotification(title, 202);
      assertNotNull(done);
      // The app made the channel it posts to, as Android 8 and later show nothing on a missing one.
      assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(done.getChannelId()));
      assertEquals(app.getString(R.string.download_complete), done.extras.getString(Notification.EXTRA_TEXT));
      screen.pause().stop().destroy();
    }
  }
}
