/*
 * Stores a station's paywall status in Realm, keyed by station id, with a subscription flag and a
 * disable-on date string. Each public getter and setter goes through the realmGet$/realmSet$
 * accessors of the proxy interface. The init block pushes the constructor values through those
 * same setters. The toLocal extension turns a network PaywallStatusResponse into this record for a
 * given station.
 */
package anchor.api.model.paidSubscriptions

import io.realm.RealmObject
import io.realm.anchor_api_model_paidSubscriptions_PaywallStatusLocalRealmProxyInterface
import io.realm.annotations.PrimaryKey

/**
 * The class is open and every parameter defaults to null, so Realm can subclass it and create it
 * with no arguments.
 */
open class PaywallStatusLocal(
    @PrimaryKey
    private var stationId: Int? = null,
    private var isSubscriptionEnabled: Boolean? = null,
    private var disableOnDate: String? = null,
) : RealmObject(), anchor_api_model_paidSubscriptions_PaywallStatusLocalRealmProxyInterface {
    /**
     * Initial values go through the setters so that a proxy subclass overriding them also receives
     * them.
     */
    init {
        `realmSet$stationId`(stationId)
        `realmSet$isSubscriptionEnabled`(isSubscriptionEnabled)
        `realmSet$disableOnDate`(disableOnDate)
    }

    fun isSubscriptionEnabled(): Boolean? {
        return `realmGet$isSubscriptionEnabled`()
    }

    fun setSubscriptionEnabled(enabled: Boolean?) {
        `realmSet$isSubscriptionEnabled`(enabled)
    }

    fun getDisableOnDate(): String? {
        return `realmGet$disableOnDate`()
    }

    fun setDisableOnDate(date: String?) {
        `realmSet$disableOnDate`(date)
    }

    fun getStationId(): Int? {
        return `realmGet$stationId`()
    }

    fun setStationId(id: Int?) {
        `realmSet$stationId`(id)
    }

    override fun `realmGet$disableOnDate`(): String? {
        return disableOnDate
    }

    override fun `realmGet$isSubscriptionEnabled`(): Boolean? {
        return isSubscriptionEnabled
    }

    override fun `realmGet$stationId`(): Int? {
        return stationId
    }

    override fun `realmSet$disableOnDate`(disableOnDate: String?) {
        this.disableOnDate = disableOnDate
    }

    override fun `realmSet$isSubscriptionEnabled`(isSubscriptionEnabled: Boolean?) {
        this.isSubscriptionEnabled = isSubscriptionEnabled
    }

    override fun `realmSet$stationId`(stationId: Int?) {
        this.stationId = stationId
    }
}

/**
 * A null stationId here leaves the primary key of the new record null.
 */
fun PaywallStatusResponse.toLocal(stationId: Int?): PaywallStatusLocal =
    PaywallStatusLocal(
        stationId = stationId,
        isSubscriptionEnabled = isSubscriptionEnabled,
        disableOnDate = disableOnDate
    )
