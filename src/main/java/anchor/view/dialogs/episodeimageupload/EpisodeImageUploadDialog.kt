/*
 * Uploads one picked image as an episode's artwork from inside an alert dialog and shows the
 * progress and outcome in that dialog. The fragment first observes its view model's event stream
 * and view state. It then sets an uploading state and starts a coroutine that reads the image
 * bytes and posts them as a multipart request through the view model's repository. The response
 * becomes either events (success callback, a follow-up dialog, dismissal) or an error state left
 * on screen. episodeId and imageUri must be set before the dialog becomes ready.
 */
package anchor.view.dialogs.episodeimageupload

import di.Injector
import android.app.AlertDialog
import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.fragment.app.viewModels
import anchor.api.util.ApiUtil
import anchor.api.util.NetworkResponse
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.musicandtalk.UnableToEditMusicAndTalkEpisodeDialog
import fm.anchor.android.R
import anchor.di.ViewModelFactory
import anchor.extensions.observeNonNull
import javax.inject.Inject
import java.util.Locale
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class EpisodeImageUploadDialog : AlertDialogFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: EpisodeImageUploadViewModel by viewModels { viewModelFactory }

    /**
     * The episode the image belongs to; passed to uploadEpisodeImage and to the follow-up dialog,
     * and left at 0 unless the caller sets it.
     */
    var episodeId: Int = 0

    /**
     * Must be assigned before onDialogReady runs, because that method reads it at once and the
     * lateinit access would throw otherwise.
     */
    lateinit var imageUri: Uri

    /**
     * Called with imageUri only after the server accepts the upload, just before the dialog
     * dismisses itself.
     */
    var onUriSelected: ((Uri) -> Unit)? = null

    override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
        // Registered before the coroutine starts, since the upload's results reach the dialog only
        // through these observers.
        viewModel.events.observe(this) { event ->
            when (event) {
                EpisodeImageUploadViewModel.Event.NOTIFY_UPLOAD_SUCCESS -> {onUriSelected?.invoke(imageUri)}
                EpisodeImageUploadViewModel.Event.UNABLE_TO_EDIT_MUSIC_AND_TALK_EPISODE -> {
                    // Shown through the activity's fragment manager rather than this fragment's,
                    // since this dialog is closed by the DISMISS event that follows.
                    UnableToEditMusicAndTalkEpisodeDialog.newInstance(
                        episodeId
                    ).showDialog(requireActivity().supportFragmentManager)
                }
                EpisodeImageUploadViewModel.Event.DISMISS -> dismiss()
            }
        }

        // Each state replaces the whole dialog content: a null title or button id clears it, so
        // nothing from the previous state lingers.
        viewModel.viewState.observeNonNull(this) { state ->
            if (state.titleStringResId != null) {
                setTitle(state.titleStringResId)
            } else {
                setTitle(null)
            }

            setMessage(state.messageStringResId)


            if (state.isMessageProgressVisible) {
                showMessageProgress()
            } else {
                hideMessageProgress()
            }

            if (state.positiveButtonStringResId != null) {
                setPositiveButtonText(state.positiveButtonStringResId)
            } else {
                setPositiveButtonText(null)
            }
        }

        val contentResolver = requireContext().contentResolver
        val uri = imageUri

        // Sets the progress state before the upload starts; title and button stay null, so the
        // dialog shows only a message with a spinner.
        viewModel.viewState.value = EpisodeImageUploadViewModel.ViewState(
            messageStringResId = R.string.s_uploading_image,
            isMessageProgressVisible = true
        )

        viewModel.launch {
            // Success, the music-and-talk rejection and cancellation all end with this dismissal
            // event.
            val event = EpisodeImageUploadViewModel.Event.DISMISS

            // For content URIs the resolver supplies the MIME type and the extension is derived
            // from it, e.g. image/png gives png.
            var mimeType = contentResolver.getType(uri)
            var extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            val scheme = uri.scheme
            // Outside content URIs, derive the extension and type from the URI itself
            if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                extension =
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(Locale.getDefault())
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }

            // use closes the stream once all bytes are read; the whole image is held in memory.
            val imageBytes: ByteArray =
                contentResolver.openInputStream(uri).use { ApiUtil.getBytes(it) }
            // Offset 0 and the full length wrap the entire array; an unknown MIME type leaves the
            // part without a content type.
            val requestFile = imageBytes.toRequestBody(mimeType?.toMediaTypeOrNull(), 0, imageBytes.size)
            // The image part's file name is always avatar plus the derived extension.
            val body = MultipartBody.Part.createFormData("image", "avatar.$extension", requestFile)
            // User and station ids come from the repository's session and are sent as plain text
            // parts.
            val userId = MultipartBody.Part.createFormData(
                "userId",
                viewModel.episodeRepo.session.userId().toString()
            )
            val stationId = MultipartBody.Part.createFormData(
                "stationId",
                viewModel.episodeRepo.session.stationId().toString()
            )

            when (val response = viewModel.episodeRepo.execute(
                viewModel.episodeRepo.api.uploadEpisodeImage(
                    episodeId,
                    userId,
                    stationId,
                    body
                )
            )) {
                is NetworkResponse.Success<*>, NetworkResponse.SuccessNoContent -> {
                    // Fires the callback first and then DISMISS, so the caller learns of the new
                    // image before the dialog closes.
                    viewModel.events.value = EpisodeImageUploadViewModel.Event.NOTIFY_UPLOAD_SUCCESS

                    viewModel.events.value = event
                }
                is NetworkResponse.Error -> {
                    // This rejection hands over to the dedicated dialog and closes this one; the
                    // other two error branches keep this dialog open with an error title, message
                    // and OK button.
                    if(ApiUtil.isUnableToEditMusicAndTalkEpisode(response.httpCode, response.errorBody)) {
                        viewModel.events.value = EpisodeImageUploadViewModel.Event.UNABLE_TO_EDIT_MUSIC_AND_TALK_EPISODE

                        viewModel.events.value = event
                    } else if(ApiUtil.isUnableToAddImageToEpisodeDueToFileSize(response.httpCode, response.errorBody)) {
                        viewModel.viewState.value = EpisodeImageUploadViewModel.ViewState(
                            titleStringResId = R.string.s_error,
                            messageStringResId = R.string.error_image_file_size_message,
                            positiveButtonStringResId = R.string.s_ok
                        )
                    } else {
                        viewModel.viewState.value = EpisodeImageUploadViewModel.ViewState(
                            titleStringResId = R.string.s_error,
                            messageStringResId = R.string.error_uploading_image_message,
                            positiveButtonStringResId = R.string.s_ok
                        )
                    }
                }
                // A canceled request closes the dialog without invoking the callback.
                NetworkResponse.Canceled -> {
                    viewModel.events.value = event
                }
            }
        }
    }

    companion object {}

    /**
     * Injection has to run here, before the lazy viewModel is first read in onDialogReady,
     * because it needs viewModelFactory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.from(requireContext()).inject(this)
    }
}
