package anchor.view;

import anchor.api.util.ApiManager;
import anchor.api.AuthenticationResponse;
import anchor.api.model.Episode;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.service.prefs.UserPreferences;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import com.sun.net.httpserver.HttpServer;
import io.realm.Realm;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A signed-in user (id 7, station 11) whose API endpoint setting points at a local server: each
 * path answers the JSON put for it, every other path "{}", with the status put in codes (else 200).
 * Calls are kept as "METHOD /path", and the last body sent with each in bodies, its query in queries
 * and its Authorization header in authorizations.
 */
public final class LocalApi implements AutoCloseable {
  public final List<String> calls = new CopyOnWriteArrayList<>();
  public final Map<String, String> answers = new ConcurrentHashMap<>();
  public final Map<String, String> bodies = new ConcurrentHashMap<>();
  public final Map<String, Integer> codes = new ConcurrentHashMap<>();
  public final Map<String, String> queries = new ConcurrentHashMap<>();
  public final Map<String, String> authorizations = new ConcurrentHashMap<>();
  private final HttpServer server;

  public LocalApi() throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      bodies.put(exchange.getRequestMethod() + " " + path,
          new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      String query = exchange.getRequestURI().getQuery();
      if (query != null) queries.put(exchange.getRequestMethod() + " " + path, query);
      String authorization = exchange.getRequestHeaders().getFirst("Authorization");
      if (authorization != null) authorizations.put(exchange.getRequestMethod() + " " + path, authorization);
      calls.add(exchange.getRequestMethod() + " " + path);
      byte[] body = answers.getOrDefault(path, "{}").getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      exchange.sendResponseHeaders(codes.getOrDefault(path, 200), body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    // The tab host asks whether this version may still be used; a server always says.
    answers.put("/v3/recommendedUpgrade", "{\"message\":\"\",\"gatedType\":\"not_needed\"}");
    // Android creates the manifest's content providers (the Facebook SDK's start among them) as the
    // process starts; Robolectric leaves that to the test.
    Context context = RuntimeEnvironment.getApplication();
    try {
      for (ProviderInfo provider : context.getPackageManager()
          .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
        @SuppressWarnings("unchecked")
        Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(provider.name);
        Robolectric.buildContentProvider(type).create(provider);
      }
    } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
    Realm.init(context);
    // The legacy component is kept in a static for the process; Robolectric makes a new
    // application for each test, so the component (and the API clients its singletons hold, built
    // against an earlier test's server) is built anew for this one.
    dropComponent();
    ApiManager.INSTANCE.setApiEndpoint("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    // Signed in as the login screen leaves it: the user stored, the session in the preferences.
    User user = new User();
    user.setUserId("7");
    RealmManager.INSTANCE.executeTransaction(realm -> {
      realm.copyToRealmOrUpdate(user);
      return kotlin.Unit.INSTANCE;
    });
    AuthenticationResponse signedIn = new AuthenticationResponse();
    signedIn.setAuthToken("token-7");
    signedIn.setUsers(Collections.singletonList(user));
    UserPreferences.INSTANCE.onLoggedIn(signedIn);
    UserPreferences.INSTANCE.setStationId(11);
    di.Injector.component(context);
  }

  private static void dropComponent() {
    try {
      Field held = di.Injector.class.getDeclaredField("appComponent");
      held.setAccessible(true);
      held.set(null, null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Stores an episode of this user's show, as the profile's episode list leaves it. */
  public Episode storeEpisode(int episodeId, String title) {
    Episode episode = new Episode();
    episode.setEpisodeId(episodeId);
    episode.setTitle(title);
    RealmManager.INSTANCE.executeTransaction(realm -> {
      realm.copyToRealmOrUpdate(episode);
      return kotlin.Unit.INSTANCE;
    });
    return episode;
  }

  @Override
  public void close() {
    // Calls still under way fail as the server stops; their callbacks would reach a later test's
    // looper and screens that are gone. Cancelled, they are only logged.
    ApiManager.INSTANCE.cancelAllRequests();
    server.stop(0);
    // The stand-in Realm keeps one store for the application: what this test stored goes.
    RealmManager.INSTANCE.executeTransaction(realm -> {
      realm.deleteAll();
      return kotlin.Unit.INSTANCE;
    });
    // Later tests build their own component against their own endpoint.
    dropComponent();
  }
}
