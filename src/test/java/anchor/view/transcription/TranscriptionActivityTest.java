/*
 * Drives TranscriptionActivity under Robolectric against a LocalApi whose canned bodies
 * (`answers`) and status codes (`codes`) are keyed by request path, and which records each request
 * as "METHOD path" in `calls` and its body in `bodies`. The tests cover the full run from
 * transcript to downloaded video, and the failures of transcription, transcript upload, video
 * making and preview loading. Each test builds a bare AppCompatActivity and lets startWithDefaults
 * start the screen from it. It then builds the real activity from the captured intent. Because the
 * screen's work finishes asynchronously, every check first polls with waitFor.
 */
package anchor.view.transcription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.Audio;
import anchor.api.util.ApiManager;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import fm.anchor.android.R;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;

/**
 * A recording's "transcribe" entry transcribes the audio and opens the transcript in the editor; an
 * edited word and a word inserted after it are saved when Done makes the video, whose sizes are
 * then offered, and a size picked is downloaded. A transcript or video the server could not make
 * says so.
 */
@RunWith(RobolectricTestRunner.class)
public class TranscriptionActivityTest {
  /**
   * In the pager, index 1 is the editor and index 2 the video page. The test moves from one to the
   * other only through Done clicks.
   */
  @Test
  public void transcribesAndMakesTheVideo() throws Exception {
    // try-with-resources closes the LocalApi when the test ends, even after a failed assertion.
    try (LocalApi api = new LocalApi()) {
      // The screen asks for a transcript at once; the server takes it and answers it.
      api.answers.put("/v3/audios/5/transcription", "{\"requestUuid\":\"r-1\"}");
      // A completed status with one word, "Hello", from 0.0 to 0.5 seconds, so the editor starts
      // with exactly one entry, as asserted at the size check below.
      api.answers.put("/v3/audios/5/transcription/status",
          "{\"status\":\"completed\",\"data\":[{\"text\":\"Hello\",\"from\":0.0,\"to\":0.5}]}");
      api.answers.put("/v3/audios/5/generate_video", "[{\"requestId\":9,\"status\":\"todo\",\"type\":\"box\"}]");
      // The videoUrl is built on the same endpoint as the API calls, so the later download also
      // goes to the LocalApi.
      api.answers.put("/v3/video_generation_request/statuses",
          "{\"requests\":[{\"requestId\":9,\"status\":\"completed\",\"type\":\"box\",\"videoUrl\":\""
          + ApiManager.INSTANCE.getApiEndpoint() + "v.mp4\"}]}");
      Audio audio = new Audio();
      // Id 5 ties this audio to every /v3/audios/5 path answered above.
      audio.setAudioId(5);
      audio.setType("recording");
      AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      // startWithDefaults only starts an intent from `profile`; getNextStartedActivity captures it
      // so the screen can be built with its extras.
      TranscriptionActivity.Companion.startWithDefaults(profile, audio, false);
      Intent started = shadowOf(profile).getNextStartedActivity();

      // setup() runs create, start and resume, which is where the screen asks for the transcript.
      TranscriptionActivity activity =
          Robolectric.buildActivity(TranscriptionActivity.class, started).setup().get();
      ViewPager pager = activity.findViewById(R.id.view_pager);
      // waitFor returns quietly on timeout, so the assertion after it is what fails the test.
      waitFor(() -> pager.getCurrentItem() == 1);
      assertEquals(1, pager.getCurrentItem());
      // One word, matching the single entry in the status answer.
      assertEquals(1, activity.editView.getData().size());

      // The word edited into two: Done first applies the edit, then saves the transcript and goes on.
      activity.editView.showEditWord(0);
      // Text with a space becomes two words, so after Done the data grows from 1 to 2.
      activity.editView.getBinding().editInput.setText("Hi there");
      activity.findViewById(R.id.doneButton).performClick();
      // idleFor moves the main looper's clock ahead one second, so delayed posts run too, not just
      // those already due.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      assertEquals(2, activity.editView.getData().size());
      // A word inserted after the last one joins the transcript at its end.
      activity.editView.showInsertWords(1, true);
      // After showInsertWords(1, true), "friends" is expected at index 2, behind "Hi" and "there",
      // giving three words.
      activity.editView.getBinding().editInput.setText("friends");
      activity.findViewById(R.id.doneButton).performClick();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      assertEquals(3, activity.editView.getData().size());
      assertEquals("friends", activity.editView.getData().get(2).getText());
      // With no edit open, this Done is the one expected to reach the video page.
      activity.findViewById(R.id.doneButton).performClick();
      String ready = activity.getString(R.string.download_your_video_to_share_it_anywhere);
      // contentEquals compares the CharSequence as it is, so a styled title matches without
      // toString.
      waitFor(() -> ready.contentEquals(activity.videoView.getBinding().titleText.getText()));
      // Passing `calls` as the message prints every recorded request if the POST is missing.
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/audios/5/generate_video"));
      assertEquals(2, pager.getCurrentItem());
      assertEquals(ready, activity.videoView.getBinding().titleText.getText().toString());
      assertEquals(View.VISIBLE, activity.videoView.getBinding().videoList.getVisibility());
      // The upload body is looked up by "METHOD path". All three words quoted as JSON strings show
      // that both the edit and the insert reached the server.
      String saved = api.bodies.get("POST /v3/audios/5/transcription/update");
      assertTrue(api.calls.toString(), saved != null && saved.contains("\"Hi\"") && saved.contains("\"there\"")
          && saved.contains("\"friends\""));
      // Making the video leaves the screen open.
      assertFalse(activity.isFinishing());

      // The square size is downloaded to the audio's video cache, its progress shown in a dialog.
      File video = new File(audio.getVideoCachePath("1x1"));
      // The square button asks for size "1x1", whose cache path is the file checked below.
      activity.videoView.getBinding().squareVideoButton.performClick();
      // Forces the progress dialog's fragment transaction to run now, so the fragment is in the
      // list read next.
      activity.getSupportFragmentManager().executePendingTransactions();
      // findFirst().get() throws if no AlertDialogFragment was shown, failing the test right here.
      AlertDialogFragment progress = (AlertDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
          .filter(AlertDialogFragment.class::isInstance).findFirst().get();
      // requireDialog throws if the fragment has no dialog.
      assertNotNull(progress.requireDialog().findViewById(R.id.progress_bar));
      // The file exists only once the download from the videoUrl has been written.
      waitFor(video::exists);
      assertTrue(video.exists());
    }
  }

  /** A transcript the server could not make shows the server's message, and Exit leaves the screen. */
  @Test
  public void failedTranscriptionShowsItsMessageAndExits() throws Exception {
    // No generation answers are set: the screen must stop at the transcription error.
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/audios/5/transcription", "{\"requestUuid\":\"r-1\"}");
      // A failed status carries displayMessage, which the screen is expected to show verbatim.
      api.answers.put("/v3/audios/5/transcription/status", "{\"status\":\"failed\",\"displayMessage\":\"Too quiet\"}");
      Audio audio = new Audio();
      audio.setAudioId(5);
      AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      TranscriptionActivity.Companion.startWithDefaults(profile, audio, false);
      TranscriptionActivity activity =
          Robolectric.buildActivity(TranscriptionActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
      // Compares without toString, as in the first test.
      waitFor(() -> "Too quiet".contentEquals(activity.initialView.getBinding().errorMessage.getText()));
      assertEquals("Too quiet", activity.initialView.getBinding().errorMessage.getText().toString());
      // isFinishing is checked with no idling after the click, so the finish must happen within
      // the click itself.
      activity.initialView.getBinding().nextButton.performClick();
      assertTrue(activity.isFinishing());
    }
  }

  /** An edited transcript that fails to upload keeps the editor open: no video is made from the old one. */
  @Test
  public void aRefusedTranscriptUploadMakesNoVideo() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/audios/5/transcription", "{\"requestUuid\":\"r-1\"}");
      api.answers.put("/v3/audios/5/transcription/status",
          "{\"status\":\"completed\",\"data\":[{\"text\":\"Hello\",\"from\":0.0,\"to\":0.5}]}");
      // Only the update path answers 500; the transcription paths still answer normally, so the
      // editor loads first.
      api.codes.put("/v3/audios/5/transcription/update", 500);
      Audio audio = new Audio();
      audio.setAudioId(5);
      AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      TranscriptionActivity.Companion.startWithDefaults(profile, audio, false);
      TranscriptionActivity activity =
          Robolectric.buildActivity(TranscriptionActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
      ViewPager pager = activity.findViewById(R.id.view_pager);
      waitFor(() -> pager.getCurrentItem() == 1);
      activity.editView.showEditWord(0);
      activity.editView.getBinding().editInput.setText("Hi");
      // The first Done applies the one-word edit, "Hi".
      activity.findViewById(R.id.doneButton).performClick();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      // The second Done attempts the upload that the server refuses.
      activity.findViewById(R.id.doneButton).performClick();
      // Waits for either outcome, a generate_video POST or any toast, so a toast-reported failure
      // ends the wait early. On neither, it gives up after ten seconds and the asserts still run.
      waitFor(() -> api.calls.contains("POST /v3/audios/5/generate_video") || ShadowToast.getTextOfLatestToast() != null);
      assertFalse(api.calls.toString(), api.calls.contains("POST /v3/audios/5/generate_video"));
      // Still on the editor page, index 1.
      assertEquals(1, pager.getCurrentItem());
    }
  }

