/*
 * Builds the delete dialog's view model over a real AudioRepo whose collaborators are dynamic
 * proxies: every API method returns one Call whose execute gives a success for codes under 300 and
 * an error response carrying the given JSON otherwise, every database method returns null, and
 * both coroutine contexts are Unconfined. Each test calls deleteRemoteAudio, idles the main looper
 * once, and reads the view state, checking a 409 audioUsedInEpisode answer, a 200 and a 500.
 */
package anchor.view.addsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import anchor.api.model.Audio;
import anchor.api.util.ApiInteractor;
import anchor.di.SessionState;
import anchor.persistence.DatabaseInteractor;
import anchor.repositories.AudioRepo;
import anchor.repositories.CoroutineContextProvider;
import java.lang.reflect.Proxy;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.joda.time.format.DateTimeFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Deleting a library clip that episodes still use: the server answers 409 "audioUsedInEpisode"
 * and the dialog's view model turns that into the conflict state listing the episodes; any other
 * failure gives the generic error, and a delete the server accepts the success state that closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteLibraryAudioViewModelTest {

    /**
     * A fresh repository and view model are built for each test, with audio 7 already set, so no
     * state carries from one test to the next.
     */
    private static DeleteLibraryAudioViewModel viewModelAnswering(int code, String errorJson) {
        // The Call answers only execute and isCanceled; enqueue, clone and every other method
        // return null, so the repository's request is served through execute.
        Call<?> call = (Call<?>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[] {Call.class},
            (proxy, method, args) -> {
                switch (method.getName()) {
                    case "execute":
                        ResponseBody body = ResponseBody.create(MediaType.get("application/json"), errorJson);
                        // The split is at 300: 200 gives Response.success with the JSON as its
                        // body, while 409 and 500 give Response.error(code, body), which is where
                        // the 409 test's conflict JSON travels.
                        return code < 300 ? Response.success(body) : Response.error(code, body);
                    case "isCanceled":
                        return false;
                    default:
                        return null;
                }
            });
        // Every API the repository asks for answers each request with that call.
        ApiInteractor apis = (ApiInteractor) Proxy.newProxyInstance(ApiInteractor.class.getClassLoader(),
            new Class<?>[] {ApiInteractor.class}, (proxy, method, args) -> {
                // args[0] is cast to the API interface class being asked for; the proxy built for
                // it returns the same Call from every method, whatever its arguments.
                Class<?> api = (Class<?>) args[0];
                return Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api}, (p2, m2, a2) -> call);
            });
        // Every database method answers null; one declared to return a primitive would throw
        // NullPointerException when that null is unboxed.
        DatabaseInteractor database = (DatabaseInteractor) Proxy.newProxyInstance(
            DatabaseInteractor.class.getClassLoader(), new Class<?>[] {DatabaseInteractor.class},
            (proxy, method, args) -> null);
        // Unconfined runs each coroutine on the calling thread up to its first suspension, so the
        // repository's work starts inside deleteRemoteAudio, and the single idle afterwards
        // delivers whatever was posted to the main looper.
        CoroutineContextProvider contexts = new CoroutineContextProvider() {
            @Override public CoroutineContext getMain() { return Dispatchers.getUnconfined(); }
            @Override public CoroutineContext getNetwork() { return Dispatchers.getUnconfined(); }
        };
        AudioRepo repo = new AudioRepo(apis, new SessionState(42, null, null, null), database, contexts);
        DeleteLibraryAudioViewModel viewModel = new DeleteLibraryAudioViewModel(repo);
        Audio audio = new Audio();
        audio.setAudioId(7);
        viewModel.setAudio(audio);
        return viewModel;
    }

    @Test
    public void audioUsedInEpisodesListsTheirTitles() {
        // The third episode has no title, only a creation time of 86400 seconds; times 1000 that
        // is the 86_400_000 ms the assertion prints with the medium date format in the default
        // time zone.
        DeleteLibraryAudioViewModel viewModel = viewModelAnswering(409,
            "{\"status\":\"conflict\",\"kind\":\"audioUsedInEpisode\",\"conflictingData\":"
                + "{\"usedInEpisodes\":[{\"title\":\"Pilot\"},{\"title\":\"Second\"},{\"creationEpochTime\":86400}]}}");

        viewModel.deleteRemoteAudio();
        shadowOf(Looper.getMainLooper()).idle();

        // The state is read only after the idle, so any state posted to the main looper has been
        // applied.
        Object state = viewModel.getViewState().getValue();
        assertTrue(state instanceof DeleteLibraryAudioViewModel.ViewState.ConflictingEpisodesError);
        // An untitled episode is listed under its creation date.
        assertEquals(java.util.Arrays.asList("Pilot", "Second", DateTimeFormat.mediumDate().print(86_400_000L)),
            ((DeleteLibraryAudioViewModel.ViewState.ConflictingEpisodesError) state).getEpisodeTitles());
    }

    @Test
    public void aDeletedClipClosesTheDialog() {
        // A 200 with an empty JSON body is enough to reach the success state.
        DeleteLibraryAudioViewModel viewModel = viewModelAnswering(200, "{}");

        viewModel.deleteRemoteAudio();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(DeleteLibraryAudioViewModel.ViewState.Success.INSTANCE, viewModel.getViewState().getValue());
    }

    @Test
    public void otherServerErrorGivesTheGenericError() {
        // 500 is an error response but not the 409 conflict, so it must fall through to
        // GenericError rather than the conflict state.
        DeleteLibraryAudioViewModel viewModel = viewModelAnswering(500, "{}");

        viewModel.deleteRemoteAudio();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(DeleteLibraryAudioViewModel.ViewState.GenericError.INSTANCE, viewModel.getViewState().getValue());
    }
}
