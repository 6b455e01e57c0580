package anchor.util.analytics

import q.AnalyticsConfig

/**
 * Interface for identity-related calls into analytics, for example when a user's partner id or
 * device token has changed.
 */
interface AnalyticsIdentityClient {

    /**
     * Notifies the identity client that a partner ID has changed
     * @param partnerName The name of the partner
     * @param partnerType The type of partner
     * @param oldPartnerId The current partner id for the user on the device, if known
     * @param newPartnerId The new partner id for the user on the device, can be null
     */
    fun onPartnerIdChanged(oldPartnerId: String?, newPartnerId: String?, partnerName: String, partnerType: AnalyticsConfig.Partner)

    /**
     * Notifies the identity client that a push token has been updated
     * @param token The new token, may be null
     */
    fun onPushTokenChanged(token: String?)
}
