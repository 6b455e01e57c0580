package anchor.view.sponsorships

import anchor.BaseActivity
import anchor.api.SponsorshipsApi
import anchor.api.model.sponsorships.AdCampaign
import anchor.api.model.sponsorships.EnableAdsInAllEpisodeBody
import anchor.api.util.ApiManager
import anchor.api.util.ProgressRequestBody
import anchor.api.util.executeAsync
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.widget.SegmentedColoredBar
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import anchor.util.analytics.Analytics
import util.UrlLauncher
import fm.anchor.android.R
import a.ClientInfo
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import anchor.service.prefs.UserPreferences
import upload.ApiCallback
import upload.ProgressCallback
import upload.UploadRegistry

/**
 * Dialog that handles MP3 upload to an ad campaign.
 *
 * Shows a progress bar while upload is in progress,
 * handles failure and success states.
 */
class UploadAdDialog(private val adCampaign: AdCampaign, private val context: Context) {

    /**
     * Called after upload is done.
     *
     * Set this callback in order to proceed with
     * stuff that was configured when ad upload began.
     */
    var uploadCallback: () -> Unit = {}

    /** The MP3 that will be uploaded */
    var audioFile: File? = null

    /** If this property has a value, it will be set to the ad's background audio ID */
    var backgroundTrackId: Int? = null

    /** Dialog that shows the upload progress and its outcome */
    private val alertDialog: AlertDialogFragment

    private val progressBar: SegmentedColoredBar

    init {
        val inflater = LayoutInflater.from(context)
        // A null root is passed because the view is attached later through addContentView.
        val dialogView = inflater.inflate(R.layout.dialog_upload_ad, null)

        alertDialog = AlertDialogFragment.Builder(context).also {
            it.setTitle(R.string.uploading_your_ad)
            // The user cannot dismiss the dialog while the upload runs. It can only close through
            // the buttons set once an outcome arrives.
            it.setNotCancelable()
        }.build().also { dialog ->
            // Held until the dialog is created (its content area exists only then).
            dialog.setCustomView(dialogView)
        }

        progressBar = dialogView.findViewById(R.id.progress_bar)
    }

    /** Shows the dialog and uploads [file] (with [trackId] as its background audio); [onDone] runs when the flow ends. */
    fun startUpload(file: File, trackId: Int?, onDone: () -> Unit) {
        audioFile = file
        backgroundTrackId = trackId
        uploadCallback = onDone
        val fragmentManager = (context as BaseActivity).supportFragmentManager
        alertDialog.showDialog(fragmentManager)
        // The dialog's views exist once the show has run, and doUpload sets their first state.
        fragmentManager.executePendingTransactions()
        doUpload()
    }

