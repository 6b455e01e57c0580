/*
 * Lets the user choose where a new recording, a song or existing audio clips should go (an
 * existing editable episode, the library, or a brand-new episode), then builds an upload job and
 * publishes it. Callers, or the companion builders, set the public fields before the dialog is
 * shown; onDialogReady inflates the view, picks the starting destination from
 * EpisodeManager.selectedEpisode and wires the listeners. The destination listener writes the
 * saveToLibrary and createNewEpisode flags, and the positive-button handler reads them. That
 * handler reuses or creates the upload job for recordingType and either calls publish() at once or
 * first creates an episode through the API. publish() hands the job to UploadManager and turns its
 * result into a retry state, another dialog, or a success animation. callback is lateinit, so it
 * must be assigned before the positive button is tapped.
 */
package anchor.view.dialogs

import a.getStringFormatted
import anchor.BaseActivity
import anchor.api.EpisodeApi
import anchor.api.MusicItem
import anchor.api.model.Episode
import anchor.api.model.UploadJob
import anchor.api.model.episodes.CreateEpisodeRequest
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.view.addsound.selectepisode.SelectEpisodeDialog
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.DialogFactory
import anchor.view.dialogs.musicandtalk.UnableToEditMusicAndTalkEpisodeDialog
import anchor.widget.ColorDefinition
import anchor.widget.SegmentedColoredBar
import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import anchor.persistence.UserStore
import fm.anchor.android.R
import m0.UpdateUploadJobTransaction
import m0.SettingsClickListener
import m0.UpdateEpisodeTransaction
import anchor.service.prefs.UserPreferences
import anchor.service.upload.UploadManager
import anchor.util.analytics.Analytics
import anchor.util.EpisodeManager
import io.realm.RealmList
import java.util.Date
import java.util.TimeZone

/**
 * Saving Recordings or Music to Episodes
 */
class SaveToEpisodeDialog : AlertDialogFragment() {

   /** flags and utilities for all recording types */
   var recordingType = 0 //0: Recording, 1: Music, 2: existing audio
   /** called with each upload attempt */
   lateinit var callback: (SaveToEpisodeDialog) -> Unit
   /** called when interaction is finished */
   var onFinished: (() -> Unit)? = null
   /**
    * Used only as an analytics value; when unset it is logged as the text "null". showAddMusic
    * sets it to "music".
    */
   var tool: String? = null
   // keeps the publish button text in sync
   var title: String? = null
      set(value) {
         // The setter updates the positive button text; a null title falls back to the literal
         // label. onDialogReady sets the button text again from title or a string resource.
         field = value
         setPositiveButtonText(value ?: "Add this segment")
      }
   /**
    * When non-null at tap time, the tap runs UpdateUploadJobTransaction on it instead of creating
    * a new job. A retry after a failure therefore goes down that branch, because the first tap
    * assigned it.
    */
   var uploadJob: UploadJob? = null
   /**
    * Passed on only when building a job for existing audio (type 2).
    */
   var isTransition = false

   /** for new episode recordings */
   var saveToLibrary = false //true - adding to library; false - saving directly to episode
   /**
    * When true, the tap creates the episode through the API before publishing. It is reset to
    * false only after that request succeeds.
    */
   var createNewEpisode = false //special case for creating new episode from realm fetch AND saving to newly created episode

   /** caption/transition flag */
   var withCaption = false
   /**
    * Looked up on every access, so it throws if read before onDialogReady assigns dialogView.
    */
   val captionEditText: EditText get() = dialogView.findViewById(R.id.caption)
   /**
    * Limits the caption through an InputFilter and is also the base of the remaining-characters
    * count.
    */
   val captionMaxLength = 80

   /** audio/music flags */
   var audioPaths: List<String>? = null
   /**
    * For type 0, audioPaths is required (dereferenced with !!), audioTitles is passed as
    * recordingTitles, and a null segmentIds becomes an empty list.
    */
   var audioTitles: List<String>? = null
   var recordingName: String? = null
   var segmentIds: List<Long>? = null
   /**
    * Passed straight to UploadManager.publish.
    */
   var jointRecording: Boolean? = null

