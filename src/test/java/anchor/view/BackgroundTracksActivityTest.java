package anchor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.CreationActivity;
import anchor.api.util.ApiManager;
import anchor.service.recorder.AudioRecorderManager;
import anchor.view.addsound.CreationToolsFragment;
import anchor.view.LocalApi;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowActivity;

/**
 * The recorder's background-music button opens the track list through its contract; adding a
 * listed track fetches its file and hands the track back to the recorder, whose view names it.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTracksActivityTest {
  @Test
  public void pickedTrackIsHandedBack() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The device is online, as the list loads its tracks only then.
      ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
      NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
      shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
      String url = ApiManager.INSTANCE.getApiEndpoint() + "music/rain.m4a";
      api.answers.put("/v3/audioGroup/backgroundTracks", "{\"backgroundTracks\":[{\"name\":\"Calm\",\"id\":1,"
          + "\"tracks\":[{\"id\":31,\"audioId\":301,\"title\":\"Rain\",\"isUserCreated\":false,\"backgroundLeadInDuration\":1500}]}],"
          + "\"audios\":[{\"audioId\":301,\"type\":\"music\",\"urls\":[{\"url\":\"" + url + "\"}]}]}");
      // The recorder's add-music button, on the creation tools' record page, opens the list.
      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.start(builder, 1, null, false, null);
      CreationActivity creation =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) creation.getSupportFragmentManager().findFragmentById(android.R.id.content);
      tools.getRecordingView().getBinding().postRecording.addBackgroundMusic.performClick();
      Intent intent = shadowOf(creation).getNextStartedActivityForResult().intent;
      BackgroundTracksActivity activity = Robolectric.buildActivity(BackgroundTracksActivity.class, intent).setup().get();
      View add = null;
      for (long end = System.currentTimeMillis() + 5_000; add == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListView list = activity.findViewById(R.id.list_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
          TextView title = list.getChildAt(i).findViewById(R.id.title);
          if (title != null && "Rain".contentEquals(title.getText())) add = list.getChildAt(i).findViewById(R.id.add_button);
        }
      }
      assertNotNull(api.calls.toString(), add);
      add.performClick();
      for (long end = System.currentTimeMillis() + 5_000; !activity.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      ShadowActivity shadow = shadowOf(activity);
      assertEquals(Activity.RESULT_OK, shadow.getResultCode());
      // The picked track goes back to the recorder, whose view names it.
      shadowOf(creation).receiveResult(intent, shadow.getResultCode(), shadow.getResultIntent());
      shadowOf(Looper.getMainLooper()).idle();
      AudioRecorderManager.BackgroundTrackState track = tools.recorderManager.getBackgroundTrack().getValue();
      assertEquals(Integer.valueOf(31), track.getTrackId());
      assertEquals(url, track.getUrl());
      assertEquals(Integer.valueOf(1500), track.getLeadInDuration());
      assertTrue(track.getDownloadedFile().exists());
      assertEquals("Rain", tools.getRecordingView().getBinding().postRecording.backgroundTrackTitle.getText().toString());
      assertTrue(api.calls.toString(), api.calls.contains("GET /music/rain.m4a"));
    }
  }
}
