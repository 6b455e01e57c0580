/*
 * Runs a local HTTP server for the accounts token endpoint and writes its address into default
 * preferences under the key SpotifyAuthenticatorImpl reads for its endpoint. Every token request
 * gets a fixed pair of tokens, and the redirect_uri it sent is added to exchangedRedirects for
 * tests to inspect.
 */
package anchor.view.sim;

import anchor.view.sim.authenticator.SpotifyAuthenticatorImpl;
import android.net.Uri;
import android.preference.PreferenceManager;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.RuntimeEnvironment;

/**
 * The accounts service on a local server, set as the accounts endpoint: its token endpoint
 * exchanges any code for tokens, and keeps the redirect URI each exchange names.
 */
public final class LocalAccounts implements AutoCloseable {
  /**
   * A thread-safe list, because the server's handler thread adds to it while the test thread reads
   * it.
   */
  public final List<String> exchangedRedirects = new CopyOnWriteArrayList<>();
  private final HttpServer server;

  public LocalAccounts() throws IOException {
    // Port 0 lets the system pick a free port, which is then read back for the endpoint.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/api/token", exchange -> {
      String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      exchangedRedirects.add(Uri.parse("?" + form).getQueryParameter("redirect_uri"));
      byte[] body = "{\"access_token\":\"a1\",\"refresh_token\":\"r1\"}".getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    // commit() writes synchronously, so the endpoint is in place before the constructor returns.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString(SpotifyAuthenticatorImpl.ACCOUNTS_ENDPOINT_KEY,
            "http://127.0.0.1:" + server.getAddress().getPort() + "/")
        .commit();
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
