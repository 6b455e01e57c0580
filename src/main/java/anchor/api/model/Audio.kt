package anchor.api.model

import util.Logger
import anchor.api.AudioUrl
import anchor.api.Video
import anchor.api.model.user.User
import android.net.Uri
import encoding.StringEncoder
import database.AudioPart
import database.BackgroundTaskRunner
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.anchor_api_model_AudioRealmProxyInterface
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.internal.RealmObjectProxy
import java.io.File
import cache.CacheDirs

open class Audio() : RealmObject(), anchor_api_model_AudioRealmProxyInterface {
    @PrimaryKey
    private var audioId: Int? = null
    private var audioTransformationEstimatedSecondsLeft: Int? = null
    private var audioTransformationSourceType: String? = null
    private var audioTransformationStatus: String? = null
    private var audioType: String? = null
    private var audioUrls: RealmList<AudioPart>? = null
    private var caption: String? = null
    @Ignore
    private var contactName: String? = null
    @Ignore
    private var created: String? = null
    private var createdBy: User? = null
    private var creationEpochTime: Int? = null
    @Ignore
    private var currentPosition: Int? = null
    private var doCreditOriginalUserId: Boolean = false
    private lateinit var downloadRule: String
    private var duration: Int? = null
    private var includeBackgroundTrack: Boolean? = null
    private var isExportable: Boolean = false
    private var isMarkedAsExternalAd: Boolean = false
    private var isNotAllowedVideos: Boolean? = null
    private var isPlayed: Boolean? = null
    @Ignore
    private var isPlaying: Boolean = false
    private var isPodcastTrailerAudio: Boolean = false
    @Ignore
    private var isUploadingPlaceholderAudio: Boolean = false
    private var loadingFailed: Boolean? = null
    @Ignore
    private var localFile: File? = null
    @Ignore
    private var participants: String? = null
    private var secondsSinceCreation: Int? = null
    private var thirdPartyAlbumTitle: String? = null
    private var thirdPartyArtistName: String? = null
    private var thirdPartyImageUrl: String? = null
    private var thirdPartyTrackName: String? = null
    private var timelineColor: String? = null
    private var title: String? = null
    private var type: String? = null
    @Ignore
    private var uploadJob: UploadJob? = null
    private var url: String? = null
    private var urls: RealmList<AudioUrl>? = null
    private var userId: Int? = null
    private var videos: RealmList<Video>? = null

    init {
        // The object context is injected before the realmSet call below so that a proxy instance
        // can take the default value.
        if (this is RealmObjectProxy) {
            `realm$injectObjectContext`()
        }
        // downloadRule is lateinit, so without this default getDownloadRule would throw
        // UninitializedPropertyAccessException on a new instance.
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
         * The result is unmanaged and has no audioId, so its cache path is the file's own path.
         */
        fun fromLocalFile(file: File): Audio {
            return Audio().apply { setLocalFile(file) }
        }
    }

    fun getAudioUrl(): String? {
        // Picks the smallest file, not the best quality. A null fileSize counts as 0, so an entry
        // without a size beats every sized one. Example: sizes null, 500, 200 choose the null
        // entry. A null or empty list gives null.
        return `realmGet$urls`()?.minByOrNull { it.fileSize ?: 0 }?.url
    }

    @Suppress("unused")
    fun getBestQualityAudioUrl(): AudioUrl? {
        // choosing quality with highest sample rate and highest channels count
        return `realmGet$urls`()?.sortedByDescending { it.channels ?: 0 }?.sortedByDescending { it.sampleRate ?: 0 }?.firstOrNull()
    }

