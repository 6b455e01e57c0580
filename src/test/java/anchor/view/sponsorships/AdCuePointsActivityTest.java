package anchor.view.sponsorships;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.AdCuePoints;
import anchor.api.model.AdType;
import anchor.api.model.Audio;
import anchor.api.model.Episode;
import anchor.api.util.ApiManager;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.nio.file.Files;
import java.util.function.Predicate;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;
import io.realm.RealmList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The episode builder's ad-spots entry opens the ad cue point screen over the episode's audio;
 * a tap on the waveform places the playhead, whose save adds a point (one at a placed point's time
 * is refused with its reason), a placed point's delete takes it off, its list shows the placed
 * points, its close button with unsaved points asks first, and its save sends them to the episode and closes
 * the screen (a refused save keeps it open).
 */
@RunWith(RobolectricTestRunner.class)
public class AdCuePointsActivityTest {
  @Test
  public void savesThePlacedPointsToTheEpisode() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Audio audio = new Audio();
      audio.setAudioId(5);
      audio.setType("recording");
      audio.setAudioType("recording");
      audio.setDuration(60000);
      Episode episode = new Episode();
      episode.setEpisodeId(3);
      episode.setAudios(new RealmList<>(audio));
      episode.setAdCuePoints(new RealmList<>(new AdCuePoints(1, 30_000, AdType.MIDROLL.getType(), 1, null, null)));
      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      // The audio is in the cache, a minute long: quiet 8 kHz 8-bit WAV.
      File cached = new File(audio.getCachePath(0));
      byte[] quiet = new byte[44 + 480_000];
      java.nio.ByteBuffer.wrap(quiet).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(36 + 480_000)
          .put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
          .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(480_000);
      java.util.Arrays.fill(quiet, 44, quiet.length, (byte) 0x80);
      Files.write(cached.toPath(), quiet);
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cached.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
      ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(cached.getAbsolutePath()),
          MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");

