/*
 * Holds one audio item as a Realm object: fields saved to the database sit beside @Ignore fields
 * that carry runtime state only, such as a local file, an upload job and playback flags. Helper
 * methods derive a display title, the URL to stream and a file path in the cache directories. The
 * cache checks build on getCachePath, and composite audio is checked one part at a time. Identity
 * rests only on audioId. Internal reads go through the realmGet$/realmSet$ accessors, which
 * implement the Realm proxy interface over the backing fields.
 */
package anchor.api.model

import util.Logger
import anchor.api.AudioUrl
import anchor.api.Video
import anchor.api.model.user.User
import android.net.Uri
import encoding.StringEncoder
import anchor.persistence.RealmManager
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.anchor_api_model_AudioRealmProxyInterface
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.internal.RealmObjectProxy
import java.io.File
import cache.CacheDirs

open class Audio() : RealmObject(), anchor_api_model_AudioRealmProxyInterface {
    /**
     * Realm primary key and the only value that equals and hashCode compare, so two Audio objects
     * that both have a null id count as equal.
     */
    @PrimaryKey
    var audioId: Int? = null
    var audioTransformationEstimatedSecondsLeft: Int? = null
    var audioTransformationSourceType: String? = null
    var audioTransformationStatus: String? = null
    var audioType: String? = null
    var audioUrls: RealmList<AudioPart>? = null
    var caption: String? = null
    @Ignore
    var contactName: String? = null
    @Ignore
    var created: String? = null
    var createdBy: User? = null
    var creationEpochTime: Int? = null
    @Ignore
    var currentPosition: Int? = null
    var doCreditOriginalUserId: Boolean = false
    /**
     * Declared lateinit but assigned in the init block, so it is set before any caller can read
     * it.
     */
    lateinit var downloadRule: String
    var duration: Int? = null
    var includeBackgroundTrack: Boolean? = null
    var isExportable: Boolean = false
    var isMarkedAsExternalAd: Boolean = false
    var isNotAllowedVideos: Boolean? = null
    var isPlayed: Boolean? = null
    @Ignore
    var isPlaying: Boolean = false
    var isPodcastTrailerAudio: Boolean = false
    @Ignore
    var isUploadingPlaceholderAudio: Boolean = false
    /**
     * For a managed object the write runs inline in a write transaction.
     * An unmanaged object is updated at once.
     */
    var loadingFailed: Boolean? = null
        set(value) {
            if (isManaged) {
                RealmManager.executeTransaction { field = value }
            } else {
                field = value
            }
        }
    /**
     * When set, this takes precedence over every URL: getCachePath and getFileUrl both return its
     * absolute path.
     */
    @Ignore
    var localFile: File? = null
    @Ignore
    var participants: String? = null
    var secondsSinceCreation: Int? = null
    @Ignore
    var spotifyTrackId: String? = null
    var thirdPartyAlbumTitle: String? = null
    var thirdPartyArtistName: String? = null
    var thirdPartyImageUrl: String? = null
    var thirdPartyTrackName: String? = null
    var timelineColor: String? = null
    var title: String? = null
    var type: String? = null
    /**
     * Any non-null upload job makes isCached return true and supplies the time used as a fallback
     * title.
     */
    @Ignore
    var uploadJob: UploadJob? = null
    var url: String? = null
    var urls: RealmList<AudioUrl>? = null
    var userId: Int? = null
    var videos: RealmList<Video>? = null

    init {
        // Proxy instances get their object context first; the default download rule is then
        // written through the accessor, so a proxy subclass can handle the write as well.
        if (this is RealmObjectProxy) {
            `realm$injectObjectContext`()
        }
        `realmSet$downloadRule`(DownloadRule.PRIORITIZE_DOWNLOADING_ON_WIFI)
    }

    companion object {
        const val TYPE_CALLIN = "callin"
        const val TYPE_VIDEO_AUDIO = "vid_audio"
        const val TYPE_INTERLUDE = "interlude"
        const val TYPE_SOUND_FX = "soundfx"
        const val TYPE_MUSIC = "music"
        const val TYPE_DEFAULT = "default"
        const val TYPE_AD = "ad"
        const val TRANSFORMATION_STATUS_WAITING = "waiting"
        const val TRANSFORMATION_STATUS_STARTED = "started"
        const val TRANSFORMATION_STATUS_FINISHED = "finished"
        const val TRANSFORMATION_STATUS_FAILED = "failed"

        /**
         * Builds an unmanaged Audio with no id or URLs, so its cache path and file URL both come
         * from the file alone.
         */
        fun fromLocalFile(file: File): Audio {
            return Audio().apply { localFile = file }
        }
    }