    /**
     * Resolves the local cache file for this audio, or for one part of a composite audio. A set
     * localFile always wins. partIndex is read only when audioUrls is non-empty, and an index past
     * the end of that list throws. A null audioId with no usable file name throws at the !! below.
     */
    fun getCachePath(partIndex: Int = 0): String {
        localFile?.let {
            return it.absolutePath!!
        }

        // Only "recording" and "music" go under "stations". Every other type, including null, goes
        // under "transitions".
        val subdir = if (`realmGet$type`() == "recording" || `realmGet$type`() == "music") "stations" else "transitions"
        // falls back to the audio id when no file name can be taken from the urls
        val fileName = when {
            !`realmGet$audioUrls`().isNullOrEmpty() ->
                Uri.parse(`realmGet$audioUrls`()!![partIndex]?.`realmGet$string`()).lastPathSegment
            // The hashCode prefix keeps two different URLs that share a last segment from mapping
            // to one cache file. Example: ".../a/x.m4a" and ".../b/x.m4a" both end in "x.m4a" but
            // hash differently. localFile is null at this point, so getFileUrl here comes from
            // urls or url.
            getFileUrl()?.endsWith("m4a") == true ->
                "${getFileUrl()!!.hashCode()}_${Uri.parse(getFileUrl()!!).lastPathSegment}"
            else -> null
        } ?: (`realmGet$audioId`() ?: `realmGet$audioId`())!!.toString()
        return CacheDirs.cacheFilePath(subdir, StringEncoder.encode(fileName))
    }

    @Suppress("unused")
    fun getSmallestAudioUrl(): AudioUrl? {
        // Uses the same selection as getAudioUrl but returns the whole entry.
        return `realmGet$urls`()?.minByOrNull { it.fileSize ?: 0 }
    }

    fun getTitleForDisplay(): String {
        // The Elvis chain skips only nulls, so a non-null blank caption stops it before title.
        // Such a name is then replaced by the upload job time below. The creation time is "" when
        // creationEpochTime is null.
        var name = `realmGet$caption`() ?: `realmGet$title`() ?: contactName ?: participants ?: getCreationTimeForDisplay()
        if (name.trim().isBlank()) {
            // Without an upload job a blank name ends up as "".
            name = uploadJob?.let { Logger.formatTime(it.createdTime) } ?: ""
        }
        return name
    }

    fun isCached(): Boolean {
        // An audio with an upload job always counts as cached, without any file check.
        if (uploadJob == null) {
            return if (isComposite()) {
                // Every part file must exist. reduce cannot meet an empty list because isComposite
                // guarantees at least one part.
                `realmGet$audioUrls`()!!.mapIndexed { i, _ -> isPartCached(i) }.reduce { acc, exists -> acc && exists }
            } else {
                getCachePath().let { File(it).exists() }
            }
        }
        return true
    }

    fun isPartCached(partIndex: Int) = getCachePath(partIndex).let { File(it).exists() }

    fun isProcessing(): Boolean {
        // Only waiting and started count as processing. Finished, failed, null and any other value
        // return false.
        return `realmGet$audioTransformationStatus`() == TRANSFORMATION_STATUS_WAITING || `realmGet$audioTransformationStatus`() == TRANSFORMATION_STATUS_STARTED
    }

    /**
     * Replaces the whole urls list with one entry that has only url set. That entry then wins
     * getAudioUrl, since its fileSize is null.
     */
    fun setAudioUrl(url: String?) {
        val audioUrl = AudioUrl()
        audioUrl.url = url
        `realmSet$urls`(RealmList(audioUrl))
    }

    /**
     * Stores loadingFailed. For a managed object the write is handed to BackgroundTaskRunner
     * instead of running inline. An unmanaged object is updated at once.
     */
    fun setLoadingFailed(value: Boolean?) {
        fun saveToRealm() {
            `realmSet$loadingFailed`(value)
        }

        if (isManaged) {
            BackgroundTaskRunner.runInBackground { saveToRealm() }
        } else {
            saveToRealm()
        }
    }

    /**
     * Two Audio objects are equal when their audioIds match, so two with null ids are equal. Any
     * other type falls back to RealmObject's equals.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Audio) {
            other.`realmGet$audioId`() == `realmGet$audioId`()
        } else {
            super.equals(other)
        }
    }

    /**
     * A missing duration reads as 0, while getDuration keeps the null.
     */
    fun getActualDuration(): Int = `realmGet$duration`() ?: 0
    fun getAudioId(): Int? = `realmGet$audioId`()
    fun getAudioTransformationEstimatedSecondsLeft(): Int? = `realmGet$audioTransformationEstimatedSecondsLeft`()
    fun getAudioTransformationSourceType(): String? = `realmGet$audioTransformationSourceType`()
    fun getAudioTransformationStatus(): String? = `realmGet$audioTransformationStatus`()
    fun getAudioType(): String? = `realmGet$audioType`()
    fun getAudioUrls(): RealmList<AudioPart>? = `realmGet$audioUrls`()
    fun getCaption(): String? = `realmGet$caption`()
    fun getContactName(): String? = contactName
    fun getCreated(): String? = created
    fun getCreatedBy(): User? = `realmGet$createdBy`()
    fun getCreationEpochTime(): Int? = `realmGet$creationEpochTime`()
    fun getCreationTimeForDisplay(): String = `realmGet$creationEpochTime`()?.let { Logger.formatTime(it) } ?: ""
    fun getCurrentPosition(): Int? = currentPosition
    fun getDoCreditOriginalUserId(): Boolean = `realmGet$doCreditOriginalUserId`()
    fun getDownloadRule(): String = `realmGet$downloadRule`()
    fun getDuration(): Int? = `realmGet$duration`()

