package anchor.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import anchor.MainActivity;
import anchor.api.util.NetworkResponse;
import anchor.persistence.UserStore;
import anchor.api.util.ApiManager;
import anchor.service.prefs.UserPreferences;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The account repository as the tab host gets it from the app's graph: fetching the signed-in
 * user asks the API (a local server behind the endpoint setting) and keeps the answer in the
 * store, where the screens read the current user.
 */
@RunWith(RobolectricTestRunner.class)
public class UserRepoTest {
  private HttpServer server;
  private final List<String> calls = new CopyOnWriteArrayList<>();

  @Before
  public void setUp() throws Exception {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
      byte[] body = "{\"users\":[{\"userId\":7,\"name\":\"Morning Show Host\"}]}".getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      exchange.sendResponseHeaders(200, body.length);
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

  @Test
  public void theSignedInUserIsFetchedAndKeptInTheStore() throws Exception {
    // The endpoint setting, as the developer tools change it (which also drops APIs built for another).
    ApiManager.INSTANCE.setApiEndpoint("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    UserPreferences.INSTANCE.setUserId("7");
    UserPreferences.INSTANCE.setStationId(11);
    UserPreferences.INSTANCE.setLoggedInBoolean(true);
    UserRepo repo = Robolectric.buildActivity(MainActivity.class).setup().get().userRepo;

    NetworkResponse<?> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> repo.fetchUser("7", continuation));

    assertTrue(String.valueOf(result), result instanceof NetworkResponse.Success);
    assertTrue(calls.toString(), calls.contains("GET /v3/users/7?userId=7"));
    assertNotNull(UserStore.getUser());
    assertEquals("Morning Show Host", UserStore.getUser().getName());
  }
}