    fun getAudioUrl(): String? {
        // Picks the entry with the smallest fileSize, and a missing size counts as 0. For sizes
        // [500, null, 200] the entry with no size wins. A null or empty list gives null.
        return `realmGet$urls`()?.minByOrNull { it.fileSize ?: 0 }?.url
    }

    /**
     * The two sorts are stable, so sample rate is the main key and channel count breaks ties. From
     * (44100,1), (44100,2) and (22050,2) it returns (44100,2).
     */
    @Suppress("unused")
    fun getBestQualityAudioUrl(): AudioUrl? {
        // choosing quality with highest sample rate and highest channels count
        return `realmGet$urls`()?.sortedByDescending { it.channels ?: 0 }?.sortedByDescending { it.sampleRate ?: 0 }?.firstOrNull()
    }

    /**
     * For composite audio, partIndex must be a valid index into audioUrls, or the list lookup
     * throws. Without a local file, the result is the encoded name placed under a subdirectory
     * chosen by type.
     */
    fun getCachePath(partIndex: Int = 0): String {
        localFile?.let {
            return it.absolutePath!!
        }

        // The literal "music" matches TYPE_MUSIC. Every type other than "recording" or "music",
        // null included, goes to "transitions".
        val subdir = if (`realmGet$type`() == "recording" || `realmGet$type`() == "music") "stations" else "transitions"
        // falls back to the audio id when no file name can be taken from the urls
        val fileName = when {
            // A part's URL with no last path segment yields null here, so the audio id is used in
            // its place.
            !`realmGet$audioUrls`().isNullOrEmpty() ->
                Uri.parse(`realmGet$audioUrls`()!![partIndex]?.string).lastPathSegment
            // Prefixing the URL's hash keeps same-named files from different URLs apart. For
            // example, ".../a/ep.m4a" becomes "<hash>_ep.m4a".
            getFileUrl()?.endsWith("m4a") == true ->
                "${getFileUrl()!!.hashCode()}_${Uri.parse(getFileUrl()!!).lastPathSegment}"
            else -> null
        } ?: (`realmGet$audioId`() ?: `realmGet$audioId`())!!.toString()
        return CacheDirs.cacheFilePath(subdir, StringEncoder.encode(fileName))
    }

    @Suppress("unused")
    fun getSmallestAudioUrl(): AudioUrl? {
        return `realmGet$urls`()?.minByOrNull { it.fileSize ?: 0 }
    }

    fun getTitleForDisplay(): String {
        // The elvis chain skips only null values, so a caption made of blanks stops the chain
        // before title is tried and is then handled by the blank check below.
        var name = `realmGet$caption`() ?: `realmGet$title`() ?: contactName ?: participants ?: getCreationTimeForDisplay()
        if (name.trim().isBlank()) {
            // Used when every source above is blank. It gives the upload job's creation time, or
            // an empty string when no job exists.
            name = uploadJob?.let { Logger.formatTime(it.createdTime) } ?: ""
        }
        return name
    }

    fun isCached(): Boolean {
        if (uploadJob == null) {
            return if (isComposite()) {
                // reduce needs at least one element, and isComposite guarantees a non-empty list.
                // The result is true only when every part's file exists.
                `realmGet$audioUrls`()!!.mapIndexed { i, _ -> isPartCached(i) }.reduce { acc, exists -> acc && exists }
            } else {
                getCachePath().let { File(it).exists() }
            }
        }
        return true
    }

    fun isPartCached(partIndex: Int) = getCachePath(partIndex).let { File(it).exists() }

    fun isProcessing(): Boolean {
        // Only the waiting and started statuses count. Finished, failed, null or any other value
        // returns false.
        return `realmGet$audioTransformationStatus`() == TRANSFORMATION_STATUS_WAITING || `realmGet$audioTransformationStatus`() == TRANSFORMATION_STATUS_STARTED
    }

