/*
 * Handles a choice from a podcast trailer's overflow menu on the profile screen. Each choice is
 * first logged as an analytics event when an mParticle instance is held, then dispatched by the
 * option's ordinal to the fragment or to a screen, dialog or API helper. Unpublishing is handed to
 * EpisodeApiUtil.ensureSafeToUnpublishEpisode with a TrailerMenuOptionClickCallback, deleting
 * waits for the confirmation dialog's DeleteTrailerCallback, and downloading audio that has a
 * background track goes through DownloadTrailerAudioCallback.
 */
package anchor.view.myprofile

import anchor.BaseActivity
import anchor.api.EpisodeApiUtil
import anchor.view.dialogs.VideoDownloadDialog
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.bottomsheetdialogs.AnchorBottomSheetDialogFragment
import anchor.view.dialogs.fragments.bottomsheetdialogs.PodcastTrailerDialog
import anchor.view.dialogs.fragments.bottomsheetdialogs.SelectAudioDownloadOptionDialog
import anchor.view.trailers.edit.EditPodcastTrailerActivity
import anchor.view.transcription.TranscriptionActivity
import android.content.Intent
import com.mparticle.MParticle
import core.MParticleHolder
import fm.anchor.android.R
import helpers.AttributeMapBuilder
import helpers.MParticleEventLogger

/**
 * Bound to a single adapter event; the constructor accepts any event, but invoke assumes it is a
 * trailer menu click.
 */
class EpisodesListAdapterEventCallback(
    private val fragment: MyProfileFragment,
    private val event: MyEpisodeListAdapter.Event
) : (PodcastTrailerDialog.Option) -> Unit {
    override fun invoke(option: PodcastTrailerDialog.Option) {
        // An event of any other subtype makes this cast throw a ClassCastException.
        val trailerEvent = event as MyEpisodeListAdapter.Event.TrailerMenuClick
        val trailer = trailerEvent.episode
        val audio = trailerEvent.audio
        val attributes = AttributeMapBuilder.build(
            "option", option.analyticsValue, "podcast_trailer_overflow_menu_option_tapped", "event", "attributes"
        )
        val type = MParticle.EventType.Other
        val mParticle = MParticleHolder.instance
        // Logging is skipped when no mParticle instance is held, but the option is still handled.
        if (mParticle != null) {
            MParticleEventLogger.logEvent("podcast_trailer_overflow_menu_option_tapped", type, attributes, mParticle)
        }
        // Options are matched by their declaration order in PodcastTrailerDialog.Option
        when (option.ordinal) {
            0 -> fragment.playTrailer(null)
            1 -> fragment.playTrailer(audio)
            2 -> {
                // Without an episode id, the edit option (2) and the unpublish option (3) return
                // without doing anything.
                val trailerId = trailer.episodeId ?: return
                val intent = Intent(fragment.requireContext(), EditPodcastTrailerActivity::class.java)
                intent.putExtra("episode_id", trailerId.toInt())
                fragment.startActivity(intent)
            }

            3 -> {
                val trailerId = trailer.episodeId ?: return
                val context = fragment.requireContext()
                EpisodeApiUtil.ensureSafeToUnpublishEpisode(
                    context, trailer, TrailerMenuOptionClickCallback(fragment, trailerId.toInt())
                )
            }

            4 -> {
                val deleteDialog = AlertDialogFragment.Builder(fragment).run {
                    setTitle(R.string.delete_your_trailer)
                    setMessage(R.string.delete_your_trailer_message)
                    setPositiveButtonText(R.string.delete_trailer)
                    setPositiveButtonColor(R.color.red_dialog_delete)
                    create()
                }
                // The delete itself happens in DeleteTrailerCallback, and only when the positive
                // button is pressed.
                deleteDialog.setPositiveButtonListener(DeleteTrailerCallback(fragment, trailer))
                deleteDialog.show(fragment.parentFragmentManager)
            }

            5 -> fragment.shareTrailer()
            6 -> {
                // Options 6 to 8 need the trailer audio and do nothing when it is null.
                audio?.let {
                    // The cast assumes the fragment is hosted by a BaseActivity; a null or other
                    // context throws here.
                    val context = fragment.context as BaseActivity
                    VideoDownloadDialog(context, it).show()
                }
            }

            7 -> {
                audio?.let {
                    TranscriptionActivity.start(
                        fragment.requireContext(),
                        it,
                        true
                    )
                }
            }

            8 -> {
                audio?.let {
                    // Audio without a background track downloads directly; otherwise the user
                    // first picks with or without background music.
                    if (!it.hasBackgroundTrack) {
                        fragment.downloadAudio(it, false)
                    } else {
                        val dialog = SelectAudioDownloadOptionDialog().apply {
                            sections = listOf(
                                Pair(
                                    AnchorBottomSheetDialogFragment.Item.Header(R.string.download_trailer),
                                    listOf(
                                        SelectAudioDownloadOptionDialog.Option.WITH_BACKGROUND_MUSIC,
                                        SelectAudioDownloadOptionDialog.Option.WITHOUT_BACKGROUND_MUSIC
                                    )
                                )
                            )
                            // The chosen download option is handled by
                            // DownloadTrailerAudioCallback with this audio.
                            setOnOptionSelected(DownloadTrailerAudioCallback(fragment, it))
                        }
                        dialog.show(fragment.parentFragmentManager)
                    }
                }
            }
        }
    }
}
