package anchor.view.analytics.model

/**
 * Differentiates an active from an inactive subscription
 */
sealed class SubscriptionState {
    /**
     * Both states are singletons holding no data.
     */
    object SubscriptionActive : SubscriptionState()
    object SubscriptionInactive : SubscriptionState()
}
