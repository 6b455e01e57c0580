/*
 * Robolectric tests that drive RWFActivity from an invite code through lookup, join, recording,
 * reconnecting, an ended call, failed requests and a signed-out guest's join. Every test shares
 * one pattern: it fills a LocalApi's answers (JSON by path) and codes (status by path), marks the
 * device online, and starts the screen through startWithInviteCode from a plain host activity. It
 * then builds RWFActivity from the Intent that call produced. Replies arrive off the main thread,
 * so each step polls with idleUntil and then checks the screen and the request list (api.calls, as
 * "METHOD path").
 */
package anchor.view.rwf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.jointrecording.ConferenceCallInfoResponse.ConferenceParticipant;
import anchor.view.LocalApi;
import anchor.service.prefs.UserPreferences;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import anchor.widget.NetworkRetryView;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import fm.anchor.android.R;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * An invite code opens the record-with-friends screen: it looks the conference up by that code,
 * shows the host's join screen under its toolbar, and Join asks to join that conference; once the
 * recording runs, the participants are listed. The code of an ended call says so, and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RWFActivityTest {
  @Test
  public void inviteCodeOpensTheScreenAndJoinsItsConference() throws Exception {
    // try-with-resources closes the LocalApi when the test ends, including when an assertion fails
    // partway through.
    try (LocalApi api = new LocalApi()) {
      // The lookup answers with an active call whose conferenceCallId "c9" is the id the join
      // request's path is built from, which is why the next answer is keyed by "/jrtrot/c9/join".
      api.answers.put("/jrtrot/invited/abc123", "{\"status\":\"active\",\"conferenceCallId\":\"c9\",\"hostName\":\"Ana\"}");
      api.answers.put("/jrtrot/c9/join", "{\"sessionId\":\"s1\",\"token\":\"t1\",\"uuid\":\"u2\"}");
      // The device is online, as the screen waits for that before it looks anything up.
      ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
      // Capabilities that carry NET_CAPABILITY_INTERNET are attached to the active network, so any
      // connectivity check the screen makes sees an internet connection.
      NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
      shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
      // A bare AppCompatActivity exists only as the caller, so the Intent that startWithInviteCode
      // starts can be captured from its shadow.
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      RWFActivity.Companion.startWithInviteCode(from, "abc123");
      // Robolectric records the started Intent without launching it, so the screen is built from
      // this Intent by hand.
      Intent started = shadowOf(from).getNextStartedActivity();

      RWFActivity activity = Robolectric.buildActivity(RWFActivity.class, started).setup().get();
      // idleUntil gives up silently after its timeout, so the assertion that follows is what
      // reports a screen that never reached the join state.
      idleUntil(() -> activity.findViewById(R.id.joinButton) != null);
      assertTrue(api.calls.toString(), api.calls.contains("GET /jrtrot/invited/abc123"));
      // The state's content takes the room under the toolbar: the whole join form shows.
      View content = activity.findViewById(R.id.rwfContent);
      // If the content's top is at or below the toolbar's bottom, the two do not overlap.
      assertTrue(content.getTop() >= activity.findViewById(R.id.rwfToolbar).getBottom());
      int[] at = new int[2];
      int[] joinAt = new int[2];
      content.getLocationInWindow(at);
      View join = activity.findViewById(R.id.joinButton);
      join.getLocationInWindow(joinAt);
      // Window coordinates make the two views comparable: with content at y 200 and height 1000,
      // the join button's bottom edge must be at or above 1200, so the button is wholly inside the
      // content.
      assertTrue(join.isShown() && join.getHeight() > 0 && joinAt[1] + join.getHeight() <= at[1] + content.getHeight());

      join.performClick();
      idleUntil(() -> api.calls.contains("POST /jrtrot/c9/join"));
      assertTrue(api.calls.toString(), api.calls.contains("POST /jrtrot/c9/join"));
      // A join that is accepted keeps the screen open; a failure would close it or show a dialog
      // instead.
      assertFalse(activity.isFinishing());

      // The recording starts with the host and this guest in the call: both are listed.
      RWFViewModel model = new ViewModelProvider(activity).get(RWFViewModel.class);
      ConferenceParticipant host = new ConferenceParticipant();
      host.setHost(true);
      host.setDisplayName("Ana");
      host.setUuid("u1");
      ConferenceParticipant guest = new ConferenceParticipant();
      guest.setDisplayName("Me");
      guest.setUserId("7");
      guest.setUuid("u2");
      // The participants are delivered before recording starts, so the list is already filled when
      // the recording view appears.
      model.getRecordingListener().onParticipantsUpdated(Arrays.asList(host, guest));
      model.getRecordingListener().onRecordingStarted();
      RecyclerView[] found = new RecyclerView[1];
      // The one-slot array lets the lambda hand back the view it found, since a lambda cannot
      // assign a local variable.
      idleUntil(() -> (found[0] = activity.findViewById(R.id.participantsRecyclerView)) != null);
      RecyclerView rows = found[0];
      // RecyclerView lays out rows only after measure and layout, which the test runs itself at a
      // fixed 1080 by 1920 size.
      rows.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      rows.getRootView().layout(0, 0, 1080, 1920);
      // Two rows match the two participants passed in, the host and the guest.
      assertEquals(2, rows.getChildCount());

      // A dropped connection says it is reconnecting; once reconnected, that dialog goes away.
      model.getRecordingListener().onAttemptingToReconnect();
      // The dialog is captured right after the reconnecting event, so the later check is made on
      // that same fragment instance.
      AlertDialogFragment reconnecting = activity.getAlertDialog();
      idleUntil(reconnecting::isAdded);
      model.getRecordingListener().onReconnected();
      // After onReconnected the same fragment must be detached, which shows the dialog was
      // dismissed and not merely replaced.
      idleUntil(() -> !reconnecting.isAdded());
      assertFalse(reconnecting.isAdded());
    }
  }

  @Test
  public void anEndedCallsCodeSaysSoAndItsButtonClosesTheScreen() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // An ended call's answer has no conferenceCallId, so no join can follow from it.
      api.answers.put("/jrtrot/invited/old1", "{\"status\":\"ended\"}");
      ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
      NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
      shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      RWFActivity.Companion.startWithInviteCode(from, "old1");
      RWFActivity activity = Robolectric.buildActivity(RWFActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
      // The ended state is shown in a dialog rather than in the content area, so the wait is on
      // the alert dialog.
      idleUntil(() -> activity.getAlertDialog() != null);
      AlertDialogFragment ended = activity.getAlertDialog();
      assertEquals(activity.getString(R.string.this_recording_has_ended),
          ended.getViewHolder().getTitle().getText().toString());
      ended.requireDialog().findViewById(R.id.alertDialogPositiveButton).performClick();
      // Only the positive button is pressed, so finishing shows that this button closes the
      // screen.
      assertTrue(activity.isFinishing());
    }
  }

  @Test
  public void aServerErrorOnJoiningSaysTheCallCannotBeJoined() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/jrtrot/invited/abc123", "{\"status\":\"active\",\"conferenceCallId\":\"c9\",\"hostName\":\"Ana\"}");
      // Only the join path fails with 500; the lookup is still answered, so the join form appears
      // first.
      api.codes.put("/jrtrot/c9/join", 500);
      ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
      NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
      shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      RWFActivity.Companion.startWithInviteCode(from, "abc123");
      // The controller is kept so the activity can be taken through pause, stop and destroy when
      // the test ends.
      ActivityController<RWFActivity> screen =
          Robolectric.buildActivity(RWFActivity.class, shadowOf(from).getNextStartedActivity()).setup();
      RWFActivity activity = screen.get();
      idleUntil(() -> activity.findViewById(R.id.joinButton) != null);

      activity.findViewById(R.id.joinButton).performClick();
      idleUntil(() -> activity.getAlertDialog() != null);
      // The join request is checked once the dialog shows, which ties the dialog to the failed
      // join and not to the lookup.
      assertTrue(api.calls.toString(), api.calls.contains("POST /jrtrot/c9/join"));
      AlertDialogFragment failed = activity.getAlertDialog();
      assertEquals(activity.getString(R.string.unable_to_join_call),
          failed.getViewHolder().getMessage().getText().toString());
      // Ending the lifecycle releases the screen before the LocalApi closes.
      screen.pause().stop().destroy();
    }
  }

  /** Each call screen has its own call: after one is closed, the next still reaches its video session. */
  @Test
  public void aCallAfterAClosedOneStillConnects() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/jrtrot/invited/abc123", "{\"status\":\"active\",\"conferenceCallId\":\"c9\",\"hostName\":\"Ana\"}");
      api.answers.put("/jrtrot/c9/join", "{\"sessionId\":\"s1\",\"token\":\"t1\",\"uuid\":\"u2\"}");
      ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
      NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
      shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      // The same code opens two screens in turn; the second must behave like the first after the
      // first has been destroyed.
      for (int call = 0; call < 2; call++) {
        RWFActivity.Companion.startWithInviteCode(from, "abc123");
        ActivityController<RWFActivity> screen =
            Robolectric.buildActivity(RWFActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        RWFActivity activity = screen.get();
        idleUntil(() -> activity.findViewById(R.id.joinButton) != null);
        activity.findViewById(R.id.joinButton).performClick();
        // The session is reached; the video stand-in refuses it, which offers a retry.
        NetworkRetryView[] retry = new NetworkRetryView[1];
        // The wait ends only when the retry view exists and its trouble-connecting container is
        // visible, not when it is merely inflated.
        idleUntil(() -> (retry[0] = activity.findViewById(R.id.retryView)) != null
            && retry[0].getTroubleConnectingContainer().getVisibility() == View.VISIBLE);
        // The "call N" message names the pass of the loop that failed.
        assertEquals("call " + call, View.VISIBLE, retry[0].getTroubleConnectingContainer().getVisibility());
        // Each screen is destroyed before the next one starts, which is the case this test covers.
        screen.pause().stop().destroy();
      }
    }
  }

  /**
   * A guest who isn't signed in: a lookup the server refuses offers a retry that looks the code up
   * again; then the anonymous form's Join waits for a name and joins by the code with that name;
   * the toolbar's back then closes the screen.
   */
  @Test
  public void aSignedOutGuestRetriesTheLookupAndJoinsUnderTheNameTyped() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // A null user id makes the guest signed out, which leads to the anonymous join form and the
      // joinanon path.
      UserPreferences.INSTANCE.setUserId(null);
      // A 500 on the lookup keeps the screen from reaching any join state and brings up the retry
      // view instead.
      api.codes.put("/jrtrot/invited/abc123", 500);
      ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
      NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
      shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      RWFActivity.Companion.startWithInviteCode(from, "abc123");
      ActivityController<RWFActivity> screen =
          Robolectric.buildActivity(RWFActivity.class, shadowOf(from).getNextStartedActivity()).setup();
      RWFActivity activity = screen.get();
      NetworkRetryView[] retry = new NetworkRetryView[1];
      idleUntil(() -> (retry[0] = activity.findViewById(R.id.retryView)) != null
          && retry[0].getTroubleConnectingContainer().getVisibility() == View.VISIBLE);
      assertEquals(View.VISIBLE, retry[0].getTroubleConnectingContainer().getVisibility());
      // The title and the retry button must carry text, so the retry state is readable and not
      // blank.
      assertTrue(retry[0].getEmptyTitle().getText().length() > 0 && retry[0].getRetryButton().getText().length() > 0);

      // The answers are switched before Retry is pressed, so the repeated lookup succeeds.
      api.codes.remove("/jrtrot/invited/abc123");
      api.answers.put("/jrtrot/invited/abc123", "{\"status\":\"active\",\"conferenceCallId\":\"c9\",\"hostName\":\"Ana\"}");
      // The anonymous join is keyed by the invite code (abc123), not by the conference id.
      api.answers.put("/jrtrot/abc123/joinanon", "{\"sessionId\":\"s1\",\"token\":\"t1\",\"uuid\":\"u2\"}");
      retry[0].getRetryButton().performClick();
      idleUntil(() -> activity.findViewById(R.id.joinCallAnonymouslyInput) != null);
      // Exactly two lookups, the refused one and the retried one, show that Retry sent the lookup
      // once more.
      assertEquals(2, api.calls.stream().filter(c -> c.equals("GET /jrtrot/invited/abc123")).count());
      EditText name = activity.findViewById(R.id.joinCallAnonymouslyInput);
      View join = activity.findViewById(R.id.joinCallJoinButton);
      // A name made only of spaces keeps Join disabled; "Bo" enables it, so the check trims the
      // name before judging it.
      name.setText("  ");
      assertFalse(join.isEnabled());
      name.setText("Bo");
      assertTrue(join.isEnabled());
      join.performClick();
      // The wait is on the recorded request body, because the name is checked in that body.
      idleUntil(() -> api.bodies.containsKey("POST /jrtrot/abc123/joinanon"));
      assertTrue(api.calls.toString(), api.bodies.get("POST /jrtrot/abc123/joinanon").contains("\"displayName\":\"Bo\""));
      // The toolbar's back closes the screen.
      Toolbar toolbar = activity.findViewById(R.id.rwfToolbar);
      // The toolbar's back button is an ImageButton among its children; the test clicks each
      // ImageButton it finds.
      for (int i = 0; i < toolbar.getChildCount(); i++) {
        if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
      }
      // The back action may be posted, so the main looper is drained before finishing is checked.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.isFinishing());
      screen.pause().stop().destroy();
    }
  }

  /**
   * Polls every 20 ms for up to 10 seconds, running the main looper each time so results posted
   * from network threads are handled. It runs the looper once more after the loop and never throws
   * on timeout, which leaves the failure to the caller's assertion.
   */
  private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }
}