   /** The recording screen's name for a recording (type 0) save. */
   var isRecording: Boolean
      get() = recordingType == 0
      set(value) {
         // Assigning false leaves recordingType unchanged; only true forces type 0.
         if (value) recordingType = 0
      }
   /** Files the recording job deletes once uploaded (the take's unused variant and background track files). */
   var filesToDelete: List<String>? = null
   /** The background track the recording was made over, sent with the recording job. */
   var backgroundTrackId: String? = null
   /** Whether the saved segments are the enhanced ones; null when enhancement is unavailable. */
   var isEnhanced: Boolean? = null

   /** music flags */
   var musicItem: MusicItem? = null

   /** existing audio flags */
   var existingAudioIds: List<Int>? = null

   /** view references */
   lateinit var dialogView: View
   /**
    * These getters call findViewById on each access and depend on dialogView being inflated.
    */
   val colorsBar: SegmentedColoredBar get() = dialogView.findViewById(R.id.colors_bar)
   val settingsButton: View get() = dialogView.findViewById(R.id.settings_button)
   val publishingLabel: TextView get() = dialogView.findViewById(R.id.publishing_to_label)

   /********************************
    * API  *
    ********************************/
   fun publish() {
      // publish() can run after this fragment has been removed, so every UI update is guarded by
      // isAdded.
      if (isAdded) {
         setPositiveButtonLoading(true)
      }

      // Only types 0, 1 and 2 set an entry point; any other value leaves it untouched.
      when (recordingType) {
         0 -> {
            // Recording
            UserPreferences.setEntryPoint("recording")

            try {
               // A recording dismisses the dialog before the upload result arrives. The isAdded
               // checks in the result callback then skip all UI work for that case.
               dismissDialog(animateDismissal = false, immediate = false, force = false)
            } catch (e: Exception) {
               // ignore dismissal failures
            }
         }
         1 -> UserPreferences.setEntryPoint("music")
         2 -> UserPreferences.setEntryPoint("existingAudio")
      }

      // Read before publishing so the analytics below can use it; a null id is logged as "null".
      val showId = uploadJob?.episodeId
      // Needs uploadJob to be set beforehand, which the positive-click handler does. The second
      // argument is true unless the job is saved to the library.
      UploadManager
            .publish(uploadJob!!, !saveToLibrary, jointRecording) { response, error ->
               if (isAdded) {
                  setPositiveButtonLoading(false)
               }

               // A null response means failure, and error selects how it is reported. Analytics
               // are logged whether or not the dialog is still attached.
               if (response == null) {
                  if (isAdded) {
                     val fragmentManager = requireActivity().supportFragmentManager

                     when (error) {
                        // A job saved locally and an unknown error are handled the same way: the
                        // dialog stays open in its retry state.
                        UploadManager.Result.SAVED_LOCALLY, null -> {
                           // failed!
                           showRetryState()
                        }
                        // Each of the following results shows an explanatory dialog first and then
                        // dismisses this one, so a retry is not offered.
                        UploadManager.Result.UNSUPPORTED_REGION_MUSIC_AND_TALK_LISTENER_SUPPORT -> {
                           DialogFactory.createMusicAndTalkListenerSupportEnabledDialog(
                                 requireContext()).showDialog(fragmentManager)

                           try {
                              dismissDialog(animateDismissal = false, immediate = false, force = false)
                           } catch (e: Exception) {
                              // ignore dismissal failures
                           }
                        }
                        UploadManager.Result.FAILED_TO_ADD_MUSIC_TO_EPISODE_CREATED_FROM_QUESTION -> {
                           Analytics.logView(
                                 "qa_cannot_add_song_to_episode_with_question_modal",
                                 mapOf("episode_id" to showId.toString())
                           )

                           AlertDialogFragment.Builder(requireContext())
                                 .setTitle(R.string.unable_to_add_song)
                                 .setMessage(R.string.unable_to_add_song_to_qa_episode_message)
                                 .setMessageGravity(Gravity.START)
                                 .setPositiveButtonText(R.string.s_got_it)
                                 .build()
                                 .showDialog(fragmentManager)

                           try {
                              dismissDialog(animateDismissal = false, immediate = false, force = false)
                           } catch (e: Exception) {
                              // ignore dismissal failures
                           }
                        }
                        UploadManager.Result.FAILED_TO_ADD_MUSIC_TO_PUBLISHED -> {
                           Analytics.logView(
                                 "unable_to_add_songs_to_published_rss_episode_modal",
                                 mapOf("episode_id" to showId.toString())
                           )

                           AlertDialogFragment.Builder(requireContext())
                                 .setTitle(R.string.unable_to_add_songs)
                                 .setMessage(R.string.unable_to_add_songs_description)
                                 .setMessageGravity(Gravity.START)
                                 .setPositiveButtonText(R.string.ok_thanks)
                                 .build()
                                 .showDialog(fragmentManager)

                           try {
                              dismissDialog(animateDismissal = false, immediate = false, force = false)
                           } catch (e: Exception) {
                              // ignore dismissal failures
                           }
                        }
                        UploadManager.Result.FAILED_TO_ADD_MUSIC_TO_EPISODE_CREATED_FROM_MUSIC_AND_TALK -> {
                           // showId comes from the job's episodeId and may be null.
                           UnableToEditMusicAndTalkEpisodeDialog.newInstance(showId).showDialog(fragmentManager)

                           try {
                              dismissDialog(animateDismissal = false, immediate = false, force = false)
                           } catch (e: Exception) {
                              // ignore dismissal failures
                           }
                        }
                        // A phone-call failure keeps the dialog open so the user can pick another
                        // episode and retry.
                        UploadManager.Result.FAILED_TO_ADD_PHONE_CALL_TO_EPISODE -> {
                           Toast.makeText(requireContext(),
                                 R.string.please_try_selecting_another_episode,
                                 Toast.LENGTH_LONG).show()

                           showRetryState()
                        }
                     }
                  }

                  // with_caption logs the caption text only when captions are enabled, otherwise
                  // "null". audio_id is "null" unless existing audio ids were given.
                  val tool = tool
                  Analytics.logOutcome(
                        "add_audio_failed",
                        mapOf(
                              "tool" to tool.toString(),
                              "episode_id" to showId.toString(),
                              "with_caption" to (if (withCaption) captionEditText.text else null).toString(),
                              "audio_id" to existingAudioIds?.first().toString()
                        )
                  )
               } else {
                  // onFinished runs only through the success animation, so callers are not
                  // notified when the fragment is already detached.
                  if (isAdded) {
                     // we succeeded
                     // show Success indicator
                     showPositiveButtonSuccessAndAutoDismiss(onSuccessBehavior = {
                        onFinished?.invoke()
                     })
                  }

                  val tool = tool

                  // Log analytics
                  Analytics.logOutcome(
                        "add_audio_completed",
                        hashMapOf(
                              "tool" to tool.toString(),
                              "audio_id" to existingAudioIds?.first().toString()
                        )
                  )
               }
            }
   }

