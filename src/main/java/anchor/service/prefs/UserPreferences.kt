package anchor.service.prefs

import android.content.Context
import android.content.SharedPreferences
import anchor.api.AuthenticationResponse
import anchor.api.AuthenticationToken
import anchor.view.analytics.AnalyticsDateRange
import anchor.view.home.onboardingsteps.OnboardingStepsStatus
import com.google.gson.Gson
import java.util.UUID

/**
 * The signed-in user's settings and session, kept in one SharedPreferences file. Callers across the
 * app read the same values under several names (userId, getUserId(), getUid()...); each of those
 * names reads the one stored value. Everything reads null or its default until init has been given
 * the application context (AnchorApp.onCreate).
 */
object UserPreferences {

    private var appContext: Context? = null

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    private const val FILE_NAME = "user_preferences"

    const val MODE_SPEAKER = 0
    const val MODE_TELEPHONE = 1
    const val SPEAKER_OUTPUT = 0
    const val EARPIECE_OUTPUT = 1

    const val defaultPlaybackMode = MODE_SPEAKER
    const val telephoneOutput = EARPIECE_OUTPUT
    const val fastSpeedMode = 1
    const val fasterSpeedMode = 2

    /** The object itself, for callers that pass the preferences along. */
    val instance: UserPreferences get() = this
    val current: UserPreferences get() = this

    val sharedPreferences: SharedPreferences?
        get() = appContext?.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    val preferences: SharedPreferences? get() = sharedPreferences
    val prefs: SharedPreferences? get() = sharedPreferences
    /** The preferences, for callers that run after init (the voice model's check). */
    fun prefs(): SharedPreferences = sharedPreferences!!

    private fun string(key: String): String? = sharedPreferences?.getString(key, null)
    private fun putString(key: String, value: String?) {
        sharedPreferences?.edit()?.putString(key, value)?.apply()
    }
    private fun bool(key: String, default: Boolean = false): Boolean =
        sharedPreferences?.getBoolean(key, default) ?: default
    private fun putBool(key: String, value: Boolean) {
        sharedPreferences?.edit()?.putBoolean(key, value)?.apply()
    }
    private fun int(key: String, default: Int = 0): Int = sharedPreferences?.getInt(key, default) ?: default
    private fun putInt(key: String, value: Int) {
        sharedPreferences?.edit()?.putInt(key, value)?.apply()
    }
    private fun token(key: String): AuthenticationToken? =
        string(key)?.let { Gson().fromJson(it, AuthenticationToken::class.java) }

    // ---- the signed-in user and show ----

    @get:JvmName("userIdValue")
    var userId: String?
        get() = string("USER_ID")
        set(value) = putString("USER_ID", value)

    fun userId(): String? = userId
    fun getUserId(): String? = userId
    fun getId(): String? = userId
    fun getUid(): String? = userId
    @get:JvmName("currentUserIdValue")
    val currentUserId: String? get() = userId
    fun getCurrentUserId(): String? = userId
    fun getNumericUserId(): Int = userId?.toIntOrNull() ?: 0

    @get:JvmName("stationIdValue")
    var stationId: Int?
        get() = sharedPreferences?.takeIf { it.contains("stationId") }?.getInt("stationId", 0)
        set(value) {
            sharedPreferences?.edit()?.apply {
                if (value == null) remove("stationId") else putInt("stationId", value)
            }?.apply()
        }

    fun stationId(): Int? = stationId
    fun currentStationId(): Int? = stationId
    fun getStationId(): String? = stationId?.toString()
    fun getShowId(): Int? = stationId
    fun getShowIdString(): String? = stationId?.toString()
    val podcastId: Int? get() = stationId

    var emailAddress: String?
        get() = string("emailAddress")
        set(value) = putString("emailAddress", value)

    var pushToken: String?
        get() = string("PUSH_TOKEN")
        set(value) = putString("PUSH_TOKEN", value)

