/*
 * Builds multipart form requests for user settings, podcast metadata, cover art and episode
 * images, sends them through executeAsync, and reports the results to callbacks, reading settings
 * or episode rejection reasons from 400 error bodies parsed with Gson. A successful followUser
 * call fans out in three ways: it posts a FavoriteChangeEvent, writes the follow flag onto the
 * stored Realm User, and notifies the FavoriteListeners registered for that user id. The listener
 * map is shared state filled by addFavoriteListener and emptied by removeFavoriteListener.
 * getAudioLibrary syncs the Realm audio table to the server list through persistAudio before
 * handing the response back.
 */
package anchor.api.util

import android.app.Activity
import android.app.DownloadManager
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.collection.SparseArrayCompat
import androidx.fragment.app.FragmentActivity
import anchor.api.AnchorApi
import anchor.api.AudioListResponse
import anchor.api.FollowUserRequest
import anchor.api.UpdateEpisodeResponseErrorBody
import anchor.api.UpdateSettingsError
import anchor.api.UpdateSettingsResponseErrorBody
import anchor.api.UserApi
import anchor.api.model.Audio
import anchor.api.model.PodcastCategory
import anchor.api.model.user.User
import anchor.util.lifecycle.LifecycleAwareObservable
import com.google.gson.Gson
import anchor.persistence.RealmManager
import anchor.service.prefs.UserPreferences
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import anchor.util.analytics.Analytics
import retrofit2.Response
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Locale

object ApiUtil {
    val UPLOAD_TARGET_CREATION = 1
    val UPLOAD_TARGET_OTHER = 2

    val RECORDING_TYPE_REGULAR = 1
    val RECORDING_TYPE_CALL_IN = 2
    val RECORDING_TYPE_JOINT = 4

    /**
     * Sent as the string "true" in the hasAnchorBrandingRemoved field of every part list built by
     * buildCoverArtImageBodyParts.
     */
    private const val HAS_ANCHOR_BRANDING_REMOVED = true

    // Listeners keyed by the id of the user whose favorite state they observe
    private var favoriteListeners: SparseArrayCompat<MutableList<FavoriteListener>> = SparseArrayCompat()

    /**
     * Gets a new value only after a successful followUser response, carrying the followed user's
     * id as an Int and the requested follow state.
     */
    val favoriteChangeEvent = LifecycleAwareObservable<FavoriteChangeEvent>()

    /**
     * Parts are added in a fixed order: an "image" file part if a URI is given, an "imageUrl" text
     * field if a URL is given, then the branding flag. Both can be sent together, and with both
     * null the list holds only the branding flag.
     */
    private fun buildCoverArtImageBodyParts(
        contentResolver: ContentResolver,
        newImageUri: Uri?,
        imageUrl: String?
    ): MutableList<MultipartBody.Part> {
        val parts = mutableListOf<MultipartBody.Part>()

        if (newImageUri != null) {
            parts.add(buildImageMultipartBody(contentResolver, newImageUri, "image"))
        }

        if (imageUrl != null) {
            parts.add(MultipartBody.Part.createFormData("imageUrl", imageUrl))
        }

        parts.add(MultipartBody.Part.createFormData("hasAnchorBrandingRemoved", HAS_ANCHOR_BRANDING_REMOVED.toString()))

        return parts
    }

    /**
     * Reads the whole image into memory and names the part "<fieldName>.<extension>", so a JPEG
     * sent as "stationImage" is uploaded as "stationImage.jpg".
     */
    private fun buildImageMultipartBody(contentResolver: ContentResolver, imageUri: Uri, fieldName: String): MultipartBody.Part {
        var mimeType = contentResolver.getType(imageUri)
        // For content URIs, the extension is derived from the MIME type that the resolver reports.
        var extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

        // For URIs that are not content URIs, guess the mime type from the file extension in the URL.
        if (imageUri.scheme != ContentResolver.SCHEME_CONTENT) {
            extension = MimeTypeMap.getFileExtensionFromUrl(imageUri.toString()).lowercase(Locale.getDefault())
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }

        // Create multipart file body
        val imageStream = contentResolver.openInputStream(imageUri)
        // use closes the stream once it has been read; a null stream from the resolver gives an
        // empty byte array and therefore an empty body.
        val imageBytes = imageStream.use { getBytes(it) }
        // A null MIME type leaves the body without a media type.
        val body = imageBytes.toRequestBody(mimeType?.toMediaTypeOrNull(), 0, imageBytes.size)
        val extra = "$fieldName.$extension"

        return MultipartBody.Part.createFormData(fieldName, extra, body)

    }

