/*
 * Checks which Spotify id TeamViewModel reports after fetching the distribution. It uses an
 * AnchorApi proxy whose every method returns a Call proxy that answers execute with a fixed
 * DistributionInfo. Unconfined coroutine contexts run the fetch on the test thread.
 * viewModelWithPlatforms idles the main looper after fetchTeamData, so getSpotifyId is read once
 * the answer is in. Only the platform list varies between tests.
 */
package anchor.view.myprofile.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import anchor.api.AnchorApi;
import anchor.api.DistributionInfo;
import anchor.api.ExternalPlatform;
import anchor.repositories.CoroutineContextProvider;
import anchor.service.prefs.UserPreferences;
import anchor.util.analytics.Analytics;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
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
 * The team screen invites people to the show on Spotify: once the show's distribution is fetched,
 * the show's Spotify id is the last path segment of its Spotify listing; without one there is no id.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamViewModelTest {

    @Before
    public void signIn() {
        // Realm and the preferences are initialised, and user "42" with station 7 is signed in,
        // before each test.
        Realm.init(RuntimeEnvironment.getApplication());
        UserPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
        UserPreferences.INSTANCE.setUserId("42");
        UserPreferences.INSTANCE.setStationId(7);
    }

    /**
     * Wraps the given platforms in a DistributionInfo with every other field fixed, serves it as a
     * successful response, runs the fetch and returns the view model.
     */
    private static TeamViewModel viewModelWithPlatforms(ExternalPlatform... platforms) {
        DistributionInfo info = new DistributionInfo(null, Arrays.asList(platforms), true, true, false, "show", null);
        Call<?> call = (Call<?>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[] {Call.class},
            (proxy, method, args) -> {
                // Only execute and isCanceled are answered; any other Call method returns null.
                switch (method.getName()) {
                    case "execute":
                        return Response.success(info);
                    case "isCanceled":
                        return false;
                    default:
                        return null;
                }
            });
        AnchorApi api = (AnchorApi) Proxy.newProxyInstance(AnchorApi.class.getClassLoader(), new Class<?>[] {AnchorApi.class},
            (proxy, method, args) -> call);
        CoroutineContextProvider contexts = new CoroutineContextProvider() {
            @Override public CoroutineContext getMain() { return Dispatchers.getUnconfined(); }
            @Override public CoroutineContext getNetwork() { return Dispatchers.getUnconfined(); }
        };
        TeamViewModel viewModel = new TeamViewModel(new Session(), new DistributionRepository(api, contexts), Analytics.INSTANCE);
        viewModel.fetchTeamData();
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel;
    }

    @Test
    public void spotifyIdIsTheLastSegmentOfTheSpotifyListing() {
        // The Spotify listing's URL ends in /show/abc123, so the id is abc123; the apple listing's
        // last segment, 1, must not be returned.
        TeamViewModel viewModel = viewModelWithPlatforms(
            new ExternalPlatform("apple", "https://podcasts.example/apple/1", "Apple", null, "apple.png"),
            new ExternalPlatform("spotify", "https://open.example/show/abc123", "Spotify", null, "spotify.png"));

        assertEquals("abc123", viewModel.getSpotifyId());
    }

    @Test
    public void noSpotifyListingGivesNoId() {
        // With only an apple listing no platform is spotify, so the id must be null.
        TeamViewModel viewModel = viewModelWithPlatforms(
            new ExternalPlatform("apple", "https://podcasts.example/apple/1", "Apple", null, "apple.png"));

        assertNull(viewModel.getSpotifyId());
    }
}
