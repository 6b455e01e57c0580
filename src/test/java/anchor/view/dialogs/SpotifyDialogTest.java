/*
 * Robolectric test of SpotifyDialog, an AlertDialog built from an Audio that carries a Spotify
 * track id. The negative button starts an ACTION_VIEW intent for the web track URL, which is the
 * fixed prefix plus the track id. The positive button calls the connect listener. A fresh second
 * dialog is used for the positive-button check.
 */
package anchor.view.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.Audio;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The full-song dialog shows itself; with no app for spotify: links it opens the track on the web. */
@RunWith(RobolectricTestRunner.class)
public class SpotifyDialogTest {
  @Test
  public void opensTrackOnWebWithoutApp() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    Audio audio = new Audio();
    audio.setSpotifyTrackId("4uLU6hMCjMI75M1A2tKUQC");
    SpotifyDialog dialog = new SpotifyDialog(activity, audio);
    // A one-element array lets the lambda record the click, because a captured local must be
    // effectively final.
    boolean[] linked = {false};
    // The listener is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
    dialog.setOnConnectClickedListener(() -> { linked[0] = true; return kotlin.Unit.INSTANCE; });
    // show() is never called, so the constructor itself must display the dialog for this to pass.
    assertTrue(dialog.isShowing());

    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Robolectric records started activities instead of launching them. This returns the intent
    // the negative click fired.
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals("https://open.spotify.com/track/4uLU6hMCjMI75M1A2tKUQC", opened.getDataString());

    // A new dialog isolates the positive-button check from whatever state the first dialog is in
    // after its negative click.
    AlertDialog second = new SpotifyDialog(activity, audio);
    ((SpotifyDialog) second).setOnConnectClickedListener(() -> { linked[0] = true; return kotlin.Unit.INSTANCE; });
    second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(linked[0]);
  }
}