   /********************************
    * Internal                     *
    ********************************/
   fun setSubmitEnabled(enabled: Boolean) {
      // Toggles the destination settings button, not the positive button, and dims it to half
      // opacity while disabled.
      settingsButton.isEnabled = enabled

      settingsButton.alpha = if (enabled) {
         1f
      } else {
         .5f
      }
   }

   /********************************
    * Notifications                *
    ********************************/
   fun showRetryState() {
      // set the button to red
      setPositiveButtonColor(ContextCompat.getColor(requireContext(), R.color.redColor))

      // set retry label
      setPositiveButtonText(getString(R.string.upload_failed_retry))
      // allow triggering submit again
      setSubmitEnabled(true)
   }

   /********************************
    * Overrides                    *
    ********************************/
   override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
      // Inflated without a parent; addContentView attaches it later in this method.
      dialogView = View.inflate(context, R.layout.save_to_episode_dialog, null)

      //set overall items
      dialogView.run {
         setTitle(getString(R.string.s_add_to_episode))
         setPositiveButtonText(title ?: getString(R.string.s_publish_ud83dude80))
         // Each tap either refreshes the existing job or creates one, then publishes it directly
         // or first creates a new episode.
         setOnPositiveClickListener {
            Analytics.logTap(
                  "add_to_episode_modal_add_to_recording_button_tapped",
                  mapOf(
                        "recording_type" to recordingTypeName(recordingType),
                        "enhanced" to isEnhanced.toString()
                  )
            )

            // The existing job is updated inside a Realm write transaction, with this dialog
            // passed to UpdateUploadJobTransaction.
            if (uploadJob != null) {
               UserStore.realm.executeTransaction(UpdateUploadJobTransaction(this@SaveToEpisodeDialog))
            } else {
               // create new job
               when (recordingType) {
                  // The episode id is null in library mode, otherwise the selected episode's id.
                  // The caption is read even when the caption field is hidden.
                  0 -> uploadJob = UploadManager.instance.createUploadJob(
                        episodeId = if (saveToLibrary) {
                           null //save into library
                        } else {
                           EpisodeManager.selectedEpisode?.episodeId
                        },
                        saveToLibrary = saveToLibrary,
                        caption = captionEditText.text.toString(),
                        segmentIds = segmentIds ?: emptyList(), audioPaths = audioPaths!!,
                        recordingTitles = audioTitles, name = recordingName).apply {
                     // filesToDelete is copied into a RealmList because the job field expects that
                     // type.
                     filesToDelete?.let { additionalFilesForDeletion = RealmList<String>().apply { addAll(it) } }
                     // Inside apply, a bare backgroundTrackId would refer to the job's own
                     // property, so the dialog's value is named explicitly.
                     backgroundTrackId = this@SaveToEpisodeDialog.backgroundTrackId
                  }

                  // Requires musicItem to be set, as showAddMusic does.
                  1 -> uploadJob = UploadManager.instance.createUploadJobFromMusicItem(
                        EpisodeManager.selectedEpisode?.episodeId, musicItem!!)

                  2 -> {
                     // The caption is null when captions are disabled, so an empty caption and no
                     // caption stay distinct.
                     val caption = if (withCaption) captionEditText.text?.toString() else null
                     val useBackgroundProcessing = true

                     val uploadManager = UploadManager.instance
                     uploadJob = uploadManager.createUploadJobForExistingEpisodeAudios(
                           EpisodeManager.selectedEpisode?.episodeId,
                           existingAudioIds!!,
                           isTransition,
                           caption,
                           useBackgroundProcessing
                     )
                  }
               }
            }

            // Locks the destination picker during the upload; showRetryState and the
            // episode-creation failure path unlock it.
            setSubmitEnabled(false)

            // On this path callback fires right after publish() starts, before any upload result.
            // On the new-episode path it fires only after the create request returns, whether it
            // succeeded or failed.
            if (!createNewEpisode) {
               // Save into existing episode
               publish()
               // callback immediately
               callback(this@SaveToEpisodeDialog)
            } else {
               //we are creating a new episode so we must manually save the episode here & init the file chain
               UploadManager.instance.updateStatus(true, this@SaveToEpisodeDialog.uploadJob!!, 0)
               // Shown while the episode is created; publish() later sets it again.
               setPositiveButtonLoading(true)

               // best guess of the timezone offset in hours
               val timezoneOffset = (TimeZone.getDefault().getOffset(Date().time) / 1000) / 3600

               // The timezone offset is whole hours from integer division. For example, UTC+5:30
               // gives 19,800,000 ms, then 19,800 s, then 5. UTC-3:30 gives -12,600 s, then -3,
               // truncated toward zero. The show id and user id must be stored, or !! throws.
               executeAsync(
                     call = ApiManager.getApi(EpisodeApi::class.java).createEpisode(
                           stationId = UserPreferences.getShowId()!!,
                           createEpisodeRequest = CreateEpisodeRequest(UserPreferences.getUserId()!!.toInt(),
                                 null, null, timezoneOffset)),
                     callback = { response ->
                        if (response != null && response.isSuccessful) {
                           // A successful response is assumed to carry a body and an episode id.
                           val episode = response.body()!!
                           // Save the episode ID to our current user
                           UserPreferences.setSelectedEpisodeId(episode.episodeId!!)

                           // make it the selected episode
                           episode.creationEpochTime = (System.currentTimeMillis() / 1000L).toInt()
                           // The creation time is stored in epoch seconds to match the Int field.
                           EpisodeManager.selectedEpisode = episode

                           // we have to manually update the local list
                           if (EpisodeManager.episodesList?.isValid == true) {
                              // and the state object itself
                              val copyState = UserStore.realm.copyFromRealm(EpisodeManager.episodesList!!)
                              // The list is copied out of Realm so it can be changed outside a
                              // transaction, then pushed into the state object.
                              copyState.episodes?.add(episode)
                              EpisodeManager.episodesListState?.update(copyState)
                           }
                           EpisodeManager.refreshCallback?.invoke()

                           //ensure we aren't considered 'saving from library' anymore
                           saveToLibrary = false
                           // Clearing both flags makes publish() target the new episode and keeps
                           // a later retry from creating a second one.
                           createNewEpisode = false

                           // Runs before publish() so the job is tied to the new episode first.
                           UserStore.realm.executeTransaction(UpdateEpisodeTransaction(this@SaveToEpisodeDialog, episode = episode))
                           publish()

                        } else {
                           // The job is cancelled but stays assigned. A retry therefore goes
                           // through the update-transaction branch, and because createNewEpisode
                           // is still true it requests a new episode again.
                           UploadManager.instance.cancel(this@SaveToEpisodeDialog.uploadJob!!)

                           if (isAdded) {
                              setPositiveButtonLoading(false)
                              setPositiveButtonColor(ContextCompat.getColor(requireContext(), R.color.redColor))
                              setPositiveButtonText(getString(R.string.failed_to_process_retry))
                              setSubmitEnabled(true)
                           }
                        }
                        // callback after getting response on whether or not we were able to create the new episode
                        callback(this@SaveToEpisodeDialog)
                     }
               )
            }
         }

         // Only logs the tap; this handler does nothing else.
         setOnNegativeClickListener {
            Analytics.logTap(
                  "add_to_episode_modal_cancel_button_tapped",
                  mapOf(
                        "recording_type" to recordingTypeName(recordingType)
                  )
            )
         }

         captionEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
               // Update remaining chars
               val charactersLeft = dialogView.findViewById<TextView>(R.id.characters_left)
               // Remaining count is the limit minus the current length. For example, 23 typed
               // characters give 80 - 23 = 57.
               charactersLeft.text = (captionMaxLength - captionEditText.text.toString().length).toString()
            }
         })

         // Typing stops at 80 characters, so the counter cannot go below zero from typing.
         captionEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(captionMaxLength))

         // reacts to the choice made in the episode selection dialog
         val selectEpisodeListener: SelectEpisodeDialog.SelectEpisodeListener? = object : SelectEpisodeDialog.SelectEpisodeListener {
            // Picking an existing episode turns off library and new-episode mode and shows that
            // episode's colors.
            override fun onSelectedExistingEpisode(episodeId: Int, episodeName: String) {
               // Update label with selected episode
               publishingLabel.text = getStringFormatted(requireContext(), R.string.this_will_be_added_to_episode, episodeName)
               saveToLibrary = false
               createNewEpisode = false
               colorsBar.visibility = View.VISIBLE

               // Save as selected episode
               EpisodeManager.setSelectedEpisodeId<Episode>(episodeId) {
                  // The bar is recolored from the episode handed to this lambda, not from the id
                  // alone.
                  colorsBar.setColorsForEpisode(it)
               }
            }

            // Library mode: assigning title also updates the positive button text through its
            // setter.
            override fun onSelectedDrafts() {
               publishingLabel.text = getText(R.string.this_will_save_to_library)
               title = getString(R.string.save_to_library_title)
               setTitle(getString(R.string.save_to_library_title))
               colorsBar.visibility = View.GONE

               // Change the hint text
               this@SaveToEpisodeDialog.captionEditText.hint = getString(R.string.whats_this_segment_called)

               saveToLibrary = true
               createNewEpisode = false
            }

            // New-episode mode shows a single full-width red segment, since the episode has no
            // content yet.
            override fun onSelectedNewEpisode() {
               publishingLabel.text = getText(R.string.this_will_create_new_episode)
               saveToLibrary = false

               colorsBar.visibility = View.VISIBLE
               colorsBar.colors = listOf(ColorDefinition(1f, ContextCompat.getColor(requireContext(), R.color.redColor)))
               EpisodeManager.setCreatingNewEpisode(true)
               createNewEpisode = true
            }
         }

         // A selected episode that cannot be edited is treated as no selection, and the dialog
         // defaults to creating a new episode.
         val existingEpisode = EpisodeManager.selectedEpisode

         if (existingEpisode != null && existingEpisode.isEditable) {
            publishingLabel.text = getStringFormatted(requireContext(), R.string.this_will_be_added_to_episode, existingEpisode.displayTitle)
            colorsBar.visibility = View.VISIBLE
            colorsBar.setColorsForEpisode(existingEpisode)
            saveToLibrary = false
            createNewEpisode = false
         } else {
            // no editable episode selected: create a new one
            publishingLabel.text = getText(R.string.this_will_create_new_episode)
            colorsBar.visibility = View.VISIBLE
            colorsBar.colors = listOf(ColorDefinition(1f, ContextCompat.getColor(requireContext(), R.color.redColor)))
            saveToLibrary = false
            createNewEpisode = true
         }

         //Bind listener for dialog functionality
         settingsButton.setOnClickListener(SettingsClickListener(this@SaveToEpisodeDialog, selectEpisodeListener!!))
      }

      // Attaches the inflated view after all listeners are bound.
      addContentView(dialogView)
      //Analytics
      //Log opening dialog
      Analytics.logView(
            "add_to_episode_modal",
            mapOf("recording_type" to recordingTypeName(recordingType))
      )

      //special condition for caption/sweeper
      captionEditText.visibility = if (withCaption) View.VISIBLE else View.GONE
      // The counter is hidden together with the caption field.
      dialogView.findViewById<TextView>(R.id.characters_left).visibility = if (withCaption) View.VISIBLE else View.GONE

      //show tutorial for MnT nux if enabled
      dialogView.findViewById<View>(R.id.nux_tooltip).visibility = if(!UserPreferences.sharedPreferences!!.getBoolean("showNuxMode",false)) View.GONE else View.VISIBLE

      // With a caption, focus goes to the field and the keyboard is forced open. dismissCallback
      // hides the keyboard again when the dialog closes.
      if (withCaption) {
         captionEditText.requestFocus()

         dialog.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
         }

         dismissCallback = {
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
         }
      }
   }

   /********************************
    * Instance builders            *
    ********************************/
   companion object {
      /**
       * Gives the analytics label for a type; unknown types map to an empty string.
       */
      fun recordingTypeName(recordingType: Int): String {
         return when (recordingType) {
            0 -> "recorded"
            1 -> "music"
            2 -> "uploaded"
            else -> ""
         }
      }

      /**
       * Adds existing audio clips to an episode
       * @param activity Parent activity
       * @param existingAudioIds Audios to add, in the desired order
       * @param isTransition true if this is a transition
       * @param title Title and publish button title
       * @param onComplete Callback to be executed when the upload succeeds
       */
      fun showAddExistingAudios(activity: BaseActivity, existingAudioIds: List<Int>, isTransition: Boolean, title: String?, onComplete: (() -> Unit)?): SaveToEpisodeDialog {
         // Builds a type-2 dialog with a no-op callback and no caption. The explicit title wins;
         // otherwise the label depends on isTransition.
         val saveToEpisodeDialog = SaveToEpisodeDialog()
         saveToEpisodeDialog.recordingType = 2
         saveToEpisodeDialog.callback = {}
         saveToEpisodeDialog.existingAudioIds = existingAudioIds
         saveToEpisodeDialog.title = title ?: if (isTransition) {
            activity.getString(R.string.button_add_transition_to_episode)
         } else {
            activity.getString(R.string.button_add_recording_to_episode)
         }
         saveToEpisodeDialog.isTransition = isTransition
         saveToEpisodeDialog.withCaption = false
         saveToEpisodeDialog.onFinished = onComplete

         // The dialog is shown before it is returned, so the caller receives an already showing
         // instance.
         saveToEpisodeDialog.showDialog(activity.supportFragmentManager)

         return saveToEpisodeDialog
      }

      /**
       * Builds a type-1 dialog with no caption field and tool "music". Unlike the existing-audio
       * builder, it does not return the dialog.
       */
      fun showAddMusic(activity: BaseActivity, musicItem: MusicItem, onComplete: (() -> Unit)?) {
         val saveToEpisodeDialog = SaveToEpisodeDialog()
         saveToEpisodeDialog.recordingType = 1
         saveToEpisodeDialog.callback = {}
         saveToEpisodeDialog.musicItem = musicItem
         saveToEpisodeDialog.title = activity.getString(R.string.button_add_song_to_episode)
         saveToEpisodeDialog.tool = "music"
         saveToEpisodeDialog.onFinished = onComplete

         saveToEpisodeDialog.showDialog(activity.supportFragmentManager)
      }
   }
}