    /**
     * On a 2xx response the callback gets the single returned user, or null if the users list is
     * empty or holds more than one, plus the parsed error enums. On any other outcome the user is
     * null, and the only error that can be reported is IMAGE_SIZE_LIMIT_VIOLATED, which requires a
     * 400 carrying that reason.
     */
    fun editUser(
        activity: Activity,
        changedValues: Map<String, String>,
        newUserImage: Uri?,
        newPodcastImage: Uri?,
        callback: (User?, List<UpdateSettingsError>) -> Unit = { _, _ -> Unit }
    ) {
        val parts = createMultipartBody(activity, changedValues, newUserImage, newPodcastImage)
        executeAsync(ApiManager.getApi(UserApi::class.java).updateSettings(parts)) { response ->
            if (response != null && response.isSuccessful) {
                val apiBody = response.body()
                val updatedUser = apiBody?.users?.singleOrNull()
                val errors = apiBody?.errorsAsEnums.orEmpty()

                // The completion event is tracked only when the updated user has exactly one
                // station and that station reports isPodcastSetup as true.
                val setPodcastSetupAsCompleted = updatedUser?.stations?.singleOrNull()?.isPodcastSetup == true
                if (setPodcastSetupAsCompleted) {
                    Analytics.trackEvent("podcast_setup_completed", emptyMap())
                }

                callback.invoke(updatedUser, errors)
            } else {
                // string() reads the error body, so it is read here once and passed on as text.
                if (response != null && isUnableToAddImageDueToFileSize(response.code(), response.errorBody()?.string())) {
                    callback.invoke(null, listOf(UpdateSettingsError.IMAGE_SIZE_LIMIT_VIOLATED))
                } else {
                    callback.invoke(null, emptyList())
                }
            }
        }
    }

    fun addFavoriteListener(userId: Int, button: FavoriteListener) {
        // A user's list is created on first registration with capacity 2. Adding the same listener
        // twice stores it twice, so it is notified twice.
        val listeners = favoriteListeners[userId] ?: ArrayList<FavoriteListener>(2).also { favoriteListeners.put(userId, it) }
        listeners.add(button)
    }

    /**
     * The userId field comes first and the !! throws if no user id is stored. Each changed value
     * becomes its own text field, and the user and podcast images travel under the field names
     * "image" and "stationImage".
     */
    fun createMultipartBody(activity: Activity, changedValues: Map<String, String>, newUserImage: Uri?, newPodcastImage: Uri?): List<MultipartBody.Part> {
        val parts = mutableListOf<MultipartBody.Part>()
        val contentResolver = activity.contentResolver

        parts.add(MultipartBody.Part.createFormData("userId", UserPreferences.userId!!))
        for ((k, v) in changedValues) {
            parts.add(MultipartBody.Part.createFormData(k, v))
        }


        parts.add(MultipartBody.Part.createFormData("stationId", UserPreferences.stationId.toString()))

        if (newUserImage != null)
            parts.add(buildImageMultipartBody(contentResolver, newUserImage, "image"))

        if (newPodcastImage != null)
            parts.add(buildImageMultipartBody(contentResolver, newPodcastImage, "stationImage"))


        return parts
    }

