/*
 * Checks the RSS-enable flow of DistributionInfoViewModel against canned server answers.
 * viewModelAnswering builds the view model over a DistributionRepository in which every API method
 * returns one stubbed Call, so each test picks the outcome through the Response it passes in.
 * Coroutines run on the unconfined dispatcher, so the click does its work inline. Only values
 * posted to LiveData wait for the main looper, and the tests drain it before reading through
 * latest. signIn runs before each test so that the preferences hold the user and station ids when
 * the view model is built.
 */
package anchor.view.distribution;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import anchor.api.AnchorApi;
import anchor.repositories.CoroutineContextProvider;
import anchor.service.prefs.UserPreferences;
import anchor.util.EpisodeManager;
import anchor.util.analytics.Analytics;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import repository.DistributionRepository;
import retrofit2.Call;
import retrofit2.Response;
import session.Session;

/**
 * Turning the RSS feed on from the distribution screen: once the server takes it, the button
 * offers to copy the feed and the screen moves to the RSS settings page; a refusal offers a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class DistributionInfoViewModelTest {

    @Before
    public void signIn() {
        // Realm must be initialised before the code under test touches any Realm instance.
        Realm.init(RuntimeEnvironment.getApplication());
        UserPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
        // The user and station ids are written before any view model exists, because the view
        // model is handed UserPreferences.INSTANCE directly.
        UserPreferences.INSTANCE.setUserId("42");
        UserPreferences.INSTANCE.setStationId(7);
    }

    private static DistributionInfoViewModel viewModelAnswering(Response<?> response) {
        // Only execute and isCanceled are answered, and every other Call method gets null. The
        // canned response therefore reaches the code under test only through execute.
        Call<?> call = (Call<?>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[] {Call.class},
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
        // Every AnchorApi method returns the same call, whatever the endpoint.
        AnchorApi api = (AnchorApi) Proxy.newProxyInstance(AnchorApi.class.getClassLoader(), new Class<?>[] {AnchorApi.class},
            (proxy, method, args) -> call);
        // Unconfined contexts start coroutines on the calling thread, so the request finishes
        // inside the click instead of on another thread.
        CoroutineContextProvider contexts = new CoroutineContextProvider() {
            @Override public CoroutineContext getMain() { return Dispatchers.getUnconfined(); }
            @Override public CoroutineContext getNetwork() { return Dispatchers.getUnconfined(); }
        };
        return new DistributionInfoViewModel(Dispatchers.getUnconfined(), new DistributionRepository(api, contexts),
            new Session(), EpisodeManager.INSTANCE, UserPreferences.INSTANCE, Analytics.INSTANCE);
    }

    private static <T> T latest(LiveData<T> liveData) {
        // An observer makes the LiveData active, which a lazily fed LiveData needs before it holds
        // a value. Idling then delivers anything posted to the main looper.
        liveData.observeForever(value -> { });
        shadowOf(Looper.getMainLooper()).idle();
        return liveData.getValue();
    }

    @Test
    public void enabledFeedOffersCopyAndOpensRssSettings() {
        DistributionInfoViewModel viewModel = viewModelAnswering(Response.success(new Object()));

        viewModel.onEnableRssButtonClicked();
        // Draining the looper lets posted state changes land before the asserts read them.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(DistributionInfoViewModel.EnableRssButtonState.COPY, latest(viewModel.getEnableRssButtonState()));
        assertEquals(DistributionInfoViewModel.PAGE.RSS_SETTINGS, latest(viewModel.getPageLiveData()));
    }

    @Test
    public void refusedFeedOffersRetry() {
        // A 500 status with a JSON body is the refusal case, which must leave the button on RETRY.
        DistributionInfoViewModel viewModel = viewModelAnswering(
            Response.error(500, ResponseBody.create("{}", MediaType.parse("application/json"))));

        viewModel.onEnableRssButtonClicked();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(DistributionInfoViewModel.EnableRssButtonState.RETRY, latest(viewModel.getEnableRssButtonState()));
    }
}
