/*
 * Converts between the threshold model and its Moshi DTO by copying all four fields one to one, so
 * a round trip keeps every value, nulls included.
 */
package anchor.api.model

import anchor.api.util.DtoMapper

object ActivationListenerThresholdDtoMapper : DtoMapper<ActivationListenerThreshold, ActivationListenerThresholdDto> {
    /**
     * Builds a new model each call; a null in the DTO stays null, and no defaults are applied.
     */
    override fun fromDto(r: ActivationListenerThresholdDto): ActivationListenerThreshold =
        ActivationListenerThreshold().apply {
            requiredUniqueListeners = r.requiredUniqueListeners
            pastYearUniqueListeners = r.pastYearUniqueListeners
            listeners = r.listeners
            eligibilityPeriod = r.eligibilityPeriod
        }

    override fun toDto(t: ActivationListenerThreshold): ActivationListenerThresholdDto =
        ActivationListenerThresholdDto(
            requiredUniqueListeners = t.requiredUniqueListeners,
            pastYearUniqueListeners = t.pastYearUniqueListeners,
            listeners = t.listeners,
            eligibilityPeriod = t.eligibilityPeriod,
        )
}
