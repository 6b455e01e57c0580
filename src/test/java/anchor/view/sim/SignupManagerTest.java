/*
 * Runs SignupManager over a real Retrofit and OkHttp stack whose only interceptor builds the
 * response itself, so each test picks the status code and JSON body that the sign-up call sees.
 * signUpAnswered builds the whole chain again for every answer: client, Retrofit, ApiInteractor,
 * SignupRepo, then SignupManager. It blocks until performSignup returns its event. The tests then
 * check which SignupEvent each status code turns into.
 */
package anchor.view.sim;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import anchor.api.AuthRequestBody;
import anchor.api.util.ApiInteractor;
import anchor.repositories.CoroutineContextProvider;
import anchor.service.prefs.UserPreferences;
import anchor.util.analytics.Analytics;
import anchor.view.splash.SignupRepo;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sign-up through the login chain's SignupManager and SignupRepo, against canned HTTP answers (an
 * interceptor answers every request; nothing leaves the machine): each answer code the screens act
 * on becomes its own error, the rest a generic one, and a created account a success.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupManagerTest {

  /**
   * Each call gets its own client, so one answer never leaks into the next; it returns whatever
   * event performSignup produced for that code and body.
   */
  private static SignupManager.SignupEvent signUpAnswered(int code, String body) throws Exception {
    // The interceptor never calls chain.proceed, so every request ends here and no socket is
    // opened. The response keeps the original request, as OkHttp requires.
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(chain -> new Response.Builder()
            .request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("canned")
            .body(ResponseBody.create(body, MediaType.get("application/json"))).build())
        .build();
    // Retrofit insists on a base URL, but because the interceptor answers every call, this host is
    // never contacted.
    Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").client(client)
        .addConverterFactory(GsonConverterFactory.create()).build();
    // Both overloads hand back proxies from the same Retrofit. The timeout is ignored because no
    // real network is involved.
    ApiInteractor apis = new ApiInteractor() {
      @Override public <T> T getApi(Class<T> apiType) { return retrofit.create(apiType); }
      @Override public <T> T getApi(Class<T> apiType, long timeOut) { return retrofit.create(apiType); }
    };
    // Both contexts are Unconfined, which has no thread of its own to dispatch to. The repo's main
    // and network switches therefore need neither Android's main looper nor a background pool.
    CoroutineContextProvider contexts = new CoroutineContextProvider() {
      @Override public CoroutineContext getMain() { return Dispatchers.getUnconfined(); }
      @Override public CoroutineContext getNetwork() { return Dispatchers.getUnconfined(); }
    };
    // UserPreferences.INSTANCE and Analytics.INSTANCE are process-wide singletons, so any state
    // the repo writes there outlives this call.
    SignupManager manager = new SignupManager(new SignupRepo(apis, UserPreferences.INSTANCE, contexts), Analytics.INSTANCE);
    AuthRequestBody request = AuthRequestBody.Companion.forEmailLogin("host@example.com", "secret", "device");
    // The Java lambda is the suspend block: it calls performSignup with the continuation
    // runBlocking supplies, and runBlocking returns the event once it completes.
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> manager.performSignup(request, continuation));
  }

  /**
   * assertSame works because each Error case is a singleton object. 409, 429 and 422 each map to
   * their own case, while 500 stands for every other code and gives Generic.
   */
  @Test
  public void answerCodesBecomeTheErrorsTheScreensShow() throws Exception {
    assertSame(SignupManager.SignupEvent.Error.DuplicateEmail.INSTANCE, signUpAnswered(409, "{}"));
    assertSame(SignupManager.SignupEvent.Error.TooManyRequests.INSTANCE, signUpAnswered(429, "{}"));
    assertSame(SignupManager.SignupEvent.Error.InvalidDob.INSTANCE, signUpAnswered(422, "{}"));
    assertSame(SignupManager.SignupEvent.Error.Generic.INSTANCE, signUpAnswered(500, "{}"));
  }

  @Test
  public void aCreatedAccountIsASuccess() throws Exception {
    // Success is checked with instanceof rather than assertSame because it is not a singleton. The
    // body carries a token and an empty user list.
    assertTrue(signUpAnswered(200, "{\"authToken\":\"t\",\"users\":[]}") instanceof SignupManager.SignupEvent.Success);
  }
}
