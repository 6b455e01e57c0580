/*
 * Builds HostReadAdsLocal records from two sources, a Sponsorships object and a
 * HostReadAdsResponse. Both paths copy the station id into the nested UniqueListeners and
 * Published records, so each child carries its parent's key. The JvmName annotation fixes the Java
 * class name under which these top-level functions are exposed.
 */
@file:JvmName("HostReadAdsLocalKt")

package anchor.api.model.hostreadads

import anchor.api.model.Sponsorships

/**
 * Unlike HostReadAdsResponse.toLocal, both nested records are always created even when
 * activationListenerThreshold or published is null; their fields are then all null.
 */
fun Sponsorships.toHostReadAdsLocal(): HostReadAdsLocal {
    return HostReadAdsLocal(
        stationId = this.stationId,
        uniqueListeners = UniqueListeners(
            stationId = this.stationId,
            requiredListeners = this.activationListenerThreshold?.requiredUniqueListeners,
            pastYear = this.activationListenerThreshold?.pastYearUniqueListeners,
            listeners = activationListenerThreshold?.listeners,
            eligibilityPeriod = activationListenerThreshold?.eligibilityPeriod
        ),
        published = Published(
            stationId = this.stationId,
            lastPublished = this.published?.lastPublished,
            eligibilityPeriod = this.published?.eligibilityPeriod
        ),
        presentationState = this.activationLifeCycleState
    )
}

/**
 * Here a null uniqueListeners or published stays null in the local record rather than becoming an
 * empty child.
 */
fun HostReadAdsResponse.toLocal(): HostReadAdsLocal {
    return HostReadAdsLocal(
        stationId = stationId,
        presentationState = presentationState,
        uniqueListeners = uniqueListeners?.toLocal(stationId),
        published = published?.toLocal(stationId)
    )
}

private fun UniqueListenersResponse.toLocal(stationId: Int?): UniqueListeners {
    return UniqueListeners(
        stationId = stationId,
        requiredListeners = requiredListeners,
        pastYear = pastYear,
        listeners = listeners,
        eligibilityPeriod = eligibilityPeriod
    )
}

private fun PublishedResponse.toLocal(stationId: Int?): Published {
    return Published(
        stationId = stationId,
        lastPublished = lastPublished,
        eligibilityPeriod = eligibilityPeriod
    )
}
