package mapping

import anchor.api.model.hostreadads.HostReadAdsLocal
import anchor.api.model.hostreadads.HostReadAdsResponse

/** The stored host-read ads state in the API's form, whose lifecycleState is read from its presentation state. */
fun HostReadAdsLocal.toLifecycleAds(): HostReadAdsResponse =
    HostReadAdsResponse(stationId = stationId, presentationState = presentationState)
