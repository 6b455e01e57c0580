/*
 * Exercises AnchorFirebaseMessagingService against a local HTTP server that the API endpoint
 * setting points at. setUp starts the server, which logs each request as "METHOD path body" and
 * answers with the status held in a field; the token tests then poll the user preferences until
 * registration is marked or the callback runs. The message tests set up an activity or close it,
 * deliver a RemoteMessage, idle the main looper and read the notifications posted. One test then
 * rebuilds the tab host from the notification's tap intent.
 */
package anchor.service.pushnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.BaseActivity;
import anchor.MainActivity;
import anchor.api.util.ApiManager;
import anchor.service.prefs.UserPreferences;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The push service as Firebase drives it: a new token is stored and, for a signed-in user, sent to
 * the API (a local server behind the endpoint setting); a message while an activity is in front
 * becomes a notification whose tap follows its deep link.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorFirebaseMessagingServiceTest {
  private HttpServer server;
  /**
   * Written by server threads and read by the test thread.
   */
  private final List<String> calls = new CopyOnWriteArrayList<>();
  /**
   * Volatile, because a test sets it while the server's threads read it when answering.
   */
  private volatile int status = 200;
  private Context context;

  @Before
  public void setUp() throws Exception {
    // Port 0 binds a free port; setUp reads it back to build the endpoint.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
          + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      // The tab host a notification opens asks whether this version may still be used.
      byte[] body = (exchange.getRequestURI().getPath().endsWith("/recommendedUpgrade")
          ? "{\"message\":\"\",\"gatedType\":\"not_needed\"}" : "{}").getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      // Every request gets the same status; a test can set it to 500 to have the server refuse.
      exchange.sendResponseHeaders(status, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    context = RuntimeEnvironment.getApplication();
    // The endpoint setting, as the developer tools change it (which also drops APIs built for another).
    ApiManager.INSTANCE.setApiEndpoint("http://127.0.0.1:" + server.getAddress().getPort() + "/");
  }

  @After
  public void tearDown() {
    // Stops at once, with no delay for open exchanges.
    server.stop(0);
  }

  @Test
  public void aNewTokenOfASignedInUserIsRegisteredWithTheApi() throws Exception {
    // A signed-in user id is what makes the new token get sent rather than only stored.
    UserPreferences.INSTANCE.setUserId("42");
    SharedPreferences prefs = UserPreferences.INSTANCE.getSharedPreferences();

    Robolectric.setupService(AnchorFirebaseMessagingService.class).onNewToken("token-7");

    // Polls for up to 20 s, idling the main looper, until the registration flag turns true.
    for (long end = System.currentTimeMillis() + 20_000;
        !prefs.getBoolean("PUSH_TOKEN_REGISTERED", false) && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue("calls: " + calls, prefs.getBoolean("PUSH_TOKEN_REGISTERED", false));
    assertEquals("token-7", prefs.getString("PUSH_TOKEN", null));
    // The first request must be the token POST, with a body carrying both the user id and the
    // token.
    assertTrue(calls.get(0), calls.get(0).startsWith("POST /users/pushtoken ")
        && calls.get(0).contains("42") && calls.get(0).contains("token-7"));
  }

  @Test
  public void aTokenTheServerRefusesIsStoredButNotMarkedRegistered() throws Exception {
    status = 500;
    UserPreferences.INSTANCE.setUserId("42");
    SharedPreferences prefs = UserPreferences.INSTANCE.getSharedPreferences();
    // The flag is written as false up front with a synchronous commit, so only a later write of
    // true could fail the check.
    prefs.edit().putBoolean("PUSH_TOKEN_REGISTERED", false).commit();
    // A one-element array, so the callback lambda can record that it ran.
    boolean[] answered = {false};

    // As the sign-in registers the stored token, with a callback once the server has answered.
    AnchorFirebaseMessagingService.PushTokenRegistrar.registerToken("token-9", () -> {
      answered[0] = true;
      return kotlin.Unit.INSTANCE;
    });

    for (long end = System.currentTimeMillis() + 20_000; !answered[0] && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue("calls: " + calls, answered[0]);
    // The default of true means the check only passes if the key is present and false.
    assertFalse(prefs.getBoolean("PUSH_TOKEN_REGISTERED", true));
    assertEquals("token-9", prefs.getString("PUSH_TOKEN", null));
    // The refusal is not retried.
    assertEquals(1, calls.size());
  }

  @Test
  public void aNewTokenWithoutAUserIsKeptUnregistered() {
    UserPreferences.INSTANCE.setUserId(null);

    // With no user set, the token should be stored but not sent.
    Robolectric.setupService(AnchorFirebaseMessagingService.class).onNewToken("token-8");

    SharedPreferences prefs = UserPreferences.INSTANCE.getSharedPreferences();
    // No looper is idled, so the token must already be stored when onNewToken returns.
    assertEquals("token-8", prefs.getString("PUSH_TOKEN", null));
    // Again, a default of true means the flag has to be present and false.
    assertFalse(prefs.getBoolean("PUSH_TOKEN_REGISTERED", true));
    // No request at all reaches the server without a user.
    assertTrue(calls.isEmpty());
    // The sign-in (LogInManager.onUserLoggedIn) registers the token it reads here.
    assertEquals("token-8", UserPreferences.INSTANCE.getPushToken());
  }

  @Test
  public void aMessageWhileAnActivityIsInFrontIsNotified() {
    // An activity is in front, which is what allows the message to be notified.
    Robolectric.buildActivity(BaseActivity.class).setup();

    // A data-only message; the title and message keys become the notification's title and text.
    Robolectric.setupService(AnchorFirebaseMessagingService.class).onMessageReceived(
        new RemoteMessage.Builder("app@fcm").addData("title", "New comment").addData("message", "Nice episode")
            .addData("deeplinkType", "getFirstListeners").build());
    shadowOf(Looper.getMainLooper()).idle();

    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    List<Notification> posted = shadowOf(manager).getAllNotifications();
    // Exactly one notification is posted for the message.
    assertEquals(1, posted.size());
    assertEquals("New comment", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Nice episode", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
    // Its tap opens the tab host on the section the message's deep link names.
    UserPreferences.INSTANCE.setUserId("7");
    // The intent saved in the notification's PendingIntent launches MainActivity as a tap would.
    MainActivity main = Robolectric.buildActivity(MainActivity.class,
        shadowOf(posted.get(0).contentIntent).getSavedIntent()).setup().get();
    // The "getFirstListeners" deep link lands on the fragment tagged main_tab_ANALYTICS.
    assertTrue(main.getSupportFragmentManager().findFragmentByTag("main_tab_ANALYTICS").isVisible());
  }

  @Test
  public void aMessageWithoutTextIsDroppedWithoutACrash() throws Exception {
    Robolectric.buildActivity(BaseActivity.class).setup();
    AnchorFirebaseMessagingService service = Robolectric.setupService(AnchorFirebaseMessagingService.class);

    // Firebase hands messages over on a worker thread; this one has a title but no text.
    Thread delivery = new Thread(() -> service.onMessageReceived(
        new RemoteMessage.Builder("app@fcm").addData("title", "New comment").build()));
    delivery.start();
    // The join waits until the delivery on the other thread has returned.
    delivery.join();
    shadowOf(Looper.getMainLooper()).idle();

    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // A message with no text posts nothing.
    assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
  }

  @Test
  public void aMessageWithNoActivityInFrontIsDropped() {
    // The last screen in front has closed.
    Robolectric.buildActivity(BaseActivity.class).setup().pause().stop().destroy();

    // A complete message is dropped here only because no activity is in front.
    Robolectric.setupService(AnchorFirebaseMessagingService.class).onMessageReceived(
        new RemoteMessage.Builder("app@fcm").addData("title", "New comment").addData("message", "Nice episode").build());
    shadowOf(Looper.getMainLooper()).idle();

    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
  }
}