    /** Made once per install and kept. */
    fun deviceId(): String {
        string("deviceId")?.let { return it }
        val id = UUID.randomUUID().toString()
        putString("deviceId", id)
        return id
    }
    fun getDeviceId(): String = deviceId()
    fun deviceIdentity(): String = deviceId()

    // ---- tokens ----

    /** The legacy (V3) auth token. */
    fun getAuthToken(): String? = string("authToken")

    /** The V4 access token; ApiAuthInterceptor refreshes it with "refreshToken". */
    fun authToken(): AuthenticationToken? = token("accessToken")

    @get:JvmName("accessTokenValue")
    val accessToken: String? get() = authToken()?.token
    fun accessToken(): String? = accessToken
    fun getAccessToken(): String? = accessToken

    fun nkrAuthKey(): String? = getAuthToken()
    fun nkrAuthParam(): String? = userId

    /** The session's auth token, which the music tool's calls take (every signed-in user has one). */
    fun currentToken(): String? = getAuthToken()
    fun setCurrentToken(token: String?) = putString("spotifyAccessToken", token)

    val isSpotifyConnected: Boolean get() = string("spotifyAccessToken") != null
    fun hasSpotifyPlaylistAccess(): Boolean = bool("hasSpotifyPlaylistAccess")

    fun onAuthenticated(response: AuthenticationResponse) {
        putString("authToken", response.authToken)
        response.accessToken?.let { putString("accessToken", Gson().toJson(it)) }
        response.refreshToken?.let { putString("refreshToken", Gson().toJson(it)) }
        response.users?.firstOrNull()?.let { user ->
            userId = user.userId?.toString()
            user.emailAddress?.let { emailAddress = it }
            user.stations?.firstOrNull()?.stationId?.let { stationId = it }
        }
    }

    fun onLoggedIn(response: AuthenticationResponse) {
        onAuthenticated(response)
        setLoggedIn(true)
    }

    fun setLoggedIn(loggedIn: Boolean) = putBool("loggedIn", loggedIn)
    var isLoggedInBoolean: Boolean
        get() = bool("loggedIn")
        set(value) = setLoggedIn(value)
    var isNewUser: Boolean
        get() = bool("isNewUser")
        set(value) = putBool("isNewUser", value)

    /** The V4 access token (a JWT), under the name the login code reads. */
    val jwt: String? get() = accessToken

    /** Clears the session; the device id stays. */
    fun logout() {
        val deviceId = deviceId()
        sharedPreferences?.edit()?.clear()?.putString("deviceId", deviceId)?.apply()
    }

    // ---- onboarding and podcast setup ----

    @set:JvmName("showNuxModeValue")
    var showNuxMode: Boolean
        get() = bool("showNuxMode")
        set(value) = putBool("showNuxMode", value)
    fun setShowNuxMode(value: Boolean) { showNuxMode = value }

    fun setOnboardingComplete(value: Boolean) = putBool("onboardingComplete", value)
    fun setDidSeePostonboarding(value: Boolean) = putBool("didSeePostonboarding", value)
    var didSeePostOnboarding: Boolean
        get() = bool("didSeePostonboarding")
        set(value) = setDidSeePostonboarding(value)
    fun setEntryPoint(entryPoint: String) = putString("entryPoint", entryPoint)

    var milestonesStatus: OnboardingStepsStatus?
        get() = string("milestonesStatus")?.let { name -> OnboardingStepsStatus.values().firstOrNull { it.name == name } }
        set(value) = putString("milestonesStatus", value?.name)

    /** Whether the signed-in user's podcast is set up: their station's flag (no preference holds it). */
    @get:JvmName("isPodcastSetupValue")
    val isPodcastSetup: Boolean
        get() = anchor.persistence.UserStore.hasPodcast()
    fun isPodcastSetup(): Boolean = isPodcastSetup

    @get:JvmName("isDidPublishAlreadyValue")
    var isDidPublishAlready: Boolean
        get() = bool("didPublishAlready")
        set(value) = putBool("didPublishAlready", value)
    fun isDidPublishAlready(): Boolean = isDidPublishAlready

