/*
 * Checks, under Robolectric, that a download-complete broadcast for a download enqueued with the
 * system DownloadManager, sent while an activity is set up, produces a notification tagged with
 * the download's title and id 202. It also checks that the notification's text is the
 * download-complete string and that its tap intent opens the system downloads list.
 */
package anchor.service.downloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import anchor.BaseActivity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A finished system download, while an activity is in front, is notified under its title; a tap lists the downloads. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerBroadcastReceiverTest {
  @Test
  public void aFinishedDownloadIsNotifiedUnderItsTitle() {
    Application app = RuntimeEnvironment.getApplication();
    // The activity is set up before the broadcast, since the notification is only expected while
    // one is in front.
    Robolectric.buildActivity(BaseActivity.class).setup();
    // Only the returned id and the title matter here; the URL points at a port where nothing is
    // served.
    long id = app.getSystemService(DownloadManager.class)
        .enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1:1/trailer.m4a")).setTitle("Trailer.m4a"));

    // The broadcast carries the enqueued id, and the receiver resolves the title from it.
    app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    // The receiver runs on the main looper, which has to be idled before the posted notification
    // can be read.
    shadowOf(Looper.getMainLooper()).idle();

    // The notification is looked up by tag and id, with the tag being the download's title.
    Notification done = shadowOf(app.getSystemService(NotificationManager.class)).getNotification("Trailer.m4a", 202);
    assertEquals(app.getString(R.string.download_complete), String.valueOf(done.extras.getCharSequence(Notification.EXTRA_TEXT)));
    assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(done.contentIntent).getSavedIntent().getAction());
  }
}
