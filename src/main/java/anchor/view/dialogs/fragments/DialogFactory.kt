/*
 * Builds the app's alert dialogs and bottom-sheet pickers, so callers get a configured dialog
 * without repeating builder calls. Most methods fill an AlertDialogFragment.Builder with title,
 * message and buttons, call build(), and return the dialog for the caller to show. Three methods
 * return nothing and show the dialog at once through the activity's supportFragmentManager. Button
 * behavior is attached as listeners on the built dialog rather than on the builder, and these
 * listeners typically dismiss, log an analytics event, open a web page or start another screen.
 * The object keeps no state, and each call creates a new dialog.
 */
package anchor.view.dialogs.fragments

import a.ClientInfo
import a.LanguageComparator
import anchor.BaseActivity
import anchor.CreationActivity
import anchor.view.dialogs.fragments.bottomsheetdialogs.AnchorBottomSheetDialogFragment
import anchor.view.dialogs.fragments.bottomsheetdialogs.EpisodeAudioDialog
import anchor.view.dialogs.fragments.bottomsheetdialogs.ImagePickerDialog
import anchor.view.dialogs.fragments.bottomsheetdialogs.SelectOptionDialog
import anchor.api.PublishStateFailureReason
import anchor.api.model.Episode
import anchor.view.dialogs.VerifyEmailBeforePublishDialog
import android.content.Context
import androidx.core.view.GravityCompat
import fm.anchor.android.R
import anchor.util.analytics.Analytics
import util.UrlLauncher
import java.util.Locale

/**
 * A factory for creating alert and bottom sheet dialogs
 */
object DialogFactory {

    @JvmStatic
    fun createUnableToConnectDialog(context: BaseActivity): AlertDialogFragment {
        val builder = AlertDialogFragment.Builder(context)
        builder.setTitle(R.string.s_error)
        builder.setMessage(R.string.unable_connect_to_server)
        builder.setPositiveButtonText(R.string.s_ok)
        return builder.build()
    }

    @JvmStatic
    fun createInvalidAdSegmentsDialog(context: Context): AlertDialogFragment {
        val builder = AlertDialogFragment.Builder(context)
        builder.setTitle(R.string.invalid_ad_segments)
        builder.setMessage(R.string.invalid_ad_segments_message)
        builder.setPositiveButtonText(R.string.s_got_it)
        return builder.build()
    }

    /**
     * The negative button is the destructive discard action and the positive one keeps editing; no
     * listeners are set here, so the caller must attach them to the returned dialog to act on the
     * choice.
     */
    @JvmStatic
    fun createDiscardChangesDialog(context: Context): AlertDialogFragment {
        val builder = AlertDialogFragment.Builder(context)
        builder.setTitle(R.string.editingtools_discard_changes)
        builder.setMessage(R.string.editingtools_discard_message)
        builder.setNegativeButtonText(R.string.editingtools_discard)
        builder.setPositiveButtonText(R.string.editingtools_keep_editing)
        return builder.build()
    }

    @JvmStatic
    fun createRecordingErrorDialog(context: Context, isEncodingError: Boolean): AlertDialogFragment {
        val builder = AlertDialogFragment.Builder(context)
        builder.setTitle(R.string.s_error)
        // The message is a literal rather than a resource; when isEncodingError is true,
        // "(encoding error)" is appended after the trailing space, otherwise the message ends with
        // that space.
        builder.setMessage("There was an error while recording this part. Please make sure you have enough storage space. " + if (isEncodingError) "(encoding error)" else "")
        builder.setPositiveButtonText(R.string.s_ok)
        return builder.build()
    }

    @JvmStatic
    fun createUnableToSaveChangesDialog(context: Context): AlertDialogFragment {
        val builder = AlertDialogFragment.Builder(context)
        builder.setTitle(R.string.s_unable_to_save_changes)
        builder.setMessage(R.string.s_please_double_check_your_connection_and_try_again)
        builder.setPositiveButtonText(R.string.s_ok)
        return builder.build()
    }

    /** Progress while a picked image uploads; the caller dismisses it when the upload ends. */
    @JvmStatic
    fun createUploadingImageDialog(context: Context): AlertDialogFragment {
        val builder = AlertDialogFragment.Builder(context)
        builder.setTitle(R.string.s_uploading_image)
        // The message area shows a progress indicator instead of text, and no button is set.
        builder.showMessageProgress()
        builder.setNotCancelable()
        return builder.build()
    }

    @JvmStatic
    fun createImageUploadErrorDialog(context: Context): AlertDialogFragment {
        val builder = AlertDialogFragment.Builder(context)
        builder.setTitle(R.string.s_error)
        builder.setMessage(R.string.error_uploading_image_message)
        builder.setPositiveButtonText(R.string.s_ok)
        return builder.build()
    }

