/*
 * Checks the poll view model's validation and response mapping without touching the network. Its
 * repository gets an ApiInteractor whose APIs are proxies that throw on every method, so reaching
 * any API call fails the test. Both coroutine contexts are Unconfined, so work starts on the
 * calling thread and its state can be read straight after the call.
 */
package anchor.view.interactivity.poll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import anchor.api.PollApi;
import anchor.api.util.ApiInteractor;
import anchor.api.util.NetworkResponse;
import anchor.repositories.CoroutineContextProvider;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import repository.PollRepo;
import session.Session;

/**
 * The poll form's rules: an invalid poll is never sent, and the server's answer maps to the screen state
 * (a 406 is a moderation violation, any other failure a retryable error).
 */
@RunWith(RobolectricTestRunner.class)
public class PollViewModelTest {

    /**
     * A fixed start time in epoch milliseconds; only the offsets added to it matter to the rules.
     */
    private static final long NOW = 1_700_000_000_000L;

    /** A repository whose API records nothing: any call it would make fails the test. */
    private static PollViewModel newViewModel() {
        ApiInteractor api = new ApiInteractor() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T getApi(Class<T> apiType) {
                // The dynamic proxy implements the requested API interface and throws on every
                // invoked method, including toString and equals.
                return (T) Proxy.newProxyInstance(apiType.getClassLoader(), new Class<?>[] {apiType},
                        (proxy, method, args) -> { throw new AssertionError("no call expected: " + method.getName()); });
            }

            @Override
            public <T> T getApi(Class<T> apiType, long timeOut) {
                // The timeout overload ignores the timeout and returns the same failing proxy.
                return getApi(apiType);
            }
        };
        CoroutineContextProvider contexts = new CoroutineContextProvider() {
            // Unconfined runs a coroutine immediately on the caller's thread until it first
            // suspends, so submitPoll's effects are visible synchronously.
            @Override public CoroutineContext getMain() { return Dispatchers.getUnconfined(); }
            @Override public CoroutineContext getNetwork() { return Dispatchers.getUnconfined(); }
        };
        Session session = new Session();
        // One Session instance is shared by the view model and its repository.
        return new PollViewModel(session, new PollRepo(api, session, contexts));
    }

    @Test
    public void anInvalidPollIsNotSentAndTheFormStaysInvalid() {
        PollViewModel viewModel = newViewModel();
        // A single option is under the two-option minimum, so the poll must be rejected before any
        // request is made.
        PollViewModel.PollData oneOption = new PollViewModel.PollData(
                "Favourite episode?", Collections.singletonList("The first"), NOW, NOW + 1000,
                anchor.api.model.poll.Poll.PollType.SINGLE_CHOICE);

        // Had validation let the poll through, the repository would reach the proxy and throw an
        // AssertionError.
        viewModel.submitPoll(42, oneOption);

        assertSame(PollViewModel.ViewState.NonValid.INSTANCE, viewModel.getPublicState().getValue().getViewState());
        // Rejection leaves the form in Create mode instead of moving it on.
        assertTrue(viewModel.getPublicState().getValue().getMode() instanceof PollViewModel.Mode.Create);
    }

    @Test
    public void validityNeedsAQuestionTwoToSevenOptionsAndAStartBeforeTheEnd() {
        PollViewModel.Companion rules = PollViewModel.Companion;
        anchor.api.model.poll.Poll.PollType single = anchor.api.model.poll.Poll.PollType.SINGLE_CHOICE;
        // Two real options plus a blank third is accepted; a blank question, an end equal to the
        // start (so the start must be strictly earlier), and eight options are each rejected.
        assertTrue(rules.isValid(new PollViewModel.PollData("Q?", Arrays.asList("a", "b", " "), NOW, NOW + 1, single)));
        assertEquals(false, rules.isValid(new PollViewModel.PollData(" ", Arrays.asList("a", "b"), NOW, NOW + 1, single)));
        assertEquals(false, rules.isValid(new PollViewModel.PollData("Q?", Arrays.asList("a", "b"), NOW, NOW, single)));
        assertEquals(false, rules.isValid(new PollViewModel.PollData("Q?",
                Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8"), NOW, NOW + 1, single)));
    }

    @Test
    public void aModerationRefusalIsAViolationAndOtherFailuresAreErrors() {
        PollViewModel viewModel = newViewModel();
        PollViewModel.Companion rules = PollViewModel.Companion;

        // Only status 406 maps to Violation; a 500 and a cancelled request both map to Error.
        assertSame(PollViewModel.ViewState.Violation.INSTANCE,
                rules.mapResponseToState(viewModel, new NetworkResponse.Error(406, "Not Acceptable", null, null)));
        assertSame(PollViewModel.ViewState.Error.INSTANCE,
                rules.mapResponseToState(viewModel, new NetworkResponse.Error(500, "Server Error", null, null)));
        assertSame(PollViewModel.ViewState.Error.INSTANCE,
                rules.mapResponseToState(viewModel, NetworkResponse.Canceled.INSTANCE));
        // Compared with assertEquals rather than assertSame, because a fresh PollSuccess is built
        // for the result.
        assertEquals(new PollViewModel.ViewState.PollSuccess(null),
                rules.mapResponseToState(viewModel, NetworkResponse.SuccessNoContent.INSTANCE));
    }
}