    var isDidImportPodcast: Boolean
        get() = bool("didImportPodcast")
        set(value) = putBool("didImportPodcast", value)

    var lastAudioPublishedType: String?
        get() = string("lastAudioPublishedType")
        set(value) = putString("lastAudioPublishedType", value)

    var audioPublishedTotalCount: Int
        get() = int("audioPublishedTotalCount")
        set(value) = putInt("audioPublishedTotalCount", value)

    fun getPublishStatus(): String? = string("publishStatus")

    /** The server's feature switches; none are stored here, so each one follows its local flag. */
    val features: anchor.api.Features get() = anchor.api.Features(null)

    /** The plays chart's chosen date range; null until one is chosen. */
    fun getSelectedPlaysDateRange(): anchor.view.analytics.PlaysDateRange? =
        string("selectedPlaysDateRange")?.let { name -> anchor.view.analytics.PlaysDateRange.values().firstOrNull { it.name == name } }

    fun setSelectedPlaysDateRange(range: anchor.view.analytics.PlaysDateRange?) = putString("selectedPlaysDateRange", range?.name)

    @get:JvmName("podcastSetupNameValue")
    var podcastSetupName: String?
        get() = string("podcastName")
        set(value) = putString("podcastName", value)
    fun getPodcastSetupName(): String? = podcastSetupName
    fun podcastName(): String? = podcastSetupName
    fun setPodcastName(name: String?) { podcastSetupName = name }

    var podcastSetupDescription: String?
        get() = string("podcastDescription")
        set(value) = putString("podcastDescription", value)
    fun setPodcastDescription(description: String?) { podcastSetupDescription = description }

    var podcastSetupPodcastCategory: String?
        get() = string("podcastCategory")
        set(value) = putString("podcastCategory", value)
    fun getPodcastCategory(): String? = podcastSetupPodcastCategory
    fun setPodcastCategory(category: String?) { podcastSetupPodcastCategory = category }

    var podcastSetupLanguageCode: String?
        get() = string("podcastLanguage")
        set(value) = putString("podcastLanguage", value)
    fun getPodcastLanguage(): String? = podcastSetupLanguageCode
    fun setPodcastLanguage(language: String?) { podcastSetupLanguageCode = language }

    // The podcast setup screen's draft, under the names that screen reads (the same stored values as above).
    @get:JvmName("podcastNameDraft") @set:JvmName("putPodcastNameDraft")
    var podcastName: String?
        get() = podcastSetupName
        set(value) { podcastSetupName = value }
    @get:JvmName("podcastDescriptionDraft") @set:JvmName("putPodcastDescriptionDraft")
    var podcastDescription: String?
        get() = podcastSetupDescription
        set(value) { podcastSetupDescription = value }
    @get:JvmName("podcastCategoryDraft") @set:JvmName("putPodcastCategoryDraft")
    var podcastCategory: anchor.api.model.PodcastCategory?
        get() = podcastSetupPodcastCategory?.let { anchor.api.model.PodcastCategory(it, string("podcastCategoryDisplay")) }
        set(value) {
            podcastSetupPodcastCategory = value?.value
            putString("podcastCategoryDisplay", value?.display)
        }
    var language: String?
        get() = podcastSetupLanguageCode
        set(value) { podcastSetupLanguageCode = value }
    var authorName: String?
        get() = string("podcastAuthorName")
        set(value) = putString("podcastAuthorName", value)
    var podcastVanityUrl: String?
        get() = string("podcastVanityUrl")
        set(value) = putString("podcastVanityUrl", value)
    var setupPodcastDismissedWithDraftPodcastTrailer: Boolean
        get() = bool("setupPodcastDismissedWithDraftPodcastTrailer")
        set(value) = putBool("setupPodcastDismissedWithDraftPodcastTrailer", value)

    fun setMyTintColor(color: Int) = putInt("myTintColor", color)

    // ---- episodes and activity ----