    @JvmStatic
    fun createCaptionUpdateErrorDialog(context: Context): AlertDialogFragment {
        val builder = AlertDialogFragment.Builder(context)
        builder.setTitle(R.string.s_error)
        builder.setMessage(R.string.s_sorry_there_was_an_error_while_updating_the_caption)
        builder.setPositiveButtonText(R.string.s_ok)
        return builder.build()
    }

    @JvmStatic
    fun createImagePickerDialog(): ImagePickerDialog {
        // A single section: a text header whose two extra arguments are null, followed by the
        // camera and gallery options in that order.
        return ImagePickerDialog.newInstance(
            listOf(
                Pair(
                    AnchorBottomSheetDialogFragment.Item.Header.Text(R.string.s_select_option, null, null),
                    listOf(ImagePickerDialog.Option.CAMERA, ImagePickerDialog.Option.GALLERY)
                )
            )
        )
    }

    @JvmStatic
    fun showPostRollDialog(context: Context) {
        val builder = AlertDialogFragment.Builder(context)
        builder.setTitle(R.string.post_roll_dialog_title)
        builder.setMessage(R.string.post_roll_dialog_message)
        builder.setPositiveButtonText(R.string.got_it_thanks)
        // The Context is cast to BaseActivity to reach its fragment manager, so passing any other
        // Context throws ClassCastException here despite the wider parameter type.
        builder.build().showDialog((context as BaseActivity).supportFragmentManager)
    }

    @JvmStatic
    fun createDynamicSegmentsLengthDialog(context: Context): AlertDialogFragment {
        val builder = AlertDialogFragment.Builder(context)
        builder.setTitle(R.string.episode_length_for_dynamic_segments)
        builder.setMessage(R.string.episode_length_for_dynamic_segments_body)
        builder.setPositiveButtonText(R.string.s_ok)
        // GravityCompat.START aligns the message to the layout's start edge, which is the left in
        // left-to-right locales and the right in right-to-left ones.
        builder.setMessageGravity(GravityCompat.START)
        return builder.build()
    }

    @JvmStatic
    fun createProcessingErrorDialog(context: Context): AlertDialogFragment {
        val builder = AlertDialogFragment.Builder(context)
        builder.setTitle(R.string.processing_error)
        builder.setMessage(R.string.processing_error_description)
        // Not cancelable means back presses and outside touches don't close it, so the OK button
        // is the way out.
        builder.setNotCancelable()
        builder.setPositiveButtonText(R.string.s_ok)
        return builder.build()
    }

    /** The menu of an episode's sponsored segment: deleting it is the one option. */
    @JvmStatic
    fun createEpisodeAudioDialog(): EpisodeAudioDialog =
        EpisodeAudioDialog.newInstance(listOf(EpisodeAudioDialog.Option.DELETE))

    /** Shows that an episode with songs can't take a sponsored segment. */
    @JvmStatic
    fun createMonetizedWithSongsDialog(context: Context) {
        val builder = AlertDialogFragment.Builder(context)
        builder.setTitle(R.string.cannot_monetize_episode_with_music_title)
        builder.setMessage(R.string.cannot_monetize_episode_with_music_message)
        builder.setPositiveButtonText(R.string.s_ok)
        // Same cast as in showPostRollDialog: the context must be a BaseActivity, or this line
        // throws.
        builder.build().showDialog((context as BaseActivity).supportFragmentManager)
    }

    @JvmStatic
    fun createUnableToInsertAdDialog(context: Context) {
        val builder = AlertDialogFragment.Builder(context)
        builder.setTitle(R.string.unable_to_insert_an_ad)
        builder.setMessage(R.string.s_please_double_check_your_connection_and_try_again)
        builder.setPositiveButtonText(R.string.s_ok)
        // Shown immediately rather than returned, with the same BaseActivity requirement on the
        // context.
        builder.build().showDialog((context as BaseActivity).supportFragmentManager)
    }

    @JvmStatic
    fun createDownloadErrorDialog(context: Context): AlertDialogFragment {
        val builder = AlertDialogFragment.Builder(context)
        builder.setTitle(R.string.download_error)
        builder.setMessage(R.string.download_error_description)
        // Like the processing error dialog, this one can be closed only through its OK button.
        builder.setNotCancelable()
        builder.setPositiveButtonText(R.string.s_ok)
        return builder.build()
    }

