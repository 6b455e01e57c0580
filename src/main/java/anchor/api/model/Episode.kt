/*
 * Represents an episode as a Realm-stored object. Its nullable fields hold the stored data, and
 * computed properties turn them into display text, publish state, music-and-talk state and ad
 * eligibility. Several getters (station, getUser, isOnlyDistributedEpisode) query
 * RealmManager.realm() on every call rather than reading stored fields, so they need a usable
 * Realm when invoked. The fields marked @Ignore keep in-memory state that Realm does not persist.
 * Equality and hashing depend only on episodeId.
 */
package anchor.api.model

import anchor.AnchorApp
import anchor.api.model.episodes.EpisodeStatus
import anchor.api.model.user.User
import anchor.extensions.isInvalid
import anchor.persistence.RealmManager
import fm.anchor.android.R
import org.joda.time.format.DateTimeFormat
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import anchor.service.prefs.UserPreferences
import anchor.util.StringUtils

@Suppress("unused")
open class Episode : RealmObject() {

    /**
     * Maps the stored episodeType string to a kind that carries a long and a short label resource;
     * TRAILER and PODCAST_TRAILER share the same labels.
     */
    enum class EpisodeType(
        val value: String,
        val longStringResId: Int,
        val shortStringResId: Int
    ) {
        FULL("full", R.string.full_episode, R.string.full),
        TRAILER("trailer", R.string.trailer_episode, R.string.trailer),
        BONUS("bonus", R.string.bonus_episode, R.string.bonus),
        PODCAST_TRAILER("podcastTrailer", R.string.trailer_episode, R.string.trailer);

        companion object {
            /**
             * Matching is exact and case-sensitive on value, so null or an unknown string such as
             * "Bonus" falls back to FULL.
             */
            fun fromString(type: String?): EpisodeType {
                return values().find { it.value == type } ?: FULL
            }

            /**
             * Lists every type except PODCAST_TRAILER.
             */
            val normalEpisodeTypes = listOf(FULL, TRAILER, BONUS)
        }
    }

    enum class PublishStatus(val analyticsValue: String) {
        UNPUBLISHED("unpublished"),
        SCHEDULED_FOR_PUBLISHING("scheduled"),
        PUBLISHED_EVERYWHERE("published");
    }

    enum class MusicAndTalkStatus {
        NOT_MUSIC_AND_TALK,
        DRAFT,
        SUBMITTED,
        DISTRIBUTED,
        REJECTED
    }

    companion object {
        /**
         * The cap that canAddSponsoredSegment compares against numberOfSponsoredSegments.
         */
        const val MAX_NUMBER_OF_AD_SLOTS = 3

        /**
         * Format an episode title for display.
         * @param title The title to be formatted
         * @param creationEpochTime Episode created time in seconds since epoch
         * @param creationHourOffset Local timezone hour offset in seconds
         * @return [title] if title is non-null and not blank,
         * otherwise the medium date of [creationEpochTime] shifted by [creationHourOffset]
         */
        fun formatTitleForDisplay(title: String?, creationEpochTime: Int?, creationHourOffset: Int?): String =
            if (title.isNullOrBlank()) {
                // A null time or offset counts as zero; for example, creationEpochTime 1000 with
                // offset 3600 prints the date of instant 4600000 ms.
                DateTimeFormat.mediumDate().print(
                    ((creationEpochTime ?: 0) + (creationHourOffset ?: 0)) * 1000L
                )
            } else {
                title
            }
    }

    /**
     * Also the sole input to equals and hashCode.
     */
    @PrimaryKey
    var episodeId: Int? = null

    var archiveId: Int? = null
    var archiveTitle: String? = null
    var stationId: Int? = null
    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var audios: RealmList<Audio>? = null
    var adCuePoints: RealmList<AdCuePoints>? = null
    var episodeAudios: RealmList<EpisodeAudio>? = null
    var userId: Int? = null
    var userName: String? = null
    /**
     * Reads fall back to userId when no creator id is stored, so the getter returns null only when
     * both are null.
     */
    var creatorUserId: Int? = null
        get() = field ?: userId
    var language: String? = null
    var duration: Int? = null
    var playCount: Int? = null
    var isPlayed: Boolean? = null
    var isPublished: Boolean? = null
    var publishEpochTime: Int? = null
    var shareUrl: String? = null
    var created: String? = null
    var isScheduled: Boolean? = null
    var questionId: Int? = null
    var secondsSinceCreation: Int? = null
    var creationEpochTime: Int? = null
    var creationHourOffset: Int? = null // The local timezone hour offset in seconds
    var secondsSincePublish: Int? = null
    var hasNewContent: Boolean? = null
    var isVideoEpisode: Boolean? = null
    var containsMusicSegments: Boolean? = null
    var spotifyUrl: String? = null
    var requiresMoreTalkContentToPublish: Boolean? = null
    var episodeType: String? = null
    var status: EpisodeStatus? = null
    var doCloseStationUponCompletion: Boolean? = null
    var seasonNumber: Int? = null
    var episodeNumber: Int? = null
    var videoPreviewUrl: String? = null
    var spotifyReviewState: String? = null

