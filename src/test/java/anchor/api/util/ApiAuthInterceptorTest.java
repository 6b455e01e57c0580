/*
 * Starts a JDK HttpServer on a free loopback port, points ApiManager's endpoint at it, and stores
 * tokens in UserPreferences as JSON before any call is made. The handler records each request's
 * path and Authorization header in calls. The first test checks the order of requests around a
 * refresh, and the second checks that a non-auth error body reaches the caller. Each test assigns
 * server itself, and tearDown stops it.
 */
package anchor.api.util;

import static org.junit.Assert.assertEquals;

import anchor.api.UserApi;
import anchor.service.prefs.UserPreferences;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A V4 call with an expired access token: the server refuses it, the interceptor refreshes the
 * token once and retries, and the next call goes out with the refreshed token (a local server
 * behind the endpoint setting).
 */
@RunWith(RobolectricTestRunner.class)
public class ApiAuthInterceptorTest {
  /**
   * A copy-on-write list, because the handler adds entries on server threads while the test reads
   * them.
   */
  private final List<String> calls = new CopyOnWriteArrayList<>();
  private HttpServer server;

  @After
  public void tearDown() {
    server.stop(0);
  }

  @Test
  public void aRefreshedAccessTokenIsUsedByTheNextCall() throws Exception {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // One context at "/" handles every path.
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      String auth = exchange.getRequestHeaders().getFirst("Authorization");
      calls.add(path + " " + auth);
      // The refresh path answers with token a2, expiring one hour from now in epoch seconds.
      byte[] body = (path.endsWith("/refresh_tokens")
          ? "{\"accessToken\":{\"token\":\"a2\",\"expiration\":" + (System.currentTimeMillis() / 1000 + 3600) + "}}"
          : "{}").getBytes(StandardCharsets.UTF_8);
      // Only a refresh or a call carrying a2 gets 200; anything else gets 401, so a1 is refused.
      int code = path.endsWith("/refresh_tokens") || "Bearer a2".equals(auth) ? 200 : 401;
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      exchange.sendResponseHeaders(code, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    // Port 0 was chosen by the OS and is read back here.
    ApiManager.INSTANCE.setApiEndpoint("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    // Both tokens carry expiration 0, so both are already expired.
    UserPreferences.INSTANCE.getSharedPreferences().edit()
        .putString("accessToken", "{\"token\":\"a1\",\"expiration\":0}")
        .putString("refreshToken", "{\"token\":\"r1\",\"expiration\":0}").commit();

    UserApi api = ApiManager.INSTANCE.getApi(UserApi.class);
    // The first call goes out with a1, gets 401, triggers one refresh and is retried with a2.
    assertEquals(200, api.getAuthorizedShows().execute().code());
    // The second call uses the stored a2 directly, with no refresh.
    assertEquals(200, api.getAuthorizedShows().execute().code());

    // The refresh request itself carries no Authorization header, which is recorded as null.
    assertEquals(calls.toString(), List.of("/v3/users/mumsPermissions Bearer a1", "/v3/users/refresh_tokens null",
        "/v3/users/mumsPermissions Bearer a2", "/v3/users/mumsPermissions Bearer a2"), calls);
  }

  /** A V4 call that the server refuses with an error other than an auth failure hands its caller the error body. */
  @Test
  public void aRefusedCallKeepsItsErrorBody() throws Exception {
    String error = "{\"errors\":[{\"message\":\"bad show\",\"extensions\":{\"statusCode\":422}}]}";
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      byte[] body = error.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      // A 400 rather than a 401, so the interceptor does not treat it as an auth failure.
      exchange.sendResponseHeaders(400, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    ApiManager.INSTANCE.setApiEndpoint("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    // The access token expires an hour ahead, and no refresh token is stored.
    UserPreferences.INSTANCE.getSharedPreferences().edit()
        .putString("accessToken", "{\"token\":\"a1\",\"expiration\":" + (System.currentTimeMillis() / 1000 + 3600) + "}").commit();

    retrofit2.Response<?> response = ApiManager.INSTANCE.getApi(UserApi.class).getAuthorizedShows().execute();
    assertEquals(400, response.code());
    // string() reads the whole error body, which must match the server's text exactly.
    assertEquals(error, response.errorBody().string());
  }
}
