/*
 * Shows an alert asking the user to verify their email before publishing, with the message chosen
 * by Type. The companion factory methods set type, shouldResendEmail and analyticsSourceView,
 * which onDialogReady reads, so instances should be created through them. On first show the dialog
 * records in shared preferences that it was seen. It can also ask UserRepo to resend the
 * verification email on the main dispatcher, and it tracks an analytics event.
 */
package anchor.view.dialogs

import anchor.util.analytics.Analytics
import anchor.api.model.Episode
import anchor.view.dialogs.fragments.AlertDialogFragment
import android.app.AlertDialog
import android.os.Bundle
import androidx.annotation.StringRes
import di.Injector
import fm.anchor.android.R
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import anchor.service.prefs.UserPreferences
import anchor.repositories.UserRepo

class VerifyEmailBeforePublishDialog : AlertDialogFragment(), CoroutineScope {

    val scopeContext = Dispatchers.Main

    /**
     * Every launch call in this dialog starts its coroutine on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext get() = scopeContext

    enum class Type(@StringRes val messageResId: Int) {
        TRAILER_NO_RESENT_MESSAGE(R.string.verify_your_email_address_to_publish_trailer_message_no_resent_email),
        TRAILER_WITH_RESENT_MESSAGE(R.string.verify_your_email_address_to_publish_trailer_message),
        EPISODE_WITH_RESENT_MESSAGE(R.string.verify_your_email_address_to_publish_episode_message),
        MUSIC_AND_TALK_EPISODE_WITH_RESENT_MESSAGE(R.string.verify_your_email_address_to_submit_episode_message),
    }

    lateinit var type: Type

    var shouldResendEmail: Boolean = false

    lateinit var analyticsSourceView: String

    @Inject
    lateinit var userRepo: UserRepo

    override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
        // The flag is written on every call, including after recreation, and the non-null
        // assertion throws if UserPreferences has no SharedPreferences yet.
        UserPreferences.sharedPreferences!!
            .edit()
            .putBoolean("hasSeenVerifyEmailBeforePublishDialog", true)
            .apply()

        setTitle(R.string.verify_your_email_address)
        setMessage(type.messageResId)

        setPositiveButtonText(R.string.got_it_thanks)
        onPositiveClickListener = {
            Analytics.logEvent("verify_email_before_publishing_modal_primary_button_tapped", emptyMap())
            dismiss()
        }

        // This runs only on the first show, not when a configuration change restores the fragment,
        // so the email is resent and the event tracked once per dialog.
        if (savedInstanceState == null) {
            if (shouldResendEmail) {
                launch {
                    userRepo.resendVerificationEmail()
                }
            }

            val params = mapOf(Pair("source_view", analyticsSourceView))
            Analytics.trackEvent("verify_email_before_publishing_modal", params)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills userRepo through the app component; this has to happen before the resend coroutine
        // reads userRepo.
        val appComponent = Injector.appComponent(requireContext())
        appComponent.inject(this)
    }

    companion object {
        fun forEpisode(episode: Episode, analyticsSourceView: String): VerifyEmailBeforePublishDialog {
            return VerifyEmailBeforePublishDialog().apply {
                // The trailer check comes first, so a trailer that also contains music still gets
                // TRAILER_WITH_RESENT_MESSAGE.
                type = when {
                    episode.isPodcastTrailer -> Type.TRAILER_WITH_RESENT_MESSAGE
                    episode.containsMusic() -> Type.MUSIC_AND_TALK_EPISODE_WITH_RESENT_MESSAGE
                    else -> Type.EPISODE_WITH_RESENT_MESSAGE
                }
                shouldResendEmail = true
                this.analyticsSourceView = analyticsSourceView
            }
        }
        /**
         * Uses the same type selection as forEpisode, but no verification email is sent when the
         * dialog is shown.
         */
        fun forEpisodeWithoutResend(episode: Episode, analyticsSourceView: String): VerifyEmailBeforePublishDialog {
            return VerifyEmailBeforePublishDialog().apply {
                type = when {
                    episode.isPodcastTrailer -> Type.TRAILER_WITH_RESENT_MESSAGE
                    episode.containsMusic() -> Type.MUSIC_AND_TALK_EPISODE_WITH_RESENT_MESSAGE
                    else -> Type.EPISODE_WITH_RESENT_MESSAGE
                }
                shouldResendEmail = false
                this.analyticsSourceView = analyticsSourceView
            }
        }

        /**
         * Uses the trailer message without the resent-email wording and a fixed analytics source
         * of create_podcast_trailer.
         */
        fun forPodcastTrailer(): VerifyEmailBeforePublishDialog {
            return VerifyEmailBeforePublishDialog().apply {
                type = Type.TRAILER_NO_RESENT_MESSAGE
                shouldResendEmail = false
                this.analyticsSourceView = "create_podcast_trailer"
            }
        }
    }
}
