package anchor.view.transcription;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.Audio;
import anchor.view.LocalApi;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A recording's "transcribe" entry opens the transcription screen on its first step. */
@RunWith(RobolectricTestRunner.class)
public class TranscriptionActivityTest {
  @Test
  public void opensOnTheFirstStepForTheAudio() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The screen asks for a transcript at once; the server takes it and is still working on it.
      api.answers.put("/v3/audios/5/transcription", "{\"requestUuid\":\"r-1\"}");
      api.answers.put("/v3/audios/5/transcription/status", "{\"status\":\"processing\",\"estimatedSecondsLeft\":60}");
      Audio audio = new Audio();
      audio.setAudioId(5);
      audio.setType("recording");
      AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      TranscriptionActivity.Companion.startWithDefaults(profile, audio, false);
      Intent started = shadowOf(profile).getNextStartedActivity();

      TranscriptionActivity activity =
          Robolectric.buildActivity(TranscriptionActivity.class, started).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      ViewPager pager = activity.findViewById(R.id.view_pager);
      assertNotNull(pager.getAdapter());
      assertFalse(activity.isFinishing());
    }
  }
}
