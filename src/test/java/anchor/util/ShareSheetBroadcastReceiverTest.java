/*
 * Robolectric test that opens a share sheet for a link and expects it to start the system chooser.
 * It then sends the app itself an ACTION_SEND carrying a chosen component and idles the main
 * looper. Finally it expects a "ShareSheet" log line naming the chosen package.
 */
package anchor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.BaseActivity;
import anchor.view.dialogs.fragments.bottomsheetdialogs.share.ShareSheet;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Sharing a link: the share sheet opens the system chooser with a callback, and the receiver it
 * registers hears which app the user picked.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareSheetBroadcastReceiverTest {

  @Test
  public void theChosenAppIsReportedBack() {
    BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    ShareSheet.Builder builder = new ShareSheet.Builder(activity);
    builder.shareLink("https://podcasts.example/show/1");

    builder.show();

    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // Limiting the intent to the app's own package means only the receiver the sheet registered
    // picks up this chosen component.
    activity.sendBroadcast(new Intent(Intent.ACTION_SEND).setPackage(activity.getPackageName())
        .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("com.example.chat", "com.example.chat.Share")));
    // Idling delivers the broadcast to the receiver, which logs the choice.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(ShadowLog.getLogsForTag("ShareSheet").stream()
        .anyMatch(log -> log.msg.equals("shared with com.example.chat")));
  }
}
