/*
 * Plain model of listener counts and the eligibility period for an activation threshold.
 */
package anchor.api.model

class ActivationListenerThreshold {

    var requiredUniqueListeners: Int? = null

    var pastYearUniqueListeners: Int? = null

    var listeners: Int? = null

    var eligibilityPeriod: Int? = null

}
