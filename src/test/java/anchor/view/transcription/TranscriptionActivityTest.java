package anchor.view.transcription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.Audio;
import anchor.view.LocalApi;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import fm.anchor.android.R;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A recording's "transcribe" entry transcribes the audio, opens the transcript in the editor, and
 * Done makes the video, whose sizes are then offered.
 */
@RunWith(RobolectricTestRunner.class)
public class TranscriptionActivityTest {
  @Test
  public void transcribesAndMakesTheVideo() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The screen asks for a transcript at once; the server takes it and answers it.
      api.answers.put("/v3/audios/5/transcription", "{\"requestUuid\":\"r-1\"}");
      api.answers.put("/v3/audios/5/transcription/status",
          "{\"status\":\"completed\",\"data\":[{\"text\":\"Hello\",\"from\":0.0,\"to\":0.5}]}");
      api.answers.put("/v3/audios/5/generate_video", "[{\"requestId\":9,\"status\":\"todo\",\"type\":\"box\"}]");
      api.answers.put("/v3/video_generation_request/statuses",
          "{\"requests\":[{\"requestId\":9,\"status\":\"completed\",\"type\":\"box\",\"videoUrl\":\"http://127.0.0.1/v.mp4\"}]}");
      Audio audio = new Audio();
      audio.setAudioId(5);
      audio.setType("recording");
      AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      TranscriptionActivity.Companion.startWithDefaults(profile, audio, false);
      Intent started = shadowOf(profile).getNextStartedActivity();

      TranscriptionActivity activity =
          Robolectric.buildActivity(TranscriptionActivity.class, started).setup().get();
      ViewPager pager = activity.findViewById(R.id.view_pager);
      waitFor(() -> pager.getCurrentItem() == 1);
      assertEquals(1, pager.getCurrentItem());
      assertEquals(1, activity.editView.getData().size());

      activity.findViewById(R.id.doneButton).performClick();
      String ready = activity.getString(R.string.download_your_video_to_share_it_anywhere);
      waitFor(() -> ready.contentEquals(activity.videoView.getBinding().titleText.getText()));
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/audios/5/generate_video"));
      assertEquals(2, pager.getCurrentItem());
      assertEquals(ready, activity.videoView.getBinding().titleText.getText().toString());
      assertEquals(View.VISIBLE, activity.videoView.getBinding().videoList.getVisibility());
      assertFalse(activity.isFinishing());
    }
  }

  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end
        && !done.getAsBoolean(); Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