    /**
     * Offers to start an ad campaign for sourceId and logs each step of the user's response.
     */
    @JvmStatic
    fun createAutoPairedAnchorSponsorshipDialog(context: Context, sourceId: Int): AlertDialogFragment {
        // The modal event is logged when the dialog is built, not when it is shown, so building it
        // without showing it still records the event.
        Analytics.track("ad_auto_pair_modal", null)
        val builder = AlertDialogFragment.Builder(context)
        builder.setTitle(R.string.try_out_host_read_ads_with_anchor)
        builder.setMessage(R.string.try_out_anchor_message)
        builder.setPositiveButtonText(R.string.cool_lets_do_it)
        builder.setHeaderImage(R.drawable.anchor_icon_round)
        val dialog = builder.build()

        // Accepting logs the tap, starts the ad campaign screen for sourceId with the captured
        // context, and only then dismisses the dialog.
        dialog.setOnPositiveClickListener {
            Analytics.trackWithParams("ad_auto_pair_accept_button_tapped", emptyMap())
            CreationActivity.startAdCampaign(context, sourceId)
            it.dismiss()
        }
        // The cancel callback only logs the close and does not dismiss the dialog itself.
        dialog.setCancelCallback {
            Analytics.trackWithParams("ad_auto_pair_close_button_tapped", emptyMap())
        }
        return dialog
    }

    @JvmStatic
    fun createImageFileSizeErrorDialog(context: BaseActivity): AlertDialogFragment {
        val builder = AlertDialogFragment.Builder(context)
        builder.setTitle(R.string.s_error)
        builder.setMessage(R.string.error_image_file_size_message)
        builder.setPositiveButtonText(R.string.s_ok)
        return builder.build()
    }

    @JvmStatic
    fun createSelectLanguageDialog(
        context: Context,
        selectedLanguage: String?,
        showDialogHeader: Boolean
    ): SelectOptionDialog<String> {
        // The user's language code, used below to move that language's option to the front of the
        // list.
        val userLanguage = ClientInfo.getLocale(context).language
        val options = ArrayList<SelectOptionDialog.Option<String>>()

        // Many locales share one language code, for example en_US and en_GB both have "en".
        val allLanguageLocales = Locale.getAvailableLocales()
        // Keep only one locale per language
        val seenLanguages = HashSet<String>()
        val distinctProcessing = ArrayList<Locale>()
        allLanguageLocales.forEach {
            // HashSet.add returns false for a code already seen, so only the first locale per
            // language is kept; if en_US comes before en_GB, the option shows en_US's display
            // name, which can include the country.
            if (seenLanguages.add(it.language)) {
                distinctProcessing += it
            }
        }

        // The deduplicated locales are ordered by LanguageComparator before options are built; the
        // user's language is then pulled out of that order.
        distinctProcessing.sortedWith(LanguageComparator()).forEach {
            val language = it.language
            val displayName = it.displayName
            // An option is marked selected only on an exact code match, so a null selectedLanguage
            // leaves every option unselected.
            val option = SelectOptionDialog.Option(displayName = displayName,
                value = language,
                optionIsSelected = (language == selectedLanguage))

            // Inserting at index 0 puts the user's language first whatever its sorted position;
            // since codes are unique after deduplication, at most one option goes there.
            if (language == userLanguage) {
                // Always display option for user language first
                options.add(0, option)
            } else {
                options.add(option)
            }
        }

        // showDialogHeader chooses between two header strings; the list of options is the same
        // either way.
        return SelectOptionDialog.newInstance(
            listOf(
                Pair(
                    AnchorBottomSheetDialogFragment.Item.Header.Text(
                        if (showDialogHeader) R.string.show_select_language_dialog_header else R.string.podcast_select_language_dialog_header,
                        null,
                        null
                    ),
                    options)
            )
        )
    }

    @JvmStatic
    fun createConfirmUSResidencyDialog(
        context: Context,
        onConfirm: () -> Unit
    ): AlertDialogFragment {
        // Like the auto-pair dialog, this logs its modal event at build time.
        Analytics.track("us_confirmation_modal", null)

        val builder = AlertDialogFragment.Builder(context)
        builder.setTitle(R.string.are_you_based_in_the_us)
        builder.setMessage(R.string.are_you_based_in_the_us_description)
        builder.setPositiveButtonText(R.string.yes_im_based_in_us)
        builder.setNegativeButtonText(R.string.s_cancel)
        val dialog = builder.build()

        // The dialog is dismissed before the event is logged and onConfirm runs, so the callback
        // fires after the dismiss call.
        dialog.setOnPositiveClickListener {
            it.dismiss()
            Analytics.trackWithParams("us_confirmation_button_tapped", mapOf("source_view" to "us_confirmation_modal"))
            onConfirm()
        }

        // Cancelling only dismisses and logs; onConfirm is not called.
        dialog.setOnNegativeClickListener {
            it.dismiss()
            Analytics.trackWithParams("us_cancel_button_tapped", mapOf("source_view" to "us_confirmation_modal"))
        }

        return dialog
    }

