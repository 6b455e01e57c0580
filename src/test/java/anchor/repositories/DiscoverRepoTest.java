/*
 * The repository is built entirely from hand-made fakes, with no server involved. The Retrofit
 * call and the API are java.lang.reflect.Proxy instances: the API proxy records the user id it
 * receives and returns a call whose execute() succeeds with a fixed object. Database transactions
 * run synchronously on the default Realm. Both coroutine contexts are unconfined, so the whole
 * fetch runs inside runBlocking on the test thread. The assertions then check the requested user
 * id, the returned object's identity and that a row was stored.
 */
package anchor.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import anchor.api.DiscoveryApi;
import anchor.api.model.DiscoveryResponse;
import anchor.api.util.ApiInteractor;
import anchor.api.util.NetworkResponse;
import anchor.di.SessionState;
import anchor.persistence.DatabaseInteractor;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The discover tab's data: the repository asks the discovery API for the signed-in user's feed and
 * stores a successful answer in the database before handing it back.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverRepoTest {

    @Test
    public void discoveryFeedIsFetchedForTheUserAndStored() throws Exception {
        // Realm must be initialised before getDefaultInstance() is called, both in the fake
        // database and in the final check.
        Realm.init(RuntimeEnvironment.getApplication());
        DiscoveryResponse served = new DiscoveryResponse();
        List<Object> askedUserIds = new ArrayList<>();
        // Only execute() answers, with a success wrapping the served object; every other Call
        // method returns null.
        Call<?> call = (Call<?>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[] {Call.class},
            (proxy, method, args) -> "execute".equals(method.getName()) ? Response.success(served) : null);
        DiscoveryApi api = (DiscoveryApi) Proxy.newProxyInstance(DiscoveryApi.class.getClassLoader(),
            new Class<?>[] {DiscoveryApi.class}, (proxy, method, args) -> {
                // Any API method other than getDiscovery fails the test from inside the proxy.
                assertEquals("getDiscovery", method.getName());
                askedUserIds.add(args[0]);
                return call;
            });
        // Both overloads ignore the timeout and return the same proxy; cast() throws
        // ClassCastException if any type other than DiscoveryApi is requested.
        ApiInteractor apis = new ApiInteractor() {
            @Override public <T> T getApi(Class<T> apiType) { return apiType.cast(api); }
            @Override public <T> T getApi(Class<T> apiType, long timeOut) { return apiType.cast(api); }
        };
        // The async variant delegates to the synchronous one, so anything stored is already
        // written when the assertions run.
        DatabaseInteractor database = new DatabaseInteractor() {
            @Override public void cleanOrphans() { }
            @Override public void executeTransaction(Function1<? super Realm, Unit> transaction) {
                Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(transaction::invoke);
            }
            @Override public void executeTransactionAsync(Function1<? super Realm, Unit> transaction) {
                executeTransaction(transaction);
            }
        };
        // Unconfined dispatchers resume on the calling thread, so no main looper or thread pool is
        // needed.
        CoroutineContextProvider contexts = new CoroutineContextProvider() {
            @Override public CoroutineContext getMain() { return Dispatchers.getUnconfined(); }
            @Override public CoroutineContext getNetwork() { return Dispatchers.getUnconfined(); }
        };
        // The first SessionState argument, 42, is the value the API is expected to receive.
        DiscoverRepo repo = new DiscoverRepo(apis, new SessionState(42, null, null, null), database, contexts);

        // runBlocking hands the lambda a continuation, which is passed straight to the suspend
        // function; the scope argument is not used.
        NetworkResponse<?> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> repo.getDiscoverData(continuation));

        // List.of(42) holds a boxed Integer, so this also requires the id to be passed as an
        // Integer, called exactly once.
        assertEquals(List.of(42), askedUserIds);
        assertTrue(result instanceof NetworkResponse.Success);
        // assertSame checks that the repository hands back the very object the call returned, not
        // a copy.
        assertSame(served, ((NetworkResponse.Success<?>) result).getData());
        assertNotNull(Realm.getDefaultInstance().where(DiscoveryResponse.class).findFirst());
    }
}