    /**
     *  Creates, configures and executes a Retrofit call that uploads [audioFile] to the ad campaign
     */
    fun doUpload() {
        /* Visually put the dialog in "upload in progress" state */
        alertDialog.setPositiveButtonEnabled(false)
        progressBar.visibility = View.VISIBLE
        alertDialog.setTitle(context.getString(R.string.uploading_your_ad))
        alertDialog.setMessageText(context.getString(R.string.uploading_your_ad_warning))
        alertDialog.setPositiveButtonText(null)
        alertDialog.setNegativeButtonText(null)
        alertDialog.onNegativeClickListener = null

        // The same lambda gets progress updates from ProgressCallback and the final outcome from
        // ApiCallback. isFail is checked before isDone, so a failed call is never shown as a
        // success.
        val apiUploadCallback = { progress: Int,
                                  isDone: Boolean,
                                  requiresAudioFetching: Boolean,
                                  isFail: Boolean ->
            when {
                isFail -> {
                    // Upload call failed, visually alert the user
                    progressBar.visibility = View.GONE
                    alertDialog.setTitle(context.getString(R.string.we_couldnt_publish_your_ad))
                    alertDialog.setMessageText(context.getString(R.string.ad_upload_error))
                    alertDialog.setPositiveButtonText(context.getString(R.string.retry))
                    // Retry runs the whole upload again, building new parts and a fresh progress
                    // body from the current audioFile and backgroundTrackId.
                    alertDialog.onPositiveClickListener = { doUpload() }
                    alertDialog.setPositiveButtonEnabled(true)
                    // Cancel closes the dialog without going on: the ad was not uploaded.
                    alertDialog.setNegativeButtonText(context.getString(R.string.cancel))
                    alertDialog.onNegativeClickListener = { alertDialog.dismiss() }
                }
                isDone -> {
                    val userPrefs = UserPreferences
                    // When this is true, the progress dialog is closed and replaced by one that
                    // offers activating the ad in all episodes. Otherwise the progress dialog
                    // itself switches to its success state.
                    if (requiresAudioFetching) {
                        // Upload call succeeded, visually alert the user
                        alertDialog.dismiss()
                        val dialog = AlertDialogFragment.Builder(context).run {
                            setTitle(R.string.success)
                            setMessage(R.string.ad_uploaded_message_version2)
                            setPositiveButtonText(R.string.activate_in_all_episodes)
                            setNegativeButtonText(R.string.ill_do_this_myself)
                            build()
                        }

                        dialog.onPositiveClickListener = {
                            Analytics.logEvent("ad_activate_for_all_button_tapped", emptyMap())
                            it.setPositiveButtonLoading(true)
                            val api = ApiManager.getApi(SponsorshipsApi::class.java)
                            val enableAdsInAllEpisodeBody = EnableAdsInAllEpisodeBody(userPrefs.userId!!.toInt())
                            val call = api.enableAdsInAllEpisode(stationId = userPrefs.podcastId!!, requestBody = enableAdsInAllEpisodeBody)
                            executeAsync(call) { response ->
                                if (response?.isSuccessful != true) {
                                    // network fail UI
                                    it.setPositiveButtonLoading(false)
                                    // On failure, the positive listener stays in place, so tapping
                                    // Retry sends the enable request again.
                                    it.setPositiveButtonColor(ContextCompat.getColor(context, R.color.red_dialog_delete))
                                    it.setPositiveButtonText(context.getText(R.string.retry))
                                } else {
                                    // success UI
                                    it.dismissCallback = null // prevent flow through checkMidroll
                                    // The dismiss callback was cleared just above, so this dismiss
                                    // does not run the midroll check. That check runs once, when
                                    // the success dialog below closes, so uploadCallback is not
                                    // invoked twice.
                                    it.dismiss()
                                    val successDialog = AlertDialogFragment.Builder(context).run {
                                        setTitle(R.string.sponsorships_activate_all_dialog_title_success)
                                        setMessage(R.string.sponsorships_activate_all_dialog_message_success)
                                        setPositiveButtonText(R.string.ok_thanks)
                                        build()
                                    }

                                    successDialog.dismissCallback = {
                                        checkMidrollThenProceed()
                                    }

                                    // context must be a BaseActivity, because the dialog needs its
                                    // fragment manager. Any other Context throws
                                    // ClassCastException here and at the other shows.
                                    successDialog.showDialog((context as BaseActivity).supportFragmentManager)
                                }
                            }
                        }
                        // The "do it myself" button and any other dismissal both lead to the
                        // midroll check, so the flow always continues after a successful upload.
                        dialog.onNegativeClickListener = { it.dismiss() }
                        dialog.dismissCallback = {
                            checkMidrollThenProceed()
                        }

                        dialog.showDialog((context as BaseActivity).supportFragmentManager)
                    } else {
                        // Upload call succeeded, visually alert the user
                        progressBar.visibility = View.GONE
                        alertDialog.setTitle(context.getString(R.string.success))
                        alertDialog.setMessageText(context.getString(R.string.ad_upload_message))
                        alertDialog.setPositiveButtonText(context.getString(R.string.great_thanks))
                        alertDialog.onPositiveClickListener = { alertDialog.dismiss() }
                        // This dismiss callback runs whether the dialog closes through the button
                        // or in some other way.
                        alertDialog.dismissCallback = {
                            checkMidrollThenProceed()
                        }
                    }
                }
                else -> {
                    // Visually indicate progress to the user
                    with(SegmentedColoredBar) { progressBar.setPercentage(progress) }
                }
            }
        }

        // If audioFile is null, no request is made and the callback never fires.
        audioFile?.let { file ->
            val uploadJobs = UploadRegistry.uploadJobs

            val id = adCampaign.adCampaignId
            // This local copy gives the null check and the use on the next lines one fixed value,
            // which a mutable property would not give.
            val backgroundTrackId = backgroundTrackId
            val parts = mutableListOf(
                    MultipartBody.Part.createFormData("adCampaignId", id.toString()),
                    MultipartBody.Part.createFormData("userId", UserPreferences.userId!!),
                    MultipartBody.Part.createFormData("locale", ClientInfo.getLocale(context).toString()))
            // The background track part is sent only when an ID is set.
            backgroundTrackId?.let { parts.add(MultipartBody.Part.createFormData("backgroundTrackId", backgroundTrackId.toString())) }
            parts.add(MultipartBody.Part.createFormData(
                    "file",
                    "file.mp3",
                    // Wrap the MP3 file in a request body that is able to report progress while uploading
                    ProgressRequestBody(
                            file.asRequestBody("application/octet-stream".toMediaTypeOrNull()),
                            ProgressCallback(apiUploadCallback)
                    )
            ))

            executeAsync(
                    // Longer timeout for the upload call
                    call = ApiManager.getApi(SponsorshipsApi::class.java, 600).publishAudioToAdCampagin(
                            stationId = UserPreferences.podcastId.toString(),
                            parts = parts),
                    callback = ApiCallback(apiUploadCallback))
        }
    }

    /**
     * Shows the midroll dialog if the campaign requires a midroll, then proceeds with [uploadCallback]
     */
    private fun checkMidrollThenProceed() {
        // Whichever branch runs, uploadCallback is called once, after the midroll dialog closes if
        // one is shown.
        if (adCampaign.isMidrollRequired) {
            val dialog = AlertDialogFragment.Builder(context).run {
                setTitle(R.string.require_midroll_dialog_title)
                setMessage(R.string.require_midroll_after_recording_dialog_body)
                setHeaderImage(R.drawable.midroll_dialog_header)
                setPositiveButtonText(R.string.ok_thanks)
                setNegativeButtonText(R.string.learn_more)
                build()
            }
            // Dismissing here triggers the dismiss callback, so both buttons go on to
            // uploadCallback.
            dialog.onNegativeClickListener = {
                UrlLauncher.open(context, "https://help.spotifyforpodcasters.com/hc/articles/13271727185307")
                it.dismiss()
            }
            dialog.dismissCallback = {
                uploadCallback()
            }

            dialog.showDialog((context as BaseActivity).supportFragmentManager)
        } else uploadCallback()
    }
}
