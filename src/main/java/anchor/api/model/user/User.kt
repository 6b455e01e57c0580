/*
 * Holds a user's profile as a Realm object that Gson can also fill, with most fields nullable and
 * raw status strings kept as stored. Enum getters turn those strings into typed states, and each
 * has its own fallback for null or unknown text. Derived properties read the first entry of
 * stations, RealmManager's lifecycle lookup and the device's country and time zone to decide
 * whether monetization features may be shown or activated.
 */
package anchor.api.model.user

import anchor.api.model.Station
import anchor.api.model.hostreadads.HostReadAdLifecycleState

import com.google.gson.annotations.SerializedName

import anchor.SystemUtils
import anchor.persistence.RealmManager
import anchor.util.Connectivity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class User() : RealmObject() {
    var acceptedTOS: RealmList<String>? = null
    var applauseCount: Int? = null
    var bio: String? = null
    var color1: String? = null
    var color2: String? = null
    var color3: String? = null
    var contactabilityStatus: String? = null
    var created: Long? = null
    var creationEpochTime: Int? = null
    var didRecordWithYou: Boolean? = null
    var doesFollowYou: Boolean? = null
    var emailAddress: String? = null
    var followerCount: Int? = null
    var followingCount: Int? = null
    var hasValidBirthdate: Boolean? = null
    var imageUrl: String? = null
    var isAdmin: Boolean? = null
    var isFollowing: Boolean? = false
        set(value) {
            // When the object is managed and online, the write is handed to
            // RealmManager.runInBackground instead of being made inline, so a read right
            // after setting can still see the old value. Unmanaged objects and offline state
            // assign at once.
            if (this.isManaged && !Connectivity.isOffline()) {
                RealmManager.runInBackground {
                    field = value
                }
            } else {
                field = value
            }
        }

    var isSocialContact: Boolean? = null

    var moneyPermissibleRegions: RealmList<String>? = null
    var moneyPermissibleTimezones: RealmList<String>? = null
    var moneyStatus: MoneyStatus? = null
    /**
     * Gson reads and writes this field under the key MTFeatureStatus rather than under the
     * property name.
     */
    @SerializedName(value = "MTFeatureStatus")
    var musicAndTalkFeatureStatus: String? = null

    /**
     * In the code shown, only isAllowedToCreateQAndA uses this private converter.
     */
    private fun getQAndAFeatureStatusEnum(): QAndAFeatureStatus {
        return QAndAFeatureStatus.fromString(qAndAFeatureStatus)
    }

    fun getContactabilityStatusEnum(): ContactabilityStatus {
        return ContactabilityStatus.fromString(contactabilityStatus)
    }

    fun getMusicAndTalkFeatureStatusEnum(): MusicAndTalkFeatureStatus {
        return MusicAndTalkFeatureStatus.fromString(musicAndTalkFeatureStatus)
    }

    fun getUserVerificationStateEnum(): UserVerificationState {
        return UserVerificationState.from(userVerificationState)
    }

    var name: String? = null
    var pendingEmailAddress: String? = null
    var qAndAFeatureStatus: String? = null
    /**
     * Realm does not persist this field, so it holds a value only on the in-memory instance it was
     * set on.
     */
    @Ignore
    var stationId: String? = null
    var stationShareUrl: String? = null
    var stations: RealmList<Station>? = null
    var type: String? = null
    var url: String? = null
    /**
     * Realm uses userId as the primary key, so it identifies which stored row this object
     * represents.
     */
    @PrimaryKey
    var userId: String? = null
    var userName: String? = null
    var userVerificationState: String? = null
    var vanitySlug: String? = null

    /**
     * A newly constructed user starts with zero counts and false flags instead of nulls.
     */
    init {
        this.followingCount = 0
        this.followerCount = 0
        this.isAdmin = false
        this.isSocialContact = false
    }

    /**
     * The state is looked up for the first station's id; with no stations, null is passed to the
     * lookup.
     */
    private val hostReadAdLifecycleState: HostReadAdLifecycleState
        get() = RealmManager.lifecycleStateFor(stations?.firstOrNull()?.stationId)

    /**
     * This is true unless the lookup says INELIGIBLE_FOR_SPONSORSHIPS_FEATURE, and even then it is
     * true when the first station has supporters enabled.
     */
    val canActivateMonetizationFeatures: Boolean
        get() = hostReadAdLifecycleState != HostReadAdLifecycleState.INELIGIBLE_FOR_SPONSORSHIPS_FEATURE ||
                stations?.firstOrNull()?.hasSupportersEnabled == true

    val canShowMonetizationFeatures: Boolean
        get() {
            val station = stations?.firstOrNull()

            // Region and time zone must both match: country "US" in the regions list but a time
            // zone missing from its list gives false for that part. In that case either station
            // flag can still make the result true, and a null list counts as no match.
            return (moneyPermissibleRegions?.contains(SystemUtils.getSystemDefaultCountry()) == true &&
                    moneyPermissibleTimezones?.contains(SystemUtils.getSystemTimeZoneID()) == true) ||
                    station?.isSponsorshipsAccepted == true ||
                    station?.hasSupportersEnabled == true
        }

    /**
     * This is true only for the two NEEDS_RESPONSE states; null or other statuses give false.
     */
    val doesContactabilityNeedAResponse: Boolean
        get() = getContactabilityStatusEnum() == ContactabilityStatus.NEEDS_RESPONSE_OPT_IN_SELECTED
                || getContactabilityStatusEnum() == ContactabilityStatus.NEEDS_RESPONSE_OPT_OUT_SELECTED

    // Prepends http:// when the url starts with neither http:// nor https://.
    val prefixedUrl: String?
        get() = if (url == null) {
            null
        } else if (url!!.indexOf("http://") != 0 && url!!.indexOf("https://") != 0) {
            "http://$url"
        } else {
            url
        }

    fun isAllowedToCreateMusicAndTalkEpisodes(): Boolean {
        return getMusicAndTalkFeatureStatusEnum() == MusicAndTalkFeatureStatus.IS_ALLOWED_TO_CREATE
    }

    fun isAllowedToCreateQAndA(): Boolean {
        return getQAndAFeatureStatusEnum() == QAndAFeatureStatus.IS_ALLOWED_TO_CREATE
    }

    /**
     * This is true for every state except UNVERIFIED, including UNKNOWN, which a null or
     * unrecognized string produces.
     */
    val isEmailVerified: Boolean
        get() = getUserVerificationStateEnum() != UserVerificationState.UNVERIFIED

    /**
     * NULL matches a null string, and unrecognized strings fall back to NULL as well.
     */
    enum class MusicAndTalkFeatureStatus(val value: String?) {
        NULL(null),
        IS_ALLOWED_TO_CREATE("isAllowedToCreate"),
        IS_NOT_ALLOWED_TO_CREATE("isNotAllowedToCreate");

        companion object {
            fun fromString(value: String?): MusicAndTalkFeatureStatus {
                return values().find { it.value == value } ?: NULL
            }
        }
    }

    /**
     * No entry matches null, so a null or unknown status becomes IS_NOT_ALLOWED_TO_CREATE and Q&A
     * creation is denied.
     */
    enum class QAndAFeatureStatus(val value: String?) {
        IS_ALLOWED_TO_CREATE("isAllowedToCreate"),
        IS_NOT_ALLOWED_TO_CREATE("isNotAllowedToCreate");

        companion object {
            fun fromString(value: String?): QAndAFeatureStatus {
                return values().find { it.value == value } ?: IS_NOT_ALLOWED_TO_CREATE
            }
        }
    }

    enum class UserVerificationState(val value: String?) {
        UNKNOWN(null),
        UNVERIFIED("unverified"),
        LEGACY_OR_SOCIAL_SIGN_ON_USER("legacyOrSocialSignOnUser"),
        VERIFIED("verified"),
        VERIFIED_EMAIL_CHANGE_REQUESTED("verifiedEmailChangeRequested");

        companion object {
            fun from(state: String?): UserVerificationState {
                return values().find { it.value == state } ?: UNKNOWN
            }
        }
    }
    
    /**
     * This is an exact, case-sensitive comparison, and a null type gives false.
     */
    val isSpotifyUser: Boolean
        get() = type == "spotify"
}