  /** A video the server could not make says so, and offers no retry. */
  @Test
  public void failedVideoSaysSo() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/audios/5/transcription", "{\"requestUuid\":\"r-1\"}");
      api.answers.put("/v3/audios/5/transcription/status",
          "{\"status\":\"completed\",\"data\":[{\"text\":\"Hello\",\"from\":0.0,\"to\":0.5}]}");
      api.answers.put("/v3/audios/5/generate_video", "[{\"requestId\":9,\"status\":\"todo\",\"type\":\"box\"}]");
      api.answers.put("/v3/video_generation_request/statuses",
          "{\"requests\":[{\"requestId\":9,\"status\":\"failed\",\"type\":\"box\"}]}");
      Audio audio = new Audio();
      audio.setAudioId(5);
      AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      TranscriptionActivity.Companion.startWithDefaults(profile, audio, false);
      TranscriptionActivity activity =
          Robolectric.buildActivity(TranscriptionActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
      ViewPager pager = activity.findViewById(R.id.view_pager);
      waitFor(() -> pager.getCurrentItem() == 1);
      activity.findViewById(R.id.doneButton).performClick();
      String failed = activity.getString(R.string.unable_generate_video);
      waitFor(() -> failed.contentEquals(activity.videoView.getBinding().errorMessage.getText()));
      assertEquals(failed, activity.videoView.getBinding().errorMessage.getText().toString());
      // GONE, not just invisible: no retry button takes space.
      assertEquals(View.GONE, activity.videoView.getBinding().errorButton.getVisibility());
    }
  }

  /** A video preview that fails to load offers a retry, which has a size and loads the preview again. */
  @Test
  public void failedPreviewOffersARetry() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/audios/5/transcription", "{\"requestUuid\":\"r-1\"}");
      api.answers.put("/v3/audios/5/transcription/status",
          "{\"status\":\"completed\",\"data\":[{\"text\":\"Hello\",\"from\":0.0,\"to\":0.5}]}");
      api.answers.put("/v3/audios/5/generate_video", "[{\"requestId\":9,\"status\":\"todo\",\"type\":\"box\"}]");
      // The completed request has a previewImageUrl but no videoUrl, so only the preview is
      // loaded.
      api.answers.put("/v3/video_generation_request/statuses", "{\"requests\":[{\"requestId\":9,\"status\":\"completed\","
          + "\"type\":\"box\",\"previewImageUrl\":\"" + ApiManager.INSTANCE.getApiEndpoint() + "preview.png\"}]}");
      // The preview URL is the endpoint plus "preview.png", recorded as path "/preview.png"; a 404
      // there makes the load fail.
      api.codes.put("/preview.png", 404);
      Audio audio = new Audio();
      audio.setAudioId(5);
      AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      TranscriptionActivity.Companion.startWithDefaults(profile, audio, false);
      TranscriptionActivity activity =
          Robolectric.buildActivity(TranscriptionActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
      ViewPager pager = activity.findViewById(R.id.view_pager);
      waitFor(() -> pager.getCurrentItem() == 1);
      activity.findViewById(R.id.doneButton).performClick();
      View retry = activity.videoView.findViewById(R.id.lrivRetryParent);
      // isShown alone passes for a view with no size. A positive height shows the retry view was
      // actually laid out.
      waitFor(() -> retry.isShown() && retry.getHeight() > 0);
      assertTrue(retry.isShown());
      assertTrue(retry.getHeight() > 0);
      retry.performClick();
      // Two requests: the first failed load plus the retry's reload.
      waitFor(() -> api.calls.stream().filter("GET /preview.png"::equals).count() == 2);
      assertEquals(2, api.calls.stream().filter("GET /preview.png"::equals).count());
    }
  }

  /**
   * Polls for up to 10,000 ms. Each round checks `done`, idles the main looper if it is not yet
   * true, then sleeps 20 ms in real time so background threads can progress while the looper is
   * driven by hand. If `done` is true at the start, it returns without idling. On timeout it
   * returns without throwing.
   */
  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
        && !done.getAsBoolean(); Thread.sleep(20)) {
      // Runs every post due at the current looper clock without moving the clock.
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
