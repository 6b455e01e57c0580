/*
 * Feeds ConnectivityManagerEsperanto a policy client built by the module over a fake RxRouter. The
 * router records each cosmos request and answers it with status 200 and one fixed protobuf
 * message. Each test then checks the recorded request's action, URI or body, and the manager's
 * result. That result is either state() turned into an Rx observable, or forceOffline and
 * setAllowSyncOverCellular run to completion under runBlocking. The last test instead binds
 * RxCosmos to a shadowed service and checks the router it hands out.
 */
package com.spotify.connectivity.platformconnectiontype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import com.google.protobuf.MessageLite;
import com.spotify.connectivity.connectiontype.OfflineState;
import com.spotify.connectivity.esperanto.proto.ForceOfflineRequest;
import com.spotify.connectivity.esperanto.proto.ForceOfflineResponse;
import com.spotify.connectivity.esperanto.proto.GetStateResponse;
import com.spotify.connectivity.esperanto.proto.PutRulesRequest;
import com.spotify.connectivity.esperanto.proto.PutRulesResponse;
import com.spotify.cosmos.cosmos.Request;
import com.spotify.cosmos.cosmos.Response;
import com.spotify.cosmos.rxrouter.RxRouter;
import com.spotify.cosmos.servicebasedrouter.RemoteNativeRouter;
import com.spotify.cosmos.servicebasedrouterimpl.RxCosmos;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.rx3.RxConvertKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The connectivity policy as the connection-state module wires it: its calls go as cosmos
 * requests through the router, and the policy's answers become offline states or errors.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityManagerEsperantoTest {
  /**
   * Every request the fake router sees, in order. JUnit makes a new test instance per method, so
   * index 0 is always that test's first call.
   */
  private final List<Request> requests = new ArrayList<>();

  /**
   * Each call makes a new router and manager. The answer ignores the request body and echoes the
   * request's URI with code 200, so any failure comes from the answer's content.
   */
  private ConnectivityManagerEsperanto answering(MessageLite answer) {
    RxRouter router = request -> {
      requests.add(request);
      return Observable.just(new Response(request.getUri(), 200, answer.toByteArray()));
    };
    return new ConnectivityManagerEsperanto(ConnectionStateModule.Companion.provideConnectivityPolicyClient(router));
  }

  /**
   * Bridges the manager's flow to an Rx Observable and blocks for the first state. An error in the
   * flow is rethrown here as the same exception.
   */
  private static OfflineState firstState(ConnectivityManagerEsperanto manager) throws Exception {
    return RxConvertKt.asObservable(manager.state(), EmptyCoroutineContext.INSTANCE).blockingFirst();
  }

  @Test
  public void stateFollowsThePolicyStatus() throws Exception {
    // A SUCCESS code with status "forced_offline" must map to FORCED_OFFLINE.
    GetStateResponse answer = (GetStateResponse) GetStateResponse.newBuilder()
        .setStatusCode(GetStateResponse.StatusCode.SUCCESS).setStatus("forced_offline").build();
    assertEquals(OfflineState.State.FORCED_OFFLINE, firstState(answering(answer)).getState());
    // State is read as a subscription: the action must be SUB, and the URI names the policy
    // service and its subState method.
    Request sent = requests.get(0);
    assertEquals("SUB", sent.getAction());
    assertEquals("sp://esperanto/spotify.connectivity.esperanto.proto.ConnectivityPolicy/subState", sent.getUri());
  }

  @Test
  public void failedOrUnknownStatusEndsTheStream() {
    // Two failure paths. A NOT_FOUND code turns its error message into the exception message. A
    // SUCCESS code with a status string the manager does not recognise, here "sleeping", must also
    // throw, with that string as the message.
    GetStateResponse failed = (GetStateResponse) GetStateResponse.newBuilder()
        .setStatusCode(GetStateResponse.StatusCode.NOT_FOUND).setErrorMessage("no policy").build();
    assertEquals("no policy", assertThrows(IllegalStateException.class, () -> firstState(answering(failed))).getMessage());
    GetStateResponse unknown = (GetStateResponse) GetStateResponse.newBuilder()
        .setStatusCode(GetStateResponse.StatusCode.SUCCESS).setStatus("sleeping").build();
    assertEquals("sleeping", assertThrows(IllegalStateException.class, () -> firstState(answering(unknown))).getMessage());
  }

  @Test
  public void forceOfflineNotFoundIsIllegalState() throws Exception {
    // forceOffline(true) against a NOT_FOUND answer must throw IllegalStateException with the
    // answer's error message, after the request has been sent.
    ForceOfflineResponse notFound = ForceOfflineResponse.newBuilder()
        .setStatusCode(ForceOfflineResponse.StatusCode.NOT_FOUND).setErrorMessage("gone").build();
    ConnectivityManagerEsperanto manager = answering(notFound);
    IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> manager.forceOffline(true, cont)));
    assertEquals("gone", e.getMessage());
    // The request must be a POST whose body parses as a ForceOfflineRequest with the flag set to
    // true.
    assertEquals("POST", requests.get(0).getAction());
    assertTrue(ForceOfflineRequest.parseFrom(requests.get(0).getBody()).getForceOffline());
  }

  @Test
  public void syncOverCellularRuleIsSent() throws Exception {
    // A default PutRulesResponse lets the call return normally, so only the sent body is checked.
    ConnectivityManagerEsperanto manager = answering(PutRulesResponse.getDefaultInstance());
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> manager.setAllowSyncOverCellular(true, cont));
    assertTrue(PutRulesRequest.parseFrom(requests.get(0).getBody()).getAllowSyncOverCellular());
  }

  @Test
  public void theCosmosServiceHandsOutItsRouter() {
    Application app = RuntimeEnvironment.getApplication();
    RemoteNativeRouter router = new RemoteNativeRouter();
    // Registers the router as the binder returned when binding that component, so RxCosmos gets it
    // without a running service.
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app,
        "com.spotify.musicappplatform.state.foregroundkeeperservice.testing.CassetteTestService"), router);
    // The identity function passes the bound binder through as the router, and the trampoline
    // scheduler keeps the work on the test thread.
    TestObserver<RemoteNativeRouter> routers = new RxCosmos(Schedulers.trampoline(), app, binder -> binder).getRouter().test();
    // Binding completes through the main looper, so the looper must be idled before the observer
    // holds the router.
    shadowOf(Looper.getMainLooper()).idle();
    routers.assertValue(router);
  }
}