    /**
     * Order of precedence: the local file path, then the smallest entry of urls, then url.
     */
    fun getFileUrl(): String? {
        val filePath = localFile?.absolutePath
        return filePath ?: getAudioUrl() ?: `realmGet$url`()
    }

    /**
     * This reads only audioTransformationSourceType, independent of includeBackgroundTrack.
     */
    val hasBackgroundTrack: Boolean
        get() = `realmGet$audioTransformationSourceType`() == "backgroundTrack"

    fun getIncludeBackgroundTrack(): Boolean? = `realmGet$includeBackgroundTrack`()
    fun getLoadingFailed(): Boolean? = `realmGet$loadingFailed`()
    fun getLocalFile(): File? = localFile
    fun getParticipants(): String? = participants
    fun getSecondsSinceCreation(): Int? = `realmGet$secondsSinceCreation`()
    fun getThirdPartyAlbumTitle(): String? = `realmGet$thirdPartyAlbumTitle`()
    fun getThirdPartyArtistName(): String? = `realmGet$thirdPartyArtistName`()
    fun getThirdPartyImageUrl(): String? = `realmGet$thirdPartyImageUrl`()
    fun getThirdPartyTrackName(): String? = `realmGet$thirdPartyTrackName`()
    fun getTimelineColor(): String? = `realmGet$timelineColor`()
    fun getTitle(): String? = `realmGet$title`()
    fun getType(): String? = `realmGet$type`()
    fun getUploadJob(): UploadJob? = uploadJob
    fun getUrl(): String? = `realmGet$url`()
    fun getUrls(): RealmList<AudioUrl>? = `realmGet$urls`()

    /**
     * Example: audioId 42 and type "hd" give "42_hd.mp4". The default empty type gives "42_.mp4",
     * and a null id gives "null_.mp4".
     */
    fun getVideoCachePath(type: String = "") = CacheDirs.cacheFilePath("videos", "${`realmGet$audioId`()}_$type.mp4")

    /**
     * The user is looked up by userId as a string, and a null userId is passed through as null.
     */
    fun getUser(): User? = BackgroundTaskRunner.findUserById(`realmGet$userId`()?.toString())

    fun getUserId(): Int? = `realmGet$userId`()
    fun getVideos(): RealmList<Video>? = `realmGet$videos`()
    fun isAd(): Boolean = `realmGet$type`() == TYPE_AD
    /**
     * A non-empty audioUrls switches getCachePath and isCached to per-part files.
     */
    fun isComposite(): Boolean = !`realmGet$audioUrls`().isNullOrEmpty()
    fun isExportable(): Boolean = `realmGet$isExportable`()
    fun isMarkedAsExternalAd(): Boolean = `realmGet$isMarkedAsExternalAd`()
    fun isNotAllowedVideos(): Boolean? = `realmGet$isNotAllowedVideos`()
    fun isPlayed(): Boolean? = `realmGet$isPlayed`()
    fun isPlaying() = isPlaying
    fun isPodcastTrailerAudio(): Boolean = `realmGet$isPodcastTrailerAudio`()
    fun isUploadingPlaceholderAudio(): Boolean = isUploadingPlaceholderAudio

