/*
 * Each test gets a fresh API client and a loopback HTTP server on a free port. The server records
 * each request's client-type header and answers with the request's own path, so a test can read
 * from the response body which base URL a service was built on. setUp wires the client from the
 * network module's providers and must run before any test method.
 */
package anchor.api.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import anchor.api.network.ProgressNetworkInterceptor;
import anchor.di.NetworkModule;
import android.content.Context;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;

/**
 * The API client as the graph builds it: services are made against the endpoint setting (the
 * production endpoint while none is stored), kept per type, and rebuilt when the setting changes;
 * every call carries the client headers. The server is a local one.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerImplTest {
  /**
   * The path is relative, so Retrofit resolves it against the base URL: ".../v1/" plus "ping"
   * gives "/v1/ping".
   */
  interface PingApi {
    @GET("ping")
    Call<ResponseBody> ping();
  }

  private HttpServer server;
  /**
   * The handler adds one entry per request, in arrival order; the entry is null when a request
   * lacks the header.
   */
  private final List<String> clientTypes = new ArrayList<>();
  private ApiManagerImpl apiManager;

  @Before
  public void setUp() throws Exception {
    // Port 0 lets the system pick a free port, which tests read back through
    // getAddress().getPort(); backlog 0 takes the system default.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      clientTypes.add(exchange.getRequestHeaders().getFirst("Anchor-Client-Type"));
      // Echoing the path turns the body into a record of the URL the client resolved.
      byte[] body = exchange.getRequestURI().getPath().getBytes(StandardCharsets.UTF_8);
      // Sending the exact length gives a fixed-length response instead of a chunked one.
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();

    Context context = RuntimeEnvironment.getApplication();
    NetworkModule network = new NetworkModule();
    Moshi moshi = network.provideMoshi();
    // The lambda always returns null, so the interceptor is built with nothing to hand it.
    ApiAuthInterceptor auth = new ApiAuthInterceptor(context, () -> null);
    // The client is built directly from the providers rather than through the graph, so each test
    // starts from a new instance.
    apiManager = new ApiManagerImpl(
        context,
        network.provideBase64ConverterFactory(moshi),
        network.provideGsonConverterFactory(),
        network.provideMoshiConverterFactory(moshi),
        network.provideHttpClient(auth, new ProgressNetworkInterceptor()),
        auth);
  }

  @After
  public void tearDown() {
    // A delay of 0 stops at once and frees the port for the next test.
    server.stop(0);
  }

  @Test
  public void withoutASettingTheProductionEndpointIsUsed() {
    // Robolectric gives each test a new application, so no endpoint is stored here.
    assertEquals(ApiManagerImpl.PROD_API_ENDPOINT, apiManager.getApiEndpoint());
    assertTrue(apiManager.isUsingProdApi());
  }

  @Test
  public void servicesCallTheEndpointSetAndAreRebuiltWhenItChanges() throws Exception {
    // The trailing slash is needed because Retrofit rejects a base URL whose path does not end in
    // "/".
    apiManager.setApiEndpoint("http://127.0.0.1:" + server.getAddress().getPort() + "/v1/");
    PingApi first = apiManager.getApi(PingApi.class);
    // While the endpoint stays the same, asking again for the same type returns the cached
    // instance.
    assertSame(first, apiManager.getApi(PingApi.class));

    Response<ResponseBody> response = first.ping().execute();
    assertEquals("/v1/ping", response.body().string());
    // Index 0 is this test's first and only request so far.
    assertEquals("android", clientTypes.get(0));
    assertFalse(apiManager.isUsingProdApi());

    apiManager.setApiEndpoint("http://127.0.0.1:" + server.getAddress().getPort() + "/v2/");
    PingApi second = apiManager.getApi(PingApi.class);
    // Changing the endpoint must drop the cached service, so a new instance is expected here.
    assertFalse(first == second);
    // The rebuilt service resolves against "/v2/", which shows the new base URL is in use.
    assertEquals("/v2/ping", second.ping().execute().body().string());
  }
}
