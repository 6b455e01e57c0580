/*
 * Checks how DeleteAccountViewModel turns the server's answer to a delete request into its state,
 * with no network at all. The repository gets a UserApi proxy whose every method returns one Call
 * proxy holding a canned Response. Both coroutine contexts are Dispatchers.Unconfined, so the
 * request starts on the test thread inside onDeleteAccountClicked. stateAfterDeleting then idles
 * the main looper before reading the state. A "pending" or "completed" deletion status should give
 * a Logout with the matching reason, and an HTTP 500 should give Error.
 */
package anchor.view.myprofile.settings.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import anchor.api.UserApi;
import anchor.repositories.CoroutineContextProvider;
import anchor.service.prefs.UserPreferences;
import common.LogoutHelper;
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
import repository.SettingsRepository;
import retrofit2.Call;
import retrofit2.Response;
import session.Session;

/**
 * Deleting the account: the server takes the request and says whether the deletion is done or
 * pending, and the dialog's view model answers a logout with the matching reason; a failed request
 * gives the error state.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountViewModelTest {

    /**
     * Before each test the preferences are initialised and the signed-in user id is set to "42".
     */
    @Before
    public void signIn() {
        UserPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
        UserPreferences.INSTANCE.setUserId("42");
    }

    /**
     * Builds a view model whose every API call answers with the given response.
     */
    private static DeleteAccountViewModel viewModelAnswering(Response<?> response) {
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
        UserApi api = (UserApi) Proxy.newProxyInstance(UserApi.class.getClassLoader(), new Class<?>[] {UserApi.class},
            (proxy, method, args) -> call);
        CoroutineContextProvider contexts = new CoroutineContextProvider() {
            @Override public CoroutineContext getMain() { return Dispatchers.getUnconfined(); }
            @Override public CoroutineContext getNetwork() { return Dispatchers.getUnconfined(); }
        };
        return new DeleteAccountViewModel(new SettingsRepository(api, new Session(), contexts));
    }

    /**
     * Clicks delete, runs whatever the main looper holds, then returns the state's current value.
     */
    private static Object stateAfterDeleting(DeleteAccountViewModel viewModel) {
        viewModel.onDeleteAccountClicked();
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel.getState().getValue();
    }

    @Test
    public void pendingDeletionLogsOutWithThePendingReason() {
        Response<?> pending = Response.success(
            new anchor.api.DeleteAccountResponseBody(new anchor.api.UserDeletionRequest("pending")));

        Object state = stateAfterDeleting(viewModelAnswering(pending));

        assertEquals(new DeleteAccountViewModel.State.Logout(LogoutHelper.LogoutReason.ACCOUNT_DELETION_PENDING), state);
    }

    @Test
    public void completedDeletionLogsOutWithTheCompletedReason() {
        Response<?> completed = Response.success(
            new anchor.api.DeleteAccountResponseBody(new anchor.api.UserDeletionRequest("completed")));

        Object state = stateAfterDeleting(viewModelAnswering(completed));

        assertEquals(new DeleteAccountViewModel.State.Logout(LogoutHelper.LogoutReason.ACCOUNT_DELETION_COMPLETED), state);
    }

    @Test
    public void failedRequestGivesTheError() {
        // Retrofit's Response.error takes a code of 400 or more; 500 with an empty JSON object as
        // body gives a failed response.
        Response<?> failed = Response.error(500, ResponseBody.create(MediaType.get("application/json"), "{}"));

        Object state = stateAfterDeleting(viewModelAnswering(failed));

        assertEquals(DeleteAccountViewModel.State.Error.INSTANCE, state);
    }
}
