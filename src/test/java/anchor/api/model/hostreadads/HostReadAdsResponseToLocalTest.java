/*
 * Parses server answers with a Moshi adapter and maps them through HostReadAdsLocalKt.toLocal,
 * checking that fields, the lifecycle enum and nested objects carry over. It also checks the
 * fallback for an unknown state and for missing parts.
 */
package anchor.api.model.hostreadads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host-read ads screens store the server's answer as HostReadAdsLocal (HostReadAdsLocalKt.toLocal). */
@RunWith(RobolectricTestRunner.class)
public class HostReadAdsResponseToLocalTest {
  private final JsonAdapter<HostReadAdsResponse> adapter = new Moshi.Builder().build().adapter(HostReadAdsResponse.class);

  @Test
  public void keepsListenerCountsAndState() throws Exception {
    // The answer has a known state, a listener block and a published block.
    HostReadAdsResponse response = adapter.fromJson("{\"stationId\":42,\"presentationState\":\"awaitingListenerThreshold\","
        + "\"uniqueListeners\":{\"requiredListeners\":50,\"pastYear\":12,\"listeners\":9,\"eligibilityPeriod\":365},"
        + "\"published\":{\"lastPublished\":1700000000,\"eligibilityPeriod\":60}}");
    HostReadAdsLocal local = HostReadAdsLocalKt.toLocal(response);
    assertEquals(Integer.valueOf(42), local.getStationId());
    // The string awaitingListenerThreshold maps to AWAITING_LISTENER_THRESHOLD.
    assertEquals(HostReadAdLifecycleState.AWAITING_LISTENER_THRESHOLD, local.getLifecycleState());
    UniqueListeners listeners = local.getUniqueListeners();
    // The JSON's uniqueListeners block has no stationId, so this value is copied from the
    // top-level stationId.
    assertEquals(Integer.valueOf(42), listeners.getStationId());
    assertEquals(Integer.valueOf(50), listeners.getRequiredListeners());
    assertEquals(Integer.valueOf(12), listeners.getPastYear());
    assertEquals(Integer.valueOf(9), listeners.getListeners());
    assertEquals(Integer.valueOf(365), listeners.getEligibilityPeriod());
    assertEquals(Integer.valueOf(1700000000), local.getPublished().getLastPublished());
  }

  @Test
  public void unknownStateIsIneligibleAndMissingPartsStayNull() throws Exception {
    // An unknown state string falls back to INELIGIBLE_FOR_SPONSORSHIPS_FEATURE, and absent blocks
    // stay null rather than getting defaults.
    HostReadAdsLocal local = HostReadAdsLocalKt.toLocal(adapter.fromJson("{\"stationId\":7,\"presentationState\":\"somethingNew\"}"));
    assertEquals(HostReadAdLifecycleState.INELIGIBLE_FOR_SPONSORSHIPS_FEATURE, local.getLifecycleState());
    assertNull(local.getUniqueListeners());
    assertNull(local.getPublished());
  }
}