    /**
     * Other methods reach persisted fields only through these realmGet/realmSet accessors, so a
     * proxy subclass that overrides them sees every access.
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

    fun setAudioId(audioId: Int?) {
        this.`realmSet$audioId`(audioId)
    }

    fun setAudioTransformationEstimatedSecondsLeft(secondsLeft: Int?) {
        this.`realmSet$audioTransformationEstimatedSecondsLeft`(secondsLeft)
    }

    fun setAudioTransformationSourceType(sourceType: String?) {
        this.`realmSet$audioTransformationSourceType`(sourceType)
    }

    fun setAudioTransformationStatus(transformationStatus: String?) {
        this.`realmSet$audioTransformationStatus`(transformationStatus)
    }

    fun setAudioType(type: String?) {
        this.`realmSet$audioType`(type)
    }

    fun setAudioUrls(audioPartList: RealmList<AudioPart>?) {
        this.`realmSet$audioUrls`(audioPartList)
    }

    fun setCaption(audioCaption: String?) {
        this.`realmSet$caption`(audioCaption)
    }

    fun setContactName(contactName: String?) {
        this.contactName = contactName
    }

    fun setCreated(created: String?) {
        this.created = created
    }

    fun setCreatedBy(user: User?) {
        this.`realmSet$createdBy`(user)
    }

    fun setCreationEpochTime(time: Int?) {
        this.`realmSet$creationEpochTime`(time)
    }

    fun setCurrentPosition(currentPosition: Int?) {
        this.currentPosition = currentPosition
    }

    fun setDoCreditOriginalUserId(flag: Boolean) {
        this.`realmSet$doCreditOriginalUserId`(flag)
    }

    fun setDownloadRule(rule: String) {
        this.`realmSet$downloadRule`(rule)
    }

    fun setDuration(duration: Int?) {
        this.`realmSet$duration`(duration)
    }

    fun setExportable(exportable: Boolean) {
        this.`realmSet$isExportable`(exportable)
    }

    fun setIncludeBackgroundTrack(includeBackgroundTrack: Boolean?) {
        this.`realmSet$includeBackgroundTrack`(includeBackgroundTrack)
    }

    fun setLocalFile(localFile: File?) {
        this.localFile = localFile
    }

    fun setMarkedAsExternalAd(value: Boolean) {
        this.`realmSet$isMarkedAsExternalAd`(value)
    }

    fun setNotAllowedVideos(notAllowed: Boolean?) {
        this.`realmSet$isNotAllowedVideos`(notAllowed)
    }

    fun setParticipants(participants: String?) {
        this.participants = participants
    }

    fun setPlayed(played: Boolean?) {
        this.`realmSet$isPlayed`(played)
    }

    fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    fun setPodcastTrailerAudio(podcastTrailerAudio: Boolean) {
        this.`realmSet$isPodcastTrailerAudio`(podcastTrailerAudio)
    }

    fun setSecondsSinceCreation(secondsSinceCreation: Int?) {
        this.`realmSet$secondsSinceCreation`(secondsSinceCreation)
    }

    fun setThirdPartyAlbumTitle(string: String?) {
        this.`realmSet$thirdPartyAlbumTitle`(string)
    }

    fun setThirdPartyArtistName(string: String?) {
        this.`realmSet$thirdPartyArtistName`(string)
    }

    fun setThirdPartyImageUrl(string: String?) {
        this.`realmSet$thirdPartyImageUrl`(string)
    }

    fun setThirdPartyTrackName(string: String?) {
        this.`realmSet$thirdPartyTrackName`(string)
    }

    fun setTimelineColor(string: String?) {
        this.`realmSet$timelineColor`(string)
    }

    fun setTitle(title: String?) {
        this.`realmSet$title`(title)
    }

    fun setType(string: String?) {
        this.`realmSet$type`(string)
    }

    fun setUploadJob(uploadJob: UploadJob?) {
        this.uploadJob = uploadJob
    }

    fun setUploadingPlaceholderAudio(isUploadingPlaceholderAudio: Boolean) {
        this.isUploadingPlaceholderAudio = isUploadingPlaceholderAudio
    }

    fun setUrl(url: String?) {
        this.`realmSet$url`(url)
    }

    fun setUrls(urls: RealmList<AudioUrl>?) {
        this.`realmSet$urls`(urls)
    }

    fun setUserId(userId: Int?) {
        this.`realmSet$userId`(userId)
    }

    fun setVideos(videos: RealmList<Video>?) {
        this.`realmSet$videos`(videos)
    }
}