    @JvmStatic
    fun createNoAudioDetectedDialog(context: Context): AlertDialogFragment {
        val builder = AlertDialogFragment.Builder(context)
        builder.apply {
            setTitle(R.string.no_audio_detected)
            setMessage(R.string.no_audio_detected_message)
            setPositiveButtonText(R.string.s_ok)
            setNegativeButtonText(R.string.contact_support)
        }

        val alertDialog = builder.build()
        // The OK button has no listener here; the support button dismisses the dialog and then
        // opens the help page with the captured context.
        alertDialog.setOnNegativeClickListener {
            it.dismiss()
            UrlLauncher.openUrl(context, "https://help.studio.example")
        }

        return alertDialog
    }

    @JvmStatic
    fun createNotTaxiDistributedContentDialog(context: Context): AlertDialogFragment {
        val builder = AlertDialogFragment.Builder(context)
        builder.apply {
            setTitle(R.string.feature_unavailable_title)
            setMessage(R.string.feature_unavailable_message)
            setPositiveButtonText(R.string.feature_unavailable_button)
        }

        val alertDialog = builder.build()
        // The positive button dismisses and opens a support request form in the browser.
        alertDialog.setOnPositiveClickListener {
            it.dismiss()
            UrlLauncher.openUrl(context, "https://help.studio.example/hc/requests/new?ticket_form_id=360000826772", true)
        }

        return alertDialog
    }

    /**
     * Two buttons and not cancelable, but no listeners are attached, so the caller must set them
     * on the returned dialog to react to either choice.
     */
    @JvmStatic
    fun createPodcastNameDenyListErrorDialog(context: Context): AlertDialogFragment {
        val builder = AlertDialogFragment.Builder(context)
        builder.setTitle(R.string.podcast_name_deny_list_error_title)
        builder.setMessage(R.string.podcast_name_deny_list_error_message)
        builder.setPositiveButtonText(R.string.contact_anchor_support)
        builder.setNegativeButtonText(R.string.s_no_thanks)
        builder.setNotCancelable()
        return builder.build()
    }

    @JvmStatic
    fun createMusicAndTalkListenerSupportEnabledDialog(context: Context): AlertDialogFragment {
        val builder = AlertDialogFragment.Builder(context)
        builder.setTitle(R.string.unable_to_add_song)
        builder.setMessage(R.string.listener_support_error_message)
        builder.setPositiveButtonText(R.string.open_anchor_on_web)
        val dialog = builder.build()

        dialog.setOnPositiveClickListener {
            // The page is opened with the fragment's context at click time rather than the context
            // captured when the dialog was built.
            UrlLauncher.openUrl(it.requireContext(), "https://creators.studio.example/pod/dashboard/money#subscriptions", true)
            it.dismiss()
        }

        return dialog
    }

    @JvmStatic
    fun createCannotPublishEpisodeOnlyContainingMusicDialog(context: Context): AlertDialogFragment {
        val builder = AlertDialogFragment.Builder(context)
        builder.setTitle(R.string.music_and_talk_episode_missing_original_audio_dialog_title)
        builder.setMessage(R.string.music_and_talk_episode_missing_original_audio_dialog_message)
        builder.setPositiveButtonText(R.string.s_ok)
        builder.setNegativeButtonText(R.string.learn_more)
        val dialog = builder.build()

        dialog.setOnNegativeClickListener {
            // The Learn More button opens its page with the fragment's own context and then
            // dismisses; the OK button keeps its default behavior.
            UrlLauncher.openUrl(it.requireContext(), "https://links.example/3fcP25O")
            it.dismiss()
        }

        return dialog
    }

    /**
     * The dialog for a publish that the server kept back for [reason] (written from its caller),
     * or null where there is no episode to show it for.
     */
    fun createPublishFailureDialog(
        context: Context,
        reason: PublishStateFailureReason,
        episode: Episode?,
        analyticsSourceView: String
    ): BaseDialogFragment? = when (reason) {
        // This method has no @JvmStatic, so Java callers reach it through DialogFactory.INSTANCE.
        // As an expression, this when must cover every PublishStateFailureReason, so adding a
        // constant breaks compilation until it gets a branch. A null episode yields null and no
        // dialog.
        PublishStateFailureReason.USER_UNVERIFIED ->
            episode?.let { VerifyEmailBeforePublishDialog.forEpisode(it, analyticsSourceView) }
    }
}
