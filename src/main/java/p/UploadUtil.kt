package p

import a.ClientInfo
import anchor.api.AnchorApi
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import android.app.Activity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import java.io.File

/** Uploads of recorded audio (written from VoiceMessageRecordFragment's use). */
object UploadUtil {

    /**
     * Sends a voice message, its recorded [filePaths] in order, from the signed-in user to the
     * station [stationId] of the user [userId]; [onResponse] gets the server's answer, or null when
     * the request failed.
     */
    @JvmStatic
    fun uploadVoiceMessageToStation(
        activity: Activity,
        stationId: String,
        caption: String,
        filePaths: List<String>,
        onResponse: (Response<*>?) -> Unit,
        userId: String?
    ) {
        val audioType = "audio/wav".toMediaTypeOrNull()
        val files = filePaths.mapIndexed { index, path ->
            val file = File(path)
            MultipartBody.Part.createFormData("template$index", file.name, file.asRequestBody(audioType))
        }
        val call = ApiManager.getApi(AnchorApi::class.java).uploadSubmissionToStation(
            stationId,
            MultipartBody.Part.createFormData("userId", anchor.service.prefs.UserPreferences.userId.orEmpty()),
            userId?.let { MultipartBody.Part.createFormData("toUserId", it) },
            null,
            MultipartBody.Part.createFormData("caption", caption),
            null,
            MultipartBody.Part.createFormData("localeCountry", ClientInfo.getLocale(activity).country),
            MultipartBody.Part.createFormData("fileCount", files.size.toString()),
            files
        )
        executeAsync(call) { response -> onResponse(response) }
    }
}