    /**
     * Hands the download to the system DownloadManager, which shows a notification while
     * downloading and after completion. If the service lookup does not yield a DownloadManager,
     * nothing is enqueued and no error is raised.
     */
    fun exportImage(activity: FragmentActivity, url: String, downloadFileTitle: CharSequence) {
        val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(downloadFileTitle)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)?.enqueue(request)
    }

    /**
     * Follow a user by userId
     *
     * @param userId the userId to follow
     * @param shouldFollow should the current user follow the user with userId
     * @param callback optional callback containing the the result of the follow attempt
     */
    fun followUser(userId: String, shouldFollow: Boolean, callback: (Boolean) -> Unit = {}) {
        val api = ApiManager.getApi(UserApi::class.java)
        // userId.toInt() throws for a non-numeric id before any request is made. The callback runs
        // first with the success flag, which is false when the response is null.
        executeAsync(api.follow(userId.toInt(), FollowUserRequest(UserPreferences.userId!!, shouldFollow.toString()))) { response ->
            callback.invoke(response?.isSuccessful ?: false)

            if (response?.isSuccessful == true) {
                favoriteChangeEvent.value = FavoriteChangeEvent(userId.toInt(), shouldFollow)

                RealmManager.execute {
                    // Matches the stored User by the string form of the id.
                    RealmManager.realm.where(User::class.java).equalTo("userId", userId).findFirst()?.isFollowing = shouldFollow
                }

                try {
                    // If a listener throws, the exception ends the forEach, so listeners after it
                    // in the list are not called.
                    favoriteListeners[userId.toInt()]?.forEach { it.onFavoriteStateChanged(userId.toInt(), shouldFollow) }
                } catch (ignored: Exception) { /* ignored */ }
            }
        }
    }

    /**
     * Use the API to gather the audio library from the server.
     *
     * @param callback callback containing the api response for determining success of this operation (e.g. an error occurred?)
     */
    fun getAudioLibrary(callback: (Response<AudioListResponse>?) -> Unit) {
        // When no user id is stored, no request is made and the callback is never invoked.
        UserPreferences.userId?.let { userId ->
            val api = ApiManager.getApi(AnchorApi::class.java)
            executeAsync(
                api.getAudioLibrary(
                    userId.toInt(),
                    userId.toInt(),
                    true,
                    UserPreferences.sharedPreferences!!.getString(
                        "lastConferenceCallId",
                        null
                    )
                )
            ) { response ->
                response?.body()?.audios?.let { persistAudio(it) }
                // Returned audio is persisted before the callback gets the raw response, and it is
                // skipped when there is no body or no audios list.
                callback.invoke(response)
            }
        }
    }

    /**
     * Does not close the stream, which is left to the caller. Example: a 2500-byte stream is read
     * as 1024, 1024 and 452 bytes, then read returns -1 and the loop ends.
     */
    fun getBytes(inputStream: InputStream?): ByteArray {
        if (inputStream == null)
            return ByteArray(0)

        val byteBuffer = ByteArrayOutputStream()

        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)

        var len = inputStream.read(buffer)
        while (len != -1) {
            byteBuffer.write(buffer, 0, len)
            len = inputStream.read(buffer)
        }

        return byteBuffer.toByteArray()
    }

    /**
     * This and the four checks below return true only for HTTP 400 with a parseable body whose
     * reason matches. A null status, another code, or an unparseable body gives false.
     */
    fun isUnableToAddImageDueToFileSize(httpStatusCode: Int?, errorBody: String?): Boolean {
        return hasUpdateSettingsRejectionReason(httpStatusCode, errorBody, UpdateSettingsError.IMAGE_SIZE_LIMIT_VIOLATED)
    }

    fun isUnableToAddImageToEpisodeDueToFileSize(httpStatusCode: Int?, errorBody: String?): Boolean {
        return hasUpdateEpisodeRejectionReason(httpStatusCode, errorBody, UpdateEpisodeResponseErrorBody.RejectionReason.IMAGE_SIZE_LIMIT_VIOLATED)
    }

    fun isUnableToAddMusicToEpisode(httpStatusCode: Int?, errorBody: String?): Boolean {
        return hasUpdateEpisodeRejectionReason(httpStatusCode, errorBody, UpdateEpisodeResponseErrorBody.RejectionReason.ADDING_MUSIC_TO_PUBLISHED_EPISODE)
    }

    fun isUnableToAddMusicToQAEpisode(httpStatusCode: Int?, errorBody: String?): Boolean {
        return hasUpdateEpisodeRejectionReason(httpStatusCode, errorBody, UpdateEpisodeResponseErrorBody.RejectionReason.ADDING_MUSIC_TO_Q_AND_A_EPISODE)
    }

    fun isUnableToEditMusicAndTalkEpisode(httpStatusCode: Int?, errorBody: String?): Boolean {
        return hasUpdateEpisodeRejectionReason(httpStatusCode, errorBody, UpdateEpisodeResponseErrorBody.RejectionReason.PUBLISHED_MUSIC_AND_TALK_EPISODE)
    }

    /**
     * Stop listening for favorite state change events for the provided button / view.
     *
     * @param button the button/view that should no longer receive favorite state change callbacks.
     */
    fun removeFavoriteListener(userId: Int, button: FavoriteListener) {
        // Removing the last listener drops the user's entry, so a later addFavoriteListener
        // creates a fresh list.
        val listeners = favoriteListeners[userId] ?: return
        listeners.remove(button)

        if (listeners.isEmpty()) {
            favoriteListeners.remove(userId)
        }
    }

    fun savePodcast(
        podcastName: String,
        podcastCategory: PodcastCategory?,
        language: String,
        podcastDescription: String,
        authorName: String,
        contentResolver: ContentResolver,
        imageUri: Uri?,
        imageUrl: String? = null,
        callback: (Boolean, List<UpdateSettingsError>) -> Unit = { _, _ -> Unit }
    ) {
        val parts = mutableListOf<MultipartBody.Part>()
        parts.add(MultipartBody.Part.createFormData("podcastName", podcastName))
        // A null category is sent as an empty string instead of leaving the field out.
        parts.add(MultipartBody.Part.createFormData("podcastCategory", podcastCategory?.value ?: ""))
        parts.add(MultipartBody.Part.createFormData("podcastAuthorName", authorName))
        parts.add(MultipartBody.Part.createFormData("podcastDescription", podcastDescription))
        parts.add(MultipartBody.Part.createFormData("podcastLanguage", language))

        parts.addAll(buildCoverArtImageBodyParts(contentResolver, imageUri, imageUrl))

        updatePodcastMetadata(parts, callback)
    }

    fun updatePodcastCoverArt(
        contentResolver: ContentResolver,
        imageUri: Uri?,
        imageUrl: String?,
        callback: (Boolean, List<UpdateSettingsError>) -> Unit = { _, _ -> Unit }
    ) {
        updatePodcastMetadata(buildCoverArtImageBodyParts(contentResolver, imageUri, imageUrl).toMutableList(), callback)
    }

    /** Uploads a picked image as the episode's art; [callback] tells whether the server took it. */
    fun uploadEpisodeImage(contentResolver: ContentResolver, episodeId: Int, stationId: Int, imageUri: Uri, callback: (Boolean) -> Unit) {
        val userId = MultipartBody.Part.createFormData("userId", UserPreferences.userId!!)
        val station = MultipartBody.Part.createFormData("stationId", stationId.toString())
        val image = buildImageMultipartBody(contentResolver, imageUri, "image")
        // The callback gets false both for a null response and for a non-2xx status.
        executeAsync(ApiManager.getApi(anchor.api.EpisodeApi::class.java).uploadEpisodeImage(episodeId, userId, station, image)) { response ->
            callback(response?.isSuccessful == true)
        }
    }

    fun updatePodcastMetadata(bodyParts: MutableList<MultipartBody.Part>, callback: (Boolean, List<UpdateSettingsError>) -> Unit) {
        // Appends userId to the caller's list, so the list passed in is modified.
        bodyParts.add(MultipartBody.Part.createFormData("userId", UserPreferences.userId!!))

        // The !! on stationId throws before the request if no station id is stored.
        executeAsync(ApiManager.getApi(AnchorApi::class.java).updatePodcastMetadata(UserPreferences.stationId!!, bodyParts)) { response ->
            if (response != null && response.isSuccessful) {
                val rssUrl = response.body()?.rssFeedUrl
                // commit writes synchronously, and a null rssFeedUrl is written as well.
                UserPreferences.sharedPreferences!!.edit()
                        .putString("podcastRssUrl", rssUrl)
                        .commit()

                // Success means a feed URL came back, so a 2xx response without rssFeedUrl reports
                // false while still passing on any parsed errors.
                callback.invoke(rssUrl != null, response.body()?.errorsAsEnums.orEmpty())
            } else {
                if (response != null && isUnableToAddImageDueToFileSize(response.code(), response.errorBody()?.string())) {
                    callback.invoke(false, listOf(UpdateSettingsError.IMAGE_SIZE_LIMIT_VIOLATED))
                } else {
                    callback.invoke(false, emptyList())
                }
            }
        }
    }

    private fun getUpdateEpisodeResponseErrorBody(errorBody: String?): UpdateEpisodeResponseErrorBody? {
        return parseErrorBodyJson(errorBody, UpdateEpisodeResponseErrorBody::class.java)
    }

    private fun getUpdateSettingsError(errorBody: String?): UpdateSettingsResponseErrorBody? {
        return parseErrorBodyJson(errorBody, UpdateSettingsResponseErrorBody::class.java)
    }

    /**
     * Any parse exception, such as malformed JSON, becomes null, and callers then treat the body
     * as having no rejection reason.
     */
    private fun <T> parseErrorBodyJson(errorBody: String?, errorBodyResult: Class<T>): T? {
        return try {
            Gson().fromJson(errorBody, errorBodyResult)
        } catch (e: Exception) {
            // If the backend failed to cleanly return a declared error object, then presume it was not possible to parse that error.
            null
        }
    }

    private fun hasUpdateEpisodeRejectionReason(
        httpStatusCode: Int?,
        errorBody: String?,
        rejectionReason: UpdateEpisodeResponseErrorBody.RejectionReason
    ): Boolean {
        val updateEpisodeError = getUpdateEpisodeResponseErrorBody(errorBody)
        return (httpStatusCode != null && httpStatusCode == 400 && updateEpisodeError?.getRejectionReasonEnum() == rejectionReason)
    }

    private fun hasUpdateSettingsRejectionReason(
        httpStatusCode: Int?,
        errorBody: String?,
        rejectionReason: UpdateSettingsError
    ): Boolean {
        val updateSettingsError = getUpdateSettingsError(errorBody)
        return (httpStatusCode != null && httpStatusCode == 400 && updateSettingsError?.getRejectionReasonEnum() == rejectionReason)
    }

    /**
     * Chained notEqualTo conditions are combined with AND, so the query finds every local audio
     * whose id matches none of the returned ids. Example: returned ids 3 and 7 with local ids 3, 5
     * and 7 delete 5, then upsert 3 and 7. An empty list adds no conditions and deletes all local
     * audio.
     */
    internal fun persistAudio(networkAudios: List<Audio>) {
        RealmManager.execute {
            // remove audio not returned by the API
            RealmManager.audioQuery()
                    .apply {
                        for (audio in networkAudios) {
                            notEqualTo("audioId", audio.audioId)
                        }
                    }
                    .findAll()
                    .deleteAllFromRealm()
            // insert all audio returned by the API or update if they already exist
            RealmManager.realm.copyToRealmOrUpdate(networkAudios)
        }
    }

    /**
     * isFavorite carries the shouldFollow value from the followUser call that succeeded.
     */
    data class FavoriteChangeEvent(val userId: Int, val isFavorite: Boolean)

    /**
     * Called for each listener registered under a user id after a follow change for that user
     * succeeds.
     */
    interface FavoriteListener {
        fun onFavoriteStateChanged(userId: Int, isFavorite: Boolean)
    }
}
