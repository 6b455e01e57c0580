/*
 * Closed set of two fan product kinds as singleton objects.
 */
package anchor.view.myprofile.money.common

sealed class FanProduct {
    object Subscriptions : FanProduct()
    object ListenerSupport : FanProduct()
}
