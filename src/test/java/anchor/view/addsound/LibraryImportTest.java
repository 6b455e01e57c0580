package anchor.view.addsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.CreationActivity;
import anchor.view.LocalApi;
import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Import on the creation tools' library page: the picker's file is copied into the user's folder
 * and sent to the show's library through the upload queue; on the interludes page it goes to the
 * interludes group.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryImportTest {
  @Test
  public void aPickedFileIsCopiedAndSentToTheLibrary() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Application app = RuntimeEnvironment.getApplication();
      shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
      File picked = File.createTempFile("interview", ".m4a", app.getCacheDir());
      Files.write(picked.toPath(), "AUDIO-BYTES".getBytes(StandardCharsets.ISO_8859_1));

      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.start(builder, 1, null, false, null);
      CreationActivity activity =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      // The carousel settling on the library page selects it.
      tools.selectPage(tools.getPositionOfType(3));
      View importButton = activity.findViewById(R.id.creationToolsToolbarImportButton);
      assertEquals(View.VISIBLE, importButton.getVisibility());
      importButton.performClick();

      ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
      assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
      shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !api.calls.contains("POST /v3/stations/11/publish/new"); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/stations/11/publish/new"));

      // The interludes page's import goes to the show's interludes instead.
      tools.selectPage(tools.getPositionOfType(4));
      importButton.performClick();
      picker = shadowOf(activity).getNextStartedActivityForResult();
      shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !api.calls.contains("POST /v3/audioGroup/interludes/publish/new"); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/audioGroup/interludes/publish/new"));
    }
  }
}
