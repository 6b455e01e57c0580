/*
 * Checks SelectEpisodeViewModel's loading states through a real EpisodeRepo built over reflection
 * proxies, so no network or database is touched. viewModelAnswering wires each API interface
 * method to one canned Retrofit Call that returns the given response, and it runs coroutines
 * unconfined. Each test refreshes the station's episodes, idles the main looper and reads the
 * state held in the LiveData.
 */
package anchor.view.addsound.selectepisode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import anchor.api.model.episodes.EpisodesList;
import anchor.api.model.episodes.EpisodesListDto;
import anchor.api.util.ApiInteractor;
import anchor.api.util.LoadingState;
import anchor.di.SessionState;
import anchor.persistence.DatabaseInteractor;
import anchor.repositories.CoroutineContextProvider;
import anchor.repositories.EpisodeRepo;
import anchor.service.prefs.UserPreferences;
import java.lang.reflect.Proxy;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Call;
import retrofit2.Response;
import session.Session;

/**
 * The episode picker loads the station's episodes: a good answer becomes SUCCESS with the list,
 * a failed one ERROR, which the dialog shows as its retry view.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectEpisodeViewModelTest {

    private static SelectEpisodeViewModel viewModelAnswering(Response<?> response) {
        // The station id the refresh runs for is put into preferences, initialised here, before
        // the repo is built.
        UserPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
        UserPreferences.INSTANCE.setStationId(5);
        // The Call proxy answers execute with the canned response and isCanceled with false; every
        // other Call method returns null.
        Call<?> call = (Call<?>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[] {Call.class},
            (proxy, method, args) -> {
                switch (method.getName()) {
                    case "execute": return response;
                    case "isCanceled": return false;
                    default: return null;
                }
            });
        // Whatever API interface the repo asks for, passed as the first argument, gets a proxy
        // whose every method returns the same call, so the test does not depend on which endpoint
        // method is used.
        ApiInteractor apis = (ApiInteractor) Proxy.newProxyInstance(ApiInteractor.class.getClassLoader(),
            new Class<?>[] {ApiInteractor.class}, (proxy, method, args) -> {
                Class<?> api = (Class<?>) args[0];
                return Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api}, (p2, m2, a2) -> call);
            });
        // Every database method returns null.
        DatabaseInteractor database = (DatabaseInteractor) Proxy.newProxyInstance(
            DatabaseInteractor.class.getClassLoader(), new Class<?>[] {DatabaseInteractor.class},
            (proxy, method, args) -> null);
        // Unconfined dispatchers for both main and network run the coroutine in the calling thread
        // until it first suspends; idling the main looper afterwards delivers any LiveData value
        // that was posted.
        CoroutineContextProvider contexts = new CoroutineContextProvider() {
            @Override public CoroutineContext getMain() { return Dispatchers.getUnconfined(); }
            @Override public CoroutineContext getNetwork() { return Dispatchers.getUnconfined(); }
        };
        EpisodeRepo repo = new EpisodeRepo(apis, database, new SessionState(42, null, null, null), contexts);
        return new SelectEpisodeViewModel(repo, new Session());
    }

    @Test
    public void stationEpisodesLoad() {
        EpisodesListDto answer = new EpisodesListDto();
        // The key name marks the answer, so the assertion below shows the loaded list came from
        // this response.
        answer.setKeyName("station-5");
        SelectEpisodeViewModel viewModel = viewModelAnswering(Response.success(answer));

        viewModel.refreshStationEpisodes();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoadingState.SUCCESS, viewModel.getEpisodesLiveData().getValue().getLoadingState());
        EpisodesList list = viewModel.getEpisodesLiveData().getValue().getData();
        assertEquals("station-5", list.getKeyName());
    }

    @Test
    public void failedRequestShowsRetry() {
        SelectEpisodeViewModel viewModel = viewModelAnswering(
            Response.error(503, ResponseBody.create(MediaType.get("application/json"), "{}")));

        viewModel.refreshStationEpisodes();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoadingState.ERROR, viewModel.getEpisodesLiveData().getValue().getLoadingState());
    }
}