    /**
     * Not stored by Realm; getUser fills it the first time it finds a user.
     */
    @Ignore
    var cachedUser: User? = null

    @Ignore
    var isLocalStation: Boolean = false

    /** A podcast trailer's audios: as recorded, before a background track, and the track chosen. */
    enum class AudioState { ORIGINAL_AUDIO_EDITED }

    @Ignore
    var audioState: AudioState? = null

    @Ignore
    var recording: Audio? = null

    @Ignore
    var originalAudio: Audio? = null

    @Ignore
    var selectedBackgroundTrack: anchor.api.Track? = null

    val episodeTypeEnum: EpisodeType
        get() {
            return EpisodeType.fromString(this.episodeType)
        }

    val shouldPlayFavoritePrompt: Boolean
        get() = false

    /**
     * Scheduled is checked first, so an episode that is both scheduled and published reports
     * SCHEDULED_FOR_PUBLISHING; a null isPublished counts as unpublished.
     */
    val publishStatus: PublishStatus
        get() = when {
            isScheduled == true -> PublishStatus.SCHEDULED_FOR_PUBLISHING
            isPublished != true -> PublishStatus.UNPUBLISHED
            else -> PublishStatus.PUBLISHED_EVERYWHERE
        }

    val publishEpochTimeInMillis: Long?
        get() = publishEpochTime?.let { it * 1000L }

    /** Duration formatted for display to the user */
    fun displayDuration(): String = StringUtils.formatClockDuration(duration ?: 0)

    val displayDescription: String
        get() {
            // Any stored description, even an empty one, is returned as is.
            description?.let { return it }
            if (isPodcastTrailer) {
                // If no episode description, just return the series description for a trailer
                return station?.description.takeUnless { it.isNullOrBlank() }
                    ?: AnchorApp.appContext?.getString(R.string.coming_soon)
                    ?: ""
            }

            // For other episodes, joins the non-null segment captions with a bullet, e.g. "Intro",
            // null, "Chat" becomes "Intro • Chat"; it gives "" when there are no segments.
            return episodeAudios?.mapNotNull { it.caption }?.joinToString(" \u2022 ") ?: ""
        }

    fun displayDate(): String {
        val currentTimeMillis = System.currentTimeMillis()
        val creationTimeInMillis = creationEpochTime?.let { it * 1000L } ?: currentTimeMillis
        // Prefers publish time unless isInvalid rejects it, then creation time, then now (which
        // yields zero elapsed minutes).
        val startTimeInMillis = publishEpochTimeInMillis?.takeUnless { it.isInvalid() } ?: creationTimeInMillis
        val elapsedTimeInMillis = currentTimeMillis - startTimeInMillis
        // Integer division truncates, so 150 seconds elapsed gives 2 minutes.
        val elapsedTimeInMinutes = (elapsedTimeInMillis / 1000 / 60).toInt()
        return StringUtils.formatRelativeTime(elapsedTimeInMinutes)
    }

    val displayTitle: String
        get() {
            if (isPodcastTrailer) {
                // Fallback story:
                //  (1) If no title, return series title + the string "Trailer" in parenthesis, e.g. "Boop (Trailer)"
                //  (2) If no series title either, return just the string "Trailer"
                val episodeTitle = title
                val stationTitle = station?.name
                val stringTrailer = AnchorApp.appContext?.getString(R.string.trailer)
                return when {
                    !episodeTitle.isNullOrBlank() -> episodeTitle
                    stationTitle.isNullOrBlank().not() -> "$stationTitle ($stringTrailer)"
                    else -> stringTrailer ?: ""
                }
            }

            // Non-trailer episodes with a blank title show their creation date instead.
            return formatTitleForDisplay(title, creationEpochTime, creationHourOffset)
        }

    /** [getUser] in the property form its Kotlin callers use. */
    @get:JvmName("userValue")
    val user: User? get() = getUser()

    fun getUser(): User? {
        if (cachedUser == null) {
            // Look up the creator in Realm and cache a detached copy
            val targetUserId: String = creatorUserId?.toString() ?: userId.toString()

            // The cache is filled only when a user is found, so a missing user triggers the Realm
            // lookup again on every call; copyFromRealm detaches the copy from the Realm instance.
            RealmManager.findUser(targetUserId)?.also {
                cacheUser(RealmManager.realm().copyFromRealm(it))
            }
        }

        return cachedUser
    }

    fun cacheUser(cachedUser: User?) {
        // A null argument is ignored, so this method never clears the cache.
        if (cachedUser != null) {
            this.cachedUser = cachedUser
        }
    }

