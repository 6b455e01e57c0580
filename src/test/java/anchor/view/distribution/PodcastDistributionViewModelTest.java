/*
 * Covers the failure path of PodcastDistributionViewModel.publishToSpotify, with every dependency
 * built by hand. viewModelWithUpdateAnswer nests dynamic proxies. ApiInteractor returns, for
 * whichever API interface class it is asked for, a proxy whose endpoints all succeed, except
 * updateEpisode, which answers with the given UpdateEpisodeResponse. The database proxy returns
 * null from every method. The station repo and the episode publisher share these stubs, the
 * unconfined coroutine contexts, and a SessionState whose ids 42 and 7 match those signIn writes
 * to the preferences.
 */
package anchor.view.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import anchor.api.model.Episode;
import anchor.api.model.episodes.UpdateEpisodeResponse;
import anchor.api.util.ApiInteractor;
import anchor.di.SessionState;
import anchor.persistence.DatabaseInteractor;
import anchor.persistence.UserStore;
import anchor.repositories.CoroutineContextProvider;
import anchor.repositories.EpisodePublisherImpl;
import anchor.repositories.EpisodeRepo;
import anchor.repositories.StationRepo;
import anchor.service.prefs.UserPreferences;
import anchor.util.analytics.Analytics;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Call;
import retrofit2.Response;
import session.Session;

/**
 * Publishing from the distribution screen (its success is PodcastDistributionActivityTest's):
 * an episode the server keeps back (an unverified user) leaves the screen on a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastDistributionViewModelTest {

  @Before
  public void signIn() {
    Realm.init(RuntimeEnvironment.getApplication());
    UserPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
    // These preference ids mirror the 42 and 7 given to SessionState below.
    UserPreferences.INSTANCE.setUserId("42");
    UserPreferences.INSTANCE.setStationId(7);
  }

  /** A view model whose server takes the Spotify request and answers the episode update with [update]. */
  private static PodcastDistributionViewModel viewModelWithUpdateAnswer(UpdateEpisodeResponse update) {
    ApiInteractor apis = (ApiInteractor) Proxy.newProxyInstance(ApiInteractor.class.getClassLoader(),
        new Class<?>[] {ApiInteractor.class},
        (apiProxy, getApi, getApiArgs) -> {
          // The first argument of the getApi call is taken as the API interface to fake, so each
          // requested type gets its own proxy.
          Class<?> type = (Class<?>) getApiArgs[0];
          return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
              (api, endpoint, endpointArgs) -> answering(
                  endpoint.getName().equals("updateEpisode") ? Response.success(update) : Response.success(new Object())));
        });
    DatabaseInteractor database = (DatabaseInteractor) Proxy.newProxyInstance(DatabaseInteractor.class.getClassLoader(),
        new Class<?>[] {DatabaseInteractor.class}, (proxy, method, args) -> null);
    CoroutineContextProvider contexts = new CoroutineContextProvider() {
      @Override public CoroutineContext getMain() { return Dispatchers.getUnconfined(); }
      @Override public CoroutineContext getNetwork() { return Dispatchers.getUnconfined(); }
    };
    // Unconfined contexts run the repositories' coroutines on the calling thread, so publishing
    // completes inside publishToSpotify.
    SessionState sessionState = new SessionState(42, 7, null, null);
    StationRepo stationRepo = new StationRepo(apis, database, sessionState, contexts);
    EpisodePublisherImpl publisher = new EpisodePublisherImpl(new EpisodeRepo(apis, database, sessionState, contexts), new Session());
    PodcastDistributionViewModel viewModel = new PodcastDistributionViewModel(stationRepo, UserStore.INSTANCE, publisher, Analytics.INSTANCE);
    Episode episode = new Episode();
    episode.setEpisodeId(9);
    // The episode with id 9 is set before returning, so publishToSpotify has an episode to
    // publish.
    viewModel.setEpisode(episode);
    return viewModel;
  }

  private static Call<?> answering(Response<?> response) {
    // Only execute and isCanceled are answered, and every other Call method gets null. The
    // response therefore reaches the repositories only through execute.
    return (Call<?>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[] {Call.class},
        (proxy, method, args) -> {
          switch (method.getName()) {
            case "execute":
              return response;
            case "isCanceled":
              return false;
            default:
              return null;
          }
        });
  }

  @Test
  public void episodeKeptBackForAnUnverifiedUserOffersRetry() {
    PodcastDistributionViewModel viewModel = viewModelWithUpdateAnswer(
        new UpdateEpisodeResponse(null, false, false, false, "userUnverified"));

    viewModel.publishToSpotify();
    // This drains anything posted to the main looper before the LiveData values are read directly.
    shadowOf(Looper.getMainLooper()).idle();

    // The step stays on DistributeStep, so the publish button remains available for a retry.
    assertEquals(PodcastDistributionStep.DistributeStep.INSTANCE, viewModel.getStep().getValue());
    assertTrue(viewModel.getState().getValue().isError());
  }
}