    fun setAudioUrl(url: String?) {
        // Replaces the entire urls list with a single entry that carries only the URL. Its
        // fileSize stays unset and counts as 0 in getAudioUrl.
        val audioUrl = AudioUrl()
        audioUrl.url = url
        `realmSet$urls`(RealmList(audioUrl))
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Audio) {
            // Any non-Audio argument falls back to RealmObject's equality.
            other.`realmGet$audioId`() == `realmGet$audioId`()
        } else {
            super.equals(other)
        }
    }

    /**
     * Matches equals, so every Audio with a null id hashes to 0.
     */
    override fun hashCode(): Int = `realmGet$audioId`()?.hashCode() ?: 0

    /**
     * A missing duration is reported as 0.
     */
    fun getActualDuration(): Int = `realmGet$duration`() ?: 0
    fun getCreationTimeForDisplay(): String = `realmGet$creationEpochTime`()?.let { Logger.formatTime(it) } ?: ""

    fun getFileUrl(): String? {
        val filePath = localFile?.absolutePath
        // The order is local file, then the smallest-size entry in urls, then the plain url field.
        // Returns null only when all three are absent.
        return filePath ?: getAudioUrl() ?: `realmGet$url`()
    }

    val hasBackgroundTrack: Boolean
        get() = `realmGet$audioTransformationSourceType`() == "backgroundTrack"


    /**
     * For audioId 42 and the default empty type, the file name is "42_.mp4".
     */
    fun getVideoCachePath(type: String = "") = CacheDirs.cacheFilePath("videos", "${`realmGet$audioId`()}_$type.mp4")

    /** [getUser] in the property form its Kotlin callers use. */
    @get:JvmName("userValue")
    val user: User? get() = getUser()

    /**
     * The id is converted to a string before it is compared with User's userId field. findFirst
     * gives null when no user matches. The property above uses the JVM name userValue so that its
     * getter does not clash with this method.
     */
    fun getUser(): User? = `realmGet$userId`()?.let { RealmManager.realm.where(User::class.java).equalTo("userId", it.toString()).findFirst() }

    fun isAd(): Boolean = `realmGet$type`() == TYPE_AD
    /**
     * True for any non-empty audioUrls list. This switches getCachePath and isCached to per-part
     * files.
     */
    fun isComposite(): Boolean = !`realmGet$audioUrls`().isNullOrEmpty()

    /**
     * Each realmGet$/realmSet$ pair reads or writes the backing field through the property. The
     * class's methods call these accessors rather than the fields, so a RealmObjectProxy subclass
     * can supply its own values.
     */
    override fun `realmGet$audioId`(): Int? {
        return this.audioId
    }

    override fun `realmGet$audioTransformationEstimatedSecondsLeft`(): Int? {
        return this.audioTransformationEstimatedSecondsLeft
    }

    override fun `realmGet$audioTransformationSourceType`(): String? {
        return this.audioTransformationSourceType
    }

    override fun `realmGet$audioTransformationStatus`(): String? {
        return this.audioTransformationStatus
    }

    override fun `realmGet$audioType`(): String? {
        return this.audioType
    }

    override fun `realmGet$audioUrls`(): RealmList<AudioPart>? {
        return this.audioUrls
    }

    override fun `realmGet$caption`(): String? {
        return this.caption
    }

    override fun `realmGet$createdBy`(): User? {
        return this.createdBy
    }

    override fun `realmGet$creationEpochTime`(): Int? {
        return this.creationEpochTime
    }

    override fun `realmGet$doCreditOriginalUserId`(): Boolean {
        return this.doCreditOriginalUserId
    }

    override fun `realmGet$downloadRule`(): String {
        return this.downloadRule
    }

    override fun `realmGet$duration`(): Int? {
        return this.duration
    }

    override fun `realmGet$includeBackgroundTrack`(): Boolean? {
        return this.includeBackgroundTrack
    }

    override fun `realmGet$isExportable`(): Boolean {
        return this.isExportable
    }

    override fun `realmGet$isMarkedAsExternalAd`(): Boolean {
        return this.isMarkedAsExternalAd
    }

    override fun `realmGet$isNotAllowedVideos`(): Boolean? {
        return this.isNotAllowedVideos
    }

    override fun `realmGet$isPlayed`(): Boolean? {
        return this.isPlayed
    }

    override fun `realmGet$isPodcastTrailerAudio`(): Boolean {
        return this.isPodcastTrailerAudio
    }

    override fun `realmGet$loadingFailed`(): Boolean? {
        return this.loadingFailed
    }

    override fun `realmGet$secondsSinceCreation`(): Int? {
        return this.secondsSinceCreation
    }

    override fun `realmGet$thirdPartyAlbumTitle`(): String? {
        return this.thirdPartyAlbumTitle
    }

    override fun `realmGet$thirdPartyArtistName`(): String? {
        return this.thirdPartyArtistName
    }

    override fun `realmGet$thirdPartyImageUrl`(): String? {
        return this.thirdPartyImageUrl
    }

    override fun `realmGet$thirdPartyTrackName`(): String? {
        return this.thirdPartyTrackName
    }

    override fun `realmGet$timelineColor`(): String? {
        return this.timelineColor
    }

    override fun `realmGet$title`(): String? {
        return this.title
    }

    override fun `realmGet$type`(): String? {
        return this.type
    }

    override fun `realmGet$url`(): String? {
        return this.url
    }

    override fun `realmGet$urls`(): RealmList<AudioUrl>? {
        return this.urls
    }

    override fun `realmGet$userId`(): Int? {
        return this.userId
    }

    override fun `realmGet$videos`(): RealmList<Video>? {
        return this.videos
    }

    override fun `realmSet$audioId`(audioId: Int?) {
        this.audioId = audioId
    }

    override fun `realmSet$audioTransformationEstimatedSecondsLeft`(audioTransformationEstimatedSecondsLeft: Int?) {
        this.audioTransformationEstimatedSecondsLeft = audioTransformationEstimatedSecondsLeft
    }

    override fun `realmSet$audioTransformationSourceType`(audioTransformationSourceType: String?) {
        this.audioTransformationSourceType = audioTransformationSourceType
    }

    override fun `realmSet$audioTransformationStatus`(audioTransformationStatus: String?) {
        this.audioTransformationStatus = audioTransformationStatus
    }

    override fun `realmSet$audioType`(audioType: String?) {
        this.audioType = audioType
    }

    override fun `realmSet$audioUrls`(audioUrls: RealmList<AudioPart>?) {
        this.audioUrls = audioUrls
    }

    override fun `realmSet$caption`(caption: String?) {
        this.caption = caption
    }

    override fun `realmSet$createdBy`(createdBy: User?) {
        this.createdBy = createdBy
    }

    override fun `realmSet$creationEpochTime`(creationEpochTime: Int?) {
        this.creationEpochTime = creationEpochTime
    }

    override fun `realmSet$doCreditOriginalUserId`(doCreditOriginalUserId: Boolean) {
        this.doCreditOriginalUserId = doCreditOriginalUserId
    }

    override fun `realmSet$downloadRule`(downloadRule: String) {
        this.downloadRule = downloadRule
    }

    override fun `realmSet$duration`(duration: Int?) {
        this.duration = duration
    }

    override fun `realmSet$includeBackgroundTrack`(includeBackgroundTrack: Boolean?) {
        this.includeBackgroundTrack = includeBackgroundTrack
    }

    override fun `realmSet$isExportable`(isExportable: Boolean) {
        this.isExportable = isExportable
    }

    override fun `realmSet$isMarkedAsExternalAd`(isMarkedAsExternalAd: Boolean) {
        this.isMarkedAsExternalAd = isMarkedAsExternalAd
    }

    override fun `realmSet$isNotAllowedVideos`(isNotAllowedVideos: Boolean?) {
        this.isNotAllowedVideos = isNotAllowedVideos
    }

    override fun `realmSet$isPlayed`(isPlayed: Boolean?) {
        this.isPlayed = isPlayed
    }

    override fun `realmSet$isPodcastTrailerAudio`(isPodcastTrailerAudio: Boolean) {
        this.isPodcastTrailerAudio = isPodcastTrailerAudio
    }

    /**
     * Assigning the property runs the custom setter above, so this write also takes its
     * transaction path when the object is managed.
     */
    override fun `realmSet$loadingFailed`(loadingFailed: Boolean?) {
        this.loadingFailed = loadingFailed
    }

    override fun `realmSet$secondsSinceCreation`(secondsSinceCreation: Int?) {
        this.secondsSinceCreation = secondsSinceCreation
    }

    override fun `realmSet$thirdPartyAlbumTitle`(thirdPartyAlbumTitle: String?) {
        this.thirdPartyAlbumTitle = thirdPartyAlbumTitle
    }

    override fun `realmSet$thirdPartyArtistName`(thirdPartyArtistName: String?) {
        this.thirdPartyArtistName = thirdPartyArtistName
    }

    override fun `realmSet$thirdPartyImageUrl`(thirdPartyImageUrl: String?) {
        this.thirdPartyImageUrl = thirdPartyImageUrl
    }

    override fun `realmSet$thirdPartyTrackName`(thirdPartyTrackName: String?) {
        this.thirdPartyTrackName = thirdPartyTrackName
    }

    override fun `realmSet$timelineColor`(timelineColor: String?) {
        this.timelineColor = timelineColor
    }

    override fun `realmSet$title`(title: String?) {
        this.title = title
    }

    override fun `realmSet$type`(type: String?) {
        this.type = type
    }

    override fun `realmSet$url`(url: String?) {
        this.url = url
    }

    override fun `realmSet$urls`(urls: RealmList<AudioUrl>?) {
        this.urls = urls
    }

    override fun `realmSet$userId`(userId: Int?) {
        this.userId = userId
    }

    override fun `realmSet$videos`(videos: RealmList<Video>?) {
        this.videos = videos
    }

}