      AdCuePointsActivity activity = Robolectric.buildActivity(AdCuePointsActivity.class,
          AdCuePointsActivity.Companion.createIntent(builder, episode)).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());

      // The drawn waveform places the saved point. A tap on the waveform puts the playhead there,
      // whose save adds a point; the saved point's delete takes it off.
      activity.onWaveRendered();
      activity.onWaveformTap(0.75f);
      ViewGroup placed = activity.findViewById(R.id.adCuePointsMarkers);
      AdCuePointMarkerView playhead = marker(placed, m -> m.getMarkerType() == AdCuePointMarkerView.MarkerType.PLAYHEAD);
      playhead.setSelectedAdType(AdType.MIDROLL);
      playhead.findViewById(R.id.adCuePointSaveButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(2, activity.getViewModel().getCuePoints().size());
      // A point at the saved point's time is refused, and the screen says why.
      activity.onWaveformTap(0.5f);
      playhead.findViewById(R.id.adCuePointSaveButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(2, activity.getViewModel().getCuePoints().size());
      AlertDialogFragment refused = (AlertDialogFragment) activity.getSupportFragmentManager().getFragments()
          .stream().filter(f -> f instanceof AlertDialogFragment).findFirst().get();
      assertEquals(activity.getString(R.string.ad_cue_point_timestamp_validation_error),
          refused.getViewHolder().getMessage().getText().toString());
      refused.dismiss();
      marker(placed, m -> Integer.valueOf(1).equals(m.getCuePointId()))
          .findViewById(R.id.adCuePointDeleteButton).performClick();
      assertEquals(1, activity.getViewModel().getCuePoints().size());
      assertEquals(45_000, (int) activity.getViewModel().getCuePoints().get(0).getStartTime());
      // The list button shows the placed points.
      activity.findViewById(R.id.adCuePointsListButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      AdCuePointsListFragment list = (AdCuePointsListFragment) activity.getSupportFragmentManager().getFragments()
          .stream().filter(f -> f instanceof AdCuePointsListFragment).findFirst().get();
      assertEquals(1, list.getBinding().adCuePointsListRecyclerView.getAdapter().getItemCount());
      list.dismiss();
      shadowOf(Looper.getMainLooper()).idle();
      // The close button with unsaved points asks first; keeping them stays on the screen.
      activity.findViewById(R.id.adCuePointsBackButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      AlertDialogFragment discard = (AlertDialogFragment) activity.getSupportFragmentManager().getFragments()
          .stream().filter(f -> f instanceof AlertDialogFragment && f.isAdded()).findFirst().get();
      assertEquals(activity.getString(R.string.editingtools_discard_changes), discard.getViewHolder().getTitle().getText().toString());
      discard.dismiss();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());
      // A refused save keeps the screen, its save button back; saving again sends the points.
      api.codes.put("/v3/episodes/3/ad-cue-points", 500);
      View save = activity.findViewById(R.id.adCuePointsSaveButton);
      save.performClick();
      for (int i = 0; i < 500 && save.getVisibility() != View.VISIBLE; i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("PUT /v3/episodes/3/ad-cue-points"));
      assertFalse(activity.isFinishing());
      api.codes.remove("/v3/episodes/3/ad-cue-points");
      save.performClick();
      for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("PUT /v3/episodes/3/ad-cue-points"));
      assertTrue(activity.isFinishing());
      String saved = api.bodies.get("PUT /v3/episodes/3/ad-cue-points");
      assertTrue(saved, saved.contains("45000") && !saved.contains("30000"));
    }
  }

  /** An audio that can't be fetched is tried three times; the error's OK closes the screen. */
  @Test
  public void anAudioThatCantBeFetchedClosesTheScreen() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Audio audio = new Audio();
      audio.setAudioId(6);
      audio.setType("recording");
      audio.setAudioUrl(ApiManager.INSTANCE.getApiEndpoint() + "audios/6.mp3");
      api.codes.put("/audios/6.mp3", 404);
      Episode episode = new Episode();
      episode.setEpisodeId(3);
      episode.setAudios(new RealmList<>(audio));
      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      AdCuePointsActivity activity = Robolectric.buildActivity(AdCuePointsActivity.class,
          AdCuePointsActivity.Companion.createIntent(builder, episode)).setup().get();
      AlertDialogFragment[] error = {null};
      for (int i = 0; i < 500 && error[0] == null; i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AlertDialogFragment)
            .findFirst().ifPresent(f -> error[0] = (AlertDialogFragment) f);
      }
      assertEquals(activity.getString(R.string.download_error), error[0].getViewHolder().getTitle().getText().toString());
      assertEquals(3, api.calls.stream().filter("GET /audios/6.mp3"::equals).count());
      error[0].getViewHolder().getPositiveButton().performClick();
      assertTrue(activity.isFinishing());
    }
  }

  /** A cached audio whose length can't be read shows the processing error; its OK closes the screen. */
  @Test
  public void anAudioThatCantBeReadClosesTheScreen() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Audio audio = new Audio();
      audio.setAudioId(7);
      audio.setType("recording");
      audio.setAudioType("recording");
      Episode episode = new Episode();
      episode.setEpisodeId(3);
      episode.setAudios(new RealmList<>(audio));
      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      File cached = new File(audio.getCachePath(0));
      Files.write(cached.toPath(), new byte[16]);
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cached.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));

      AdCuePointsActivity activity = Robolectric.buildActivity(AdCuePointsActivity.class,
          AdCuePointsActivity.Companion.createIntent(builder, episode)).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      AlertDialogFragment error = (AlertDialogFragment) activity.getSupportFragmentManager().getFragments()
          .stream().filter(f -> f instanceof AlertDialogFragment).findFirst().orElse(null);
      assertTrue("no error shown", error != null);
      assertEquals(activity.getString(R.string.processing_error), error.getViewHolder().getTitle().getText().toString());
      error.getViewHolder().getPositiveButton().performClick();
      assertTrue(activity.isFinishing());
    }
  }

  private static AdCuePointMarkerView marker(ViewGroup markers, Predicate<AdCuePointMarkerView> match) {
    for (int i = 0; i < markers.getChildCount(); i++) {
      if (markers.getChildAt(i) instanceof AdCuePointMarkerView && match.test((AdCuePointMarkerView) markers.getChildAt(i))) {
        return (AdCuePointMarkerView) markers.getChildAt(i);
      }
    }
    throw new AssertionError("no such marker");
  }
}
