/*
 * Stores a response's presentation state in a station-keyed Realm row.
 */
package anchor.api.model.automatedads

fun AutomatedAdsResponse.toLocal(stationId: Int) = AutomatedAdsLocal(stationId, presentationState)
