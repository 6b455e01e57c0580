package io.realm

/** The accessors Realm generates for PaywallStatusLocal: its stored fields, read and written through the proxy. */
interface anchor_api_model_paidSubscriptions_PaywallStatusLocalRealmProxyInterface {
    fun `realmGet$disableOnDate`(): String?
    fun `realmGet$isSubscriptionEnabled`(): Boolean?
    fun `realmGet$stationId`(): Int?
    fun `realmSet$disableOnDate`(disableOnDate: String?)
    fun `realmSet$isSubscriptionEnabled`(isSubscriptionEnabled: Boolean?)
    fun `realmSet$stationId`(stationId: Int?)
}