    /**
     * Runs a fresh query on each access and returns the first Station whose stationId matches.
     */
    val station: Station?
        get() = RealmManager.realm()
            .where(Station::class.java)
            .equalTo("stationId", stationId)
            .findFirst()

    val isPodcastTrailer: Boolean
        get() = episodeTypeEnum == EpisodeType.PODCAST_TRAILER

    override fun equals(other: Any?): Boolean {
        return if (other is Episode) {
            // Two episodes compare equal by id alone, including two whose ids are both null; any
            // other type falls back to the superclass.
            other.episodeId == episodeId
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int = episodeId ?: 0

    /**
     * Music-and-talk state of this episode, or NOT_MUSIC_AND_TALK if it has no music.
     */
    val musicAndTalkStatus: MusicAndTalkStatus
        get() {
            // The order matters: a rejected review outranks draft state, so an unpublished
            // rejected episode reports REJECTED; DISTRIBUTED requires isDistributed, and every
            // remaining case is SUBMITTED.
            return when {
                containsMusic().not() -> MusicAndTalkStatus.NOT_MUSIC_AND_TALK
                spotifyReviewStateEnum == SpotifyReviewState.REJECTED -> MusicAndTalkStatus.REJECTED
                isDraft() -> MusicAndTalkStatus.DRAFT
                isDistributed() -> MusicAndTalkStatus.DISTRIBUTED
                else -> MusicAndTalkStatus.SUBMITTED
            }
        }

    fun hasQuestion() = questionId != null

    fun isDraft() = isScheduled != true && isPublished != true

    /**
     * Music is detected either by the flag or by any segment typed "music".
     */
    fun containsMusic() = containsMusicSegments == true || episodeAudios?.any { it.type == "music" } == true

    fun containsOriginalAudio() = episodeAudios?.any { it.type == "default" } == true

    val adSlot: EpisodeAudio?
        get() = episodeAudios?.firstOrNull { it.type == "ad" }

    // Falls back to the episode's audios matched by audio id
    fun getAudio(episodeAudio: EpisodeAudio): Audio? =
        episodeAudio.audio ?: audios?.firstOrNull { it.audioId == episodeAudio.audioId }

    fun canAddSponsoredSegment(): Boolean {
        // No segments, or already three ad segments, rules out another sponsored segment.
        if (episodeAudios.isNullOrEmpty() ||
            numberOfSponsoredSegments() >= MAX_NUMBER_OF_AD_SLOTS
        ) {
            return false
        }
        // With music, ads also need a "default" segment and a non-distributed status.
        val canBeMonetizedWithAds = if (containsMusic()) {
            // With music, ads need original audio and an editable episode
            containsOriginalAudio() && isEditable
        } else {
            true
        }
        // isVideoEpisode must be exactly false, so a null value blocks ads too.
        return canBeMonetizedWithAds && isVideoEpisode == false
    }

    fun hasSponsoredSegment(): Boolean {
        return episodeAudios?.any { it.isAd } == true
    }

    fun hasInvalidAdPlacement(): Boolean {
        // Only an explicit false counts as invalid; a null placement is treated as valid.
        return episodeAudios?.any { it.isValidAdPlacement == false } ?: false
    }

    private fun numberOfSponsoredSegments() = episodeAudios?.count { it.isAd } ?: 0

    /**
     * True when published and either without music or with an ACCEPTED review, so a published
     * talk-only episode counts as distributed.
     */
    fun isDistributed() = isPublished == true && (containsMusic().not() || spotifyReviewStateEnum == SpotifyReviewState.ACCEPTED)

    /**
     * Only DISTRIBUTED blocks editing; for example, a published episode without music reports
     * NOT_MUSIC_AND_TALK and stays editable.
     */
    val isEditable: Boolean
        get() = musicAndTalkStatus != MusicAndTalkStatus.DISTRIBUTED

    val spotifyReviewStateEnum: SpotifyReviewState
        get() = SpotifyReviewState.fromString(spotifyReviewState)

    val isOnlyDistributedEpisode: Boolean
        get() {
            val stationId = stationId
            // Counts stored episodes of the same station with isPublished true that also pass
            // isDistributed; a null stationId gives a count of 0.
            val distributedEpisodesFromStationCount = stationId?.let { stationId ->
                RealmManager.realm().where(Episode::class.java)
                    .equalTo(
                        "stationId", stationId
                    )
                    .equalTo("isPublished", true)
                    .findAll().count { it.isDistributed() }
            } ?: 0
            // The count includes this episode, so for example a distributed episode with a count
            // of 1 is the only one, and one with a count of 2 is not.
            return isDistributed() && distributedEpisodesFromStationCount <= 1
        }

    val isMyStation: Boolean
        get() = creatorUserId.toString() == UserPreferences.getCurrentUserId()

    val isOtherUsersMusicAndTalkEpisode: Boolean
        get() = !isMyStation && containsMusic()
}
