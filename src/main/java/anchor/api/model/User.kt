/*
 * Holds a user account as a Realm-persisted object, with the derived getters the app reads to
 * decide which features to show. Those getters combine stored fields, the first entry of the
 * stations list and the device's country and time zone. Setting isFollowing on a managed object
 * opens its own Realm write transaction unless one is already running, so callers can assign it
 * directly.
 */
package anchor.api.model

import anchor.extensions.secondsToMillisLong
import anchor.persistence.RealmManager
import anchor.persistence.UserStore
import anchor.SystemUtils
import anchor.util.ExpiryDate
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

open class User : RealmObject() {

    var userId: String? = null

    var userName: String? = null

    var emailAddress: String? = null

    var pendingEmailAddress: String? = null

    var userVerificationState: String? = null

    /**
     * Re-parsed from the stored string on every read, so any unrecognised or null value becomes
     * UNKNOWN rather than failing.
     */
    val userVerificationStateEnum: UserVerificationState
        get() = UserVerificationState.from(userVerificationState)

    var followerCount: Int? = 0

    var followingCount: Int? = 0

    var applauseCount: Int? = null

    var stationShareUrl: String? = null

    var imageUrl: String? = null

    var vanitySlug: String? = null

    var creationEpochTime: Int? = null

    // Account created after the cutoff date, eligible for monetization and without an imported podcast
    val canShowMilestones: Boolean
        get() {
            val creation = creationEpochTime
            // creationEpochTime holds seconds and is converted to milliseconds before being
            // compared with the cutoff date. A null hasImportedPodcast, or having no station,
            // counts as not imported.
            return  creation != null &&
                    creation.secondsToMillisLong() > ExpiryDate.instance.date.time &&
                    canShowMonetizationFeatures &&
                    stations?.firstOrNull()?.hasImportedPodcast != true
        }

    val canShowMonetizationFeatures: Boolean
        get() {
            val station = stations?.firstOrNull()

            // The device's country and time zone must both be in their permitted lists; otherwise
            // either opt-in flag on the first station is enough.
            return (moneyPermissibleRegions?.contains(SystemUtils.getSystemDefaultCountry()) == true &&
                    moneyPermissibleTimezones?.contains(SystemUtils.getSystemTimeZoneID()) == true) ||
                    station?.isSponsorshipsAccepted == true ||
                    station?.hasSupportersEnabled == true
        }

    var bio: String? = null

    var name: String? = null

    var url: String? = null

    val prefixedUrl: String?
        get() {
            if (url == null) return null
            if (url!!.indexOf("http://") == 0 || url!!.indexOf("https://") == 0) {
                return url
            }

            return "http://" + url
        }

    var created: Long? = null

    var color1: String? = null

    var color2: String? = null

    var color3: String? = null

    var doesFollowYou: Boolean? = null

    var isFollowing: Boolean? = false
        set(value) {
            // Realm only allows writes to a managed object inside a transaction and rejects a
            // nested one, hence the check before starting a new transaction.
            if (isManaged && !UserStore.instance.realm.isInTransaction) {
                RealmManager.instance.executeTransaction { field = value }
            } else {
                field = value
            }
        }

    var isSocialContact: Boolean? = false

    var didRecordWithYou: Boolean? = null

    var isAdmin: Boolean? = false

    var `acceptedTOS`: RealmList<String>? = null

    var `stations`: RealmList<Station>? = null

    @Ignore
    var stationId: String? = null

    val isRundownUser: Boolean
        get() = userId?.toInt() == -1000

    @Ignore
    val rundownTimePreference: String? = null

    var moneyPermissibleRegions: RealmList<String>? = null

    var moneyPermissibleTimezones: RealmList<String>? = null

    var moneyStatus: MoneyStatus? = null

    val isEmailVerified
        get() = userVerificationStateEnum != UserVerificationState.UNVERIFIED

    enum class UserVerificationState(val value: String?) {
        UNKNOWN(null),
        UNVERIFIED("unverified"),
        LEGACY_OR_SOCIAL_SIGN_ON_USER("legacyOrSocialSignOnUser"),
        VERIFIED("verified"),
        VERIFIED_EMAIL_CHANGE_REQUESTED("verifiedEmailChangeRequested");

        companion object {
            fun from(findValue: String?) = UserVerificationState.values().firstOrNull{ it.value == findValue } ?: UserVerificationState.UNKNOWN
        }
    }
}
