/*
 * Builds the view model on a real repository whose API layer is made of JDK dynamic proxies. Every
 * API interface that is asked for returns the same fake retrofit Call, and that Call completes its
 * callback at once with the answer the test chose. Each API method that is invoked is recorded
 * with its arguments in requests, so a test can check both the resulting state and the exact
 * request. The signed-in user and station must be in preferences before the view model runs, which
 * the @Before step sees to.
 */
package anchor.view.myprofile.money.sponsorships;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import anchor.api.model.Sponsorships;
import anchor.api.model.SponsorshipsDto;
import anchor.api.util.ApiInteractor;
import anchor.api.util.LoadingState;
import anchor.service.prefs.UserPreferences;
import org.robolectric.RuntimeEnvironment;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import repository.SponsorshipsRepository;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import session.Session;

/**
 * The money tab's sponsorships view model loads the podcast's sponsorship state and the wallet
 * through the project's SponsorshipsRepository; a server error or a failed request gives the
 * error state.
 */
@RunWith(RobolectricTestRunner.class)
public class SponsorshipsViewModelTest {

    /** Method name and arguments of each API request the repository made. */
    private final List<List<Object>> requests = new ArrayList<>();

    @Before
    public void signIn() {
        // Preferences get the application context before any setter. User 42 and station 5 are the
        // ids that the expected requests carry.
        UserPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
        UserPreferences.INSTANCE.setUserId("42");
        UserPreferences.INSTANCE.setStationId(5);
    }

    /** answer: a retrofit Response, or an IOException the request fails with. */
    private SponsorshipsViewModel viewModelAnswering(Object answer) {
        // A single Call proxy serves every request. Its enqueue runs the callback synchronously on
        // the calling thread, so the outcome is settled as soon as the request is made.
        Call<?> call = (Call<?>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[] {Call.class},
            (proxy, method, args) -> {
                switch (method.getName()) {
                    case "enqueue":
                        @SuppressWarnings("unchecked") Callback<Object> callback = (Callback<Object>) args[0];
                        @SuppressWarnings("unchecked") Call<Object> self = (Call<Object>) proxy;
                        // An IOException answer goes to onFailure. Anything else is cast to a
                        // Response and goes to onResponse, where a non-2xx code such as 500 also
                        // arrives.
                        if (answer instanceof IOException) {
                            callback.onFailure(self, (IOException) answer);
                        } else {
                            @SuppressWarnings("unchecked") Response<Object> response = (Response<Object>) answer;
                            callback.onResponse(self, response);
                        }
                        return null;
                    // Reports not cancelled; every other Call method, apart from enqueue, returns
                    // null.
                    case "isCanceled":
                        return false;
                    default:
                        return null;
                }
            });
        // Whatever ApiInteractor method is called, its first argument is treated as the API
        // interface class, and a recording proxy of that interface is returned for it.
        ApiInteractor apis = (ApiInteractor) Proxy.newProxyInstance(ApiInteractor.class.getClassLoader(),
            new Class<?>[] {ApiInteractor.class}, (proxy, method, args) -> {
                Class<?> api = (Class<?>) args[0];
                return Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api}, (p2, m2, a2) -> {
                    List<Object> request = new ArrayList<>();
                    request.add(m2.getName());
                    // The proxy machinery passes a null args array for a method without
                    // parameters; such a record is just the method name.
                    if (a2 != null) request.addAll(Arrays.asList(a2));
                    requests.add(request);
                    return call;
                });
            });
        // A fresh Session goes with the proxied APIs; the ids expected in the requests match those
        // stored in signIn.
        return new SponsorshipsViewModel(new SponsorshipsRepository(apis, new Session()));
    }

    @Test
    public void sponsorshipsLoadForTheSignedInPodcast() {
        SponsorshipsDto dto = new SponsorshipsDto();
        dto.setStationId(5);
        dto.setActivationLifeCycleState("activated");
        SponsorshipsViewModel viewModel = viewModelAnswering(Response.success(dto));

        viewModel.refreshSponsorshipsState();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one request is made: the state endpoint, with station 5 before user 42 in
        // argument order.
        assertEquals(Arrays.asList(Arrays.<Object>asList("getSponsorshipsState", 5, 42)), requests);
        assertEquals(LoadingState.SUCCESS, viewModel.getSponsorshipsState().getValue().getLoadingState());
        Sponsorships sponsorships = viewModel.getSponsorshipsState().getValue().getData();
        assertEquals(Integer.valueOf(5), sponsorships.getStationId());
        assertEquals("activated", sponsorships.getActivationLifeCycleState());
    }

    @Test
    public void serverErrorGivesTheErrorState() {
        SponsorshipsViewModel viewModel = viewModelAnswering(
            Response.error(500, ResponseBody.create(MediaType.get("application/json"), "{}")));

        viewModel.refreshSponsorshipsState();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoadingState.ERROR, viewModel.getSponsorshipsState().getValue().getLoadingState());
    }

    @Test
    public void failedWalletRequestGivesTheErrorState() {
        // The IOException makes the fake Call report onFailure for whatever request is made.
        SponsorshipsViewModel viewModel = viewModelAnswering(new IOException("offline"));

        viewModel.refreshWallet();
        shadowOf(Looper.getMainLooper()).idle();

        // The wallet request carries only the user id, 42, and no station.
        assertEquals(Arrays.asList(Arrays.<Object>asList("getWallet", 42)), requests);
        assertEquals(LoadingState.ERROR, viewModel.getWalletState().getValue().getLoadingState());
    }
}
