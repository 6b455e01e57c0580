package anchor.view.sim;

import anchor.api.util.ApiManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import anchor.MainActivity;
import anchor.service.prefs.UserPreferences;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.sun.net.httpserver.HttpServer;
import fm.anchor.android.R;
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
import org.robolectric.Shadows;

/**
 * E-mail log-in as a user does it: the login screen's e-mail choice, address and password typed,
 * Log in pressed. The endpoint setting points at a local server that answers the login call; the
 * answered session (the user and their show) is stored and the tab host is started. An account
 * with no valid birthdate is asked for it first; "forgot password" sends a reset for the typed
 * address.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest {
  private HttpServer server;
  private final List<String> calls = new CopyOnWriteArrayList<>();
  private volatile boolean validBirthdate = true;
  private volatile int loginCode = 200;
  private volatile int resetCode = 200;

  @Before
  public void setUp() throws Exception {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      calls.add(exchange.getRequestMethod() + " " + path + " "
          + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      String json = path.equals("/v3/login")
          ? "{\"authToken\":\"token-1\",\"users\":[{\"userId\":\"42\",\"emailAddress\":\"host@example.com\",\"stations\":[{\"stationId\":31}],"
              + "\"hasValidBirthdate\":" + validBirthdate + "}]}"
          : "{}";
      byte[] body = json.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      exchange.sendResponseHeaders(path.equals("/v3/login") ? loginCode
          : path.equals("/users/password/reset") ? resetCode : 200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
  }

  @After
  public void tearDown() {
    server.stop(0);
  }

  private LoginActivity openEmailLogin() throws Exception {
    // Android creates the manifest's content providers (the Facebook SDK's start among them) as the
    // process starts; Robolectric leaves that to the test.
    Context context = RuntimeEnvironment.getApplication();
    for (ProviderInfo provider : context.getPackageManager()
        .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
      @SuppressWarnings("unchecked")
      Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(provider.name);
      Robolectric.buildContentProvider(type).create(provider);
    }
    ApiManager.INSTANCE.setApiEndpoint("http://127.0.0.1:" + server.getAddress().getPort() + "/");

    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(R.id.emailLogin).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static void logIn(LoginActivity activity) {
    ((EditText) activity.findViewById(R.id.emailEditText).findViewById(R.id.validatedEditText))
        .setText("host@example.com");
    ((EditText) activity.findViewById(R.id.passwordEditText).findViewById(R.id.validatedEditText))
        .setText("secret");
    activity.findViewById(R.id.login_button).performClick();
  }

  @Test
  public void emailAndPasswordSignInAndOpenTheTabs() throws Exception {
    LoginActivity activity = openEmailLogin();
    logIn(activity);

    Intent next = null;
    for (long end = System.currentTimeMillis() + 20_000; next == null && System.currentTimeMillis() < end; ) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      next = Shadows.shadowOf(activity).getNextStartedActivity();
      if (next == null) Thread.sleep(20);
    }

    assertNotNull("the tab host was not started; calls: " + calls, next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(calls.get(0), calls.get(0).startsWith("POST /v3/login ") && calls.get(0).contains("host@example.com")
        && calls.get(0).contains("\"password\":\"secret\""));
    assertEquals("42", UserPreferences.INSTANCE.getUserId());
    assertEquals("31", UserPreferences.INSTANCE.getStationId());
    assertTrue(UserPreferences.INSTANCE.isLoggedInBoolean());
    assertTrue(activity.isFinishing());
    // Only the e-mail page acts on the result: the login page beneath it is hidden, so the tab host starts once.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
  }

  /**
   * The form waits behind the progress bar while the reset is sent; a refused reset brings it
   * back, marked with the error, for a retry; a sent one says so.
   */
  @Test
  public void forgotPasswordSendsTheResetAndSaysSo() throws Exception {
    LoginActivity activity = openEmailLogin();
    activity.findViewById(R.id.forgot_password).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    View field = activity.findViewById(R.id.forgotPasswordEmailEditText);
    ((EditText) field.findViewById(R.id.validatedEditText)).setText("host@example.com");
    resetCode = 500;
    activity.findViewById(R.id.resetButton).performClick();
    // While the reset is sent, the form gives way to the progress bar.
    assertFalse(activity.findViewById(R.id.resetButton).isShown());
    TextView error = field.findViewById(R.id.subtitle);
    for (long end = System.currentTimeMillis() + 10_000; error.getVisibility() != View.VISIBLE
        && System.currentTimeMillis() < end; Thread.sleep(20)) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(activity.getString(R.string.recover_password_generic_error), error.getText().toString());
    assertTrue(activity.findViewById(R.id.resetButton).isShown());

    resetCode = 200;
    activity.findViewById(R.id.resetButton).performClick();
    View message = activity.findViewById(R.id.nextStepMessage);
    for (long end = System.currentTimeMillis() + 10_000; message.getVisibility() != View.VISIBLE
        && System.currentTimeMillis() < end; Thread.sleep(20)) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(calls.toString(), calls.get(1).startsWith("POST /users/password/reset ")
        && calls.get(1).contains("host@example.com"));
    assertEquals(View.VISIBLE, message.getVisibility());
    assertTrue(((TextView) message).getText().toString().contains("host@example.com"));
  }

  /**
   * A malformed address is not sent; a refused address and password mark both fields and leave
   * the form for another try; too many tries are told to try later, and an unreachable server
   * is named.
   */
  @Test
  public void aRefusedPasswordMarksTheFields() throws Exception {
    loginCode = 403;
    LoginActivity activity = openEmailLogin();
    ((EditText) activity.findViewById(R.id.passwordEditText).findViewById(R.id.validatedEditText)).setText("secret");
    ((EditText) activity.findViewById(R.id.emailEditText).findViewById(R.id.validatedEditText)).setText("host@");
    activity.findViewById(R.id.login_button).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    logIn(activity);
    TextView error = activity.findViewById(R.id.passwordEditText).findViewById(R.id.subtitle);
    for (long end = System.currentTimeMillis() + 10_000; error.getVisibility() != View.VISIBLE
        && System.currentTimeMillis() < end; Thread.sleep(20)) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(activity.getString(R.string.incorrect_login), error.getText().toString());
    assertEquals(calls.toString(), 1, calls.size());
    assertTrue(calls.get(0), calls.get(0).contains("host@example.com"));
    assertTrue(activity.findViewById(R.id.login_button).isShown());
    assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    assertFalse(UserPreferences.INSTANCE.isLoggedInBoolean());

    // Too many attempts are told to try again later.
    loginCode = 429;
    activity.findViewById(R.id.login_button).performClick();
    AlertDialogFragment later = null;
    for (long end = System.currentTimeMillis() + 10_000; later == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
        if (shown instanceof AlertDialogFragment) later = (AlertDialogFragment) shown;
      }
    }
    assertNotNull("no dialog; calls: " + calls, later);
    assertEquals(activity.getString(R.string.please_try_again_later), later.getViewHolder().getMessage().getText().toString());

    // With no server to answer, the fields say it can't be reached.
    server.stop(0);
    activity.findViewById(R.id.login_button).performClick();
    String unreachable = activity.getString(R.string.unable_connect_to_server);
    for (long end = System.currentTimeMillis() + 10_000; !unreachable.contentEquals(error.getText())
        && System.currentTimeMillis() < end; Thread.sleep(20)) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(unreachable, error.getText().toString());
  }

  /**
   * An account with no valid birthdate is asked for it: the picked date is sent, the log-in is
   * made again and the tab host opens.
   */
  @Test
  public void accountWithNoValidBirthdateIsAskedForIt() throws Exception {
    validBirthdate = false;
    LoginActivity activity = openEmailLogin();
    logIn(activity);
    for (long end = System.currentTimeMillis() + 10_000; activity.findViewById(R.id.dateOfBirth) == null
        && System.currentTimeMillis() < end; Thread.sleep(20)) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(activity.findViewById(R.id.dateOfBirth).isShown());
    assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    assertFalse(UserPreferences.INSTANCE.isLoggedInBoolean());

    // The field opens the date picker; its confirmed date fills the field and enables sign-up.
    validBirthdate = true;
    activity.findViewById(R.id.dateOfBirth).findViewById(R.id.validatedEditText).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    MaterialDatePicker<?> picker = picker(activity.getSupportFragmentManager());
    assertNotNull(picker);
    picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    View signUp = activity.findViewById(R.id.signupButton);
    assertTrue(signUp.isEnabled());
    signUp.performClick();
    Intent next = null;
    for (long end = System.currentTimeMillis() + 20_000; next == null && System.currentTimeMillis() < end; ) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      next = Shadows.shadowOf(activity).getNextStartedActivity();
      if (next == null) Thread.sleep(20);
    }
    assertNotNull("the tab host was not started; calls: " + calls, next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(calls.toString(), calls.get(1).startsWith("POST /v3/users/updateBirthdate ")
        && calls.get(2).startsWith("POST /v3/login ") && calls.get(2).contains("birthdate"));
    assertTrue(UserPreferences.INSTANCE.isLoggedInBoolean());
  }

  private static MaterialDatePicker<?> picker(FragmentManager manager) {
    for (Fragment fragment : manager.getFragments()) {
      if (fragment instanceof MaterialDatePicker) return (MaterialDatePicker<?>) fragment;
      MaterialDatePicker<?> inner = picker(fragment.getChildFragmentManager());
      if (inner != null) return inner;
    }
    return null;
  }
}
