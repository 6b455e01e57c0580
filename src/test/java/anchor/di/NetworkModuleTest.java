/*
 * These tests run against a loopback HTTP server on a free port, started before and stopped after
 * each test. The first test stores a base URL under the module's endpoint key and builds the mums
 * service from the module's own client and Gson factory. It then checks the method and path the
 * server saw. The second test checks that the progress interceptor does not prevent a body with no
 * Content-Type from being read.
 */
package anchor.di;

import static org.junit.Assert.assertEquals;

import anchor.api.mums.MumsApiService;
import anchor.api.network.ProgressNetworkInterceptor;
import anchor.api.util.ApiAuthInterceptor;
import android.content.Context;
import android.preference.PreferenceManager;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mums service is reached at the base URL its setting names; here a local server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {
  private HttpServer server;
  /**
   * Each entry is "METHOD path", for example "POST /graphql".
   */
  private final List<String> paths = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      paths.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
      // An empty JSON object with a JSON content type is enough for the Gson converter to parse a
      // response without failing.
      byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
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
  public void theMumsServiceCallsTheEndpointSetting() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // commit() writes the setting before returning, so the module finds it when it builds the
    // service below. The URL carries no path; the service's own path supplies "/graphql".
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString(NetworkModule.MUMS_ENDPOINT_KEY, "http://127.0.0.1:" + server.getAddress().getPort())
        .commit();
    NetworkModule module = new NetworkModule();
    // The ApiAuthInterceptor is built with a lambda that returns null, so it has nothing to
    // supply.
    OkHttpClient client = module.provideHttpClient(
        new ApiAuthInterceptor(context, () -> null), new ProgressNetworkInterceptor());

    MumsApiService service = module.provideMumsApiService(context, client, module.provideGsonConverterFactory());
    // The request body's contents do not matter here; only where the request lands is checked.
    service.queryAuthorizedShows(
        RequestBody.create("{\"query\":\"{}\"}", MediaType.get("application/json"))).execute();

    // Index 0 is the first request the server received.
    assertEquals("POST /graphql", paths.get(0));
  }

  /** While a download reports its progress, the client still reads an answer that names no content type. */
  @Test
  public void anUntypedAnswerIsReadWhileADownloadReportsProgress() throws Exception {
    // HttpServer picks the longest matching context, so "/untyped" overrides the catch-all "/"
    // handler. No Content-Type header is set on this answer.
    server.createContext("/untyped", exchange -> {
      byte[] body = "plain".getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    ProgressNetworkInterceptor progress = new ProgressNetworkInterceptor();
    // The listener is a Kotlin function, so it returns Unit. Setting it makes the interceptor
    // report progress while the body is read.
    progress.setProgressListener((bytesRead, contentLength) -> Unit.INSTANCE);
    OkHttpClient client = new NetworkModule().provideHttpClient(
        new ApiAuthInterceptor(RuntimeEnvironment.getApplication(), () -> null), progress);

    // try-with-resources closes the response and releases its connection.
    try (Response response = client.newCall(new Request.Builder()
        .url("http://127.0.0.1:" + server.getAddress().getPort() + "/untyped").build()).execute()) {
      assertEquals("plain", response.body().string());
    }
  }
}
