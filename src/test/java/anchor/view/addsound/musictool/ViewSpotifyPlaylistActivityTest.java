package anchor.view.addsound.musictool;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import anchor.api.model.spotifyapi.SpotifyPlaylist;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A playlist of the music tool opens through its contract. */
@RunWith(RobolectricTestRunner.class)
public class ViewSpotifyPlaylistActivityTest {
  @Test
  public void opens() throws Exception {
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      SpotifyPlaylist playlist = new SpotifyPlaylist(); playlist.setId("p1"); playlist.setName("Mix"); Intent intent = new anchor.view.addsound.PlaylistLauncherContract().createIntent(from, playlist);
      ViewSpotifyPlaylistActivity activity = Robolectric.buildActivity(ViewSpotifyPlaylistActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());
    }
  }
}
