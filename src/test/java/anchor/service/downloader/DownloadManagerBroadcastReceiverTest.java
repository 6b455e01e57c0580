package anchor.service.downloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import anchor.BaseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A finished episode download, while the app has an activity on screen: the receiver posts a
 * notification titled with the download's title.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerBroadcastReceiverTest {

    @Test
    public void finishedDownloadIsNotifiedWithItsTitle() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(BaseActivity.class).setup();
        DownloadManager downloads = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = downloads.enqueue(new DownloadManager.Request(Uri.parse("http://localhost/episode.mp3"))
            .setTitle("Episode 12"));

        new DownloadManagerBroadcastReceiver().onReceive(context,
            new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(notifications).getNotification("Episode 12", 202);
        assertEquals("Episode 12", posted.extras.getString(Notification.EXTRA_TITLE));
    }
}
