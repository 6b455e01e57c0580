package spotify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import anchor.api.SpotifyAuthenticationResponse;
import anchor.view.sim.authenticator.SpotifyAuthenticatorImpl;
import android.content.Context;
import android.preference.PreferenceManager;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The code-for-tokens exchange at the accounts endpoint setting; here a local server. */
@RunWith(RobolectricTestRunner.class)
public class SpotifyAuthServiceImplTest {
  private HttpServer server;
  private int status = 200;
  private String answer = "{\"access_token\":\"a1\",\"refresh_token\":\"r1\"}";
  private String form;
  private Context context;

  @Before
  public void setUp() throws Exception {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/api/token", exchange -> {
      form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      byte[] body = answer.getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(status, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    context = RuntimeEnvironment.getApplication();
    setEndpoint("http://127.0.0.1:" + server.getAddress().getPort() + "/");
  }

  @After
  public void tearDown() {
    server.stop(0);
  }

  private void setEndpoint(String url) {
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putString(SpotifyAuthenticatorImpl.ACCOUNTS_ENDPOINT_KEY, url).commit();
  }

  private SpotifyAuthService.AuthResult exchange() throws Exception {
    SpotifyAuthServiceImpl service = new SpotifyAuthServiceImpl(context);
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> service.exchangeCode("code-1", "app://login/callback", continuation));
  }

  @Test
  public void aCodeIsExchangedForTheAccountsTokens() throws Exception {
    SpotifyAuthService.AuthResult result = exchange();

    assertTrue(result instanceof SpotifyAuthService.AuthResult.Success);
    anchor.api.SpotifyAuthenticationResponse tokens = ((SpotifyAuthService.AuthResult.Success) result).getData();
    assertEquals("a1", tokens.getAccessToken());
    assertEquals("r1", tokens.getRefreshToken());
    assertTrue(form.contains("grant_type=authorization_code"));
    assertTrue(form.contains("code=code-1"));
  }

  @Test
  public void aRefusalIsAServerErrorAndNoConnectionANetworkError() throws Exception {
    status = 400;
    answer = "{\"error\":\"invalid_grant\"}";
    assertSame(SpotifyAuthService.AuthResult.ServerError.INSTANCE, exchange());

    server.stop(0);
    assertSame(SpotifyAuthService.AuthResult.NetworkError.INSTANCE, exchange());
  }
}