    fun setEpisodeId(episodeId: Int) = putInt("episodeId", episodeId)
    fun setLastEpisodeId(episodeId: Int?) = putInt("lastEpisodeId", episodeId ?: 0)
    fun setSelectedEpisodeId(episodeId: Int) = putInt("selectedEpisodeId", episodeId)
    fun setMostRecentSelectedEpisodeId(episodeId: Int) = putInt("mostRecentSelectedEpisodeId", episodeId)

    fun hasNewActivity(): Boolean = bool("hasNewActivity")
    fun setHasNewActivity(value: Boolean) = putBool("hasNewActivity", value)
    /** The activity screen clears the new-activity flag, which the badges read, once it has loaded the list. */
    fun setHasUnseenActivity(value: Boolean) = setHasNewActivity(value)

    fun setTotalUnseenMessages(count: Int) = putInt("totalUnseenMessages", count)
    fun hasUnheardCallIn(): Boolean = int("totalUnseenMessages") > 0

    /** Remembers how many items of a creation-tools page group the user has seen. */
    fun setSeenAudioCount(count: Int, pageGroupName: String, seen: Boolean) {
        putInt("seenAudioCount_$pageGroupName", if (seen) count else 0)
    }

    fun setDidShowRateDialogAfterPublishingEpisode(value: Boolean) =
        putBool("didShowRateDialogAfterPublishingEpisode", value)

    fun setFfmpegInitialized(value: Boolean) = putBool("ffmpegInitialized", value)

    /** Whether the downloaded voice model passed its check (AudioModelCompatibilityCheckerWorker). */
    fun isModelCompatible(): Boolean = bool("modelCompatible")
    fun setModelCompatible(value: Boolean) = putBool("modelCompatible", value)

    var autoEnhanceTooltipShowCount: Int
        get() = int("autoEnhanceTooltipShowCount")
        set(value) = putInt("autoEnhanceTooltipShowCount", value)

    var didRequestPlaylists: Boolean
        get() = bool("didRequestPlaylists")
        set(value) = putBool("didRequestPlaylists", value)

    var didGiveImpressionsAnalyticsFeedback: Boolean
        get() = bool("didGiveImpressionsAnalyticsFeedback")
        set(value) = putBool("didGiveImpressionsAnalyticsFeedback", value)

    // ---- playback ----

    /** The playback route that the overflow menu stores ([MODE_SPEAKER] or [MODE_TELEPHONE]). */
    @get:JvmName("playbackModeValue")
    val playbackMode: Int get() = int("audioOutput", defaultPlaybackMode)
    fun getPlaybackMode(): Int = playbackMode
    fun audioOutput(): Int = int("audioOutput", SPEAKER_OUTPUT)
    fun getAudioOutput(): Int = audioOutput()
    /** Stores the playback route ([SPEAKER_OUTPUT] or [EARPIECE_OUTPUT]) that [audioOutput] answers. */
    fun setAudioOutput(output: Int) = putInt("audioOutput", output)

    fun isPlaySpotifyFullSongs(): Boolean = bool("playSpotifyFullSongs")
    fun setPlaySpotifyFullSongs(value: Boolean) = putBool("playSpotifyFullSongs", value)

    /** The saved playback position marker; null when none is saved. */
    fun getSavedValue(): String? = string("savedValue")

    // ---- analytics ----

    /** The date range last chosen on the analytics screen ("analyticsDateRange"). */
    fun getUserDateRange(): AnalyticsDateRange? =
        string("analyticsDateRange")?.let { key -> AnalyticsDateRange.values().firstOrNull { it.key == key } }

    fun getDefaultRangeDays(): Int =
        getUserDateRange()?.takeIf { it != AnalyticsDateRange.ALL }?.getExpectedMinCount()
            ?: AnalyticsDateRange.MONTH.getExpectedMinCount()

    // ---- developer settings ----

    var customApiEndpoints: Set<String>
        get() = sharedPreferences?.getStringSet("customApiEndpoints", null) ?: emptySet()
        set(value) {
            sharedPreferences?.edit()?.putStringSet("customApiEndpoints", value)?.apply()
        }
}
