/*
 * Feeds an expandable list with sound rows, voice-message rows, placeholder rows for pending
 * uploads and spacer rows. It runs in one of two modes. When categories are set, buildCategories
 * assembles the groups on every query from the loaded categories plus derived search, favorites,
 * current-track and upload groups. When categories are null, the flat items list that buildData
 * builds from sourceItems, upload jobs, Int markers and the search query is the single group.
 * Option dialogs on the rows call the remote APIs asynchronously, and their callbacks change the
 * shown models and call notifyDataSetChanged. One SingleAudioPlayer is shared by all rows, and its
 * stop, completion and state callbacks also redraw the list.
 */
package anchor.view.addsound

import anchor.service.prefs.UserPreferences
import anchor.BaseActivity
import anchor.SplitAudioActivity
import anchor.api.AnchorApi
import anchor.api.AudioCategory
import anchor.api.BlockUserRequest
import anchor.api.CallIn
import anchor.api.EpisodeApi
import anchor.api.Track
import anchor.api.UpdateTrackRequest
import anchor.api.UserApi
import anchor.api.UserIdOnlyRequest
import anchor.api.model.Audio
import anchor.api.model.UploadJob
import anchor.api.model.episodes.UpdateAudioRequest
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.view.BackgroundTracksActivity
import anchor.view.addsound.musictool.MusicToolViewModel
import anchor.view.dialogs.EditTextDialog
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.DialogFactory
import anchor.view.dialogs.fragments.bottomsheetdialogs.AudioListTrackOptionDialog
import anchor.view.dialogs.fragments.bottomsheetdialogs.LibraryAudioDialog
import anchor.view.dialogs.fragments.bottomsheetdialogs.VoiceMessageDialog
import anchor.widget.AudioStatusPlayButton
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import anchor.persistence.RealmManager
import extensions.getDimension
import extensions.dpToPx
import extensions.setHtml
import util.setBottomPadding
import fm.anchor.android.R
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import player.SingleAudioPlayer
import anchor.service.downloader.AudioDownloads.downloadAudio
import upload.UploadJobStore
import upload.VoiceMessageUploads
import anchor.util.analytics.Analytics
import common.CrashlyticsHolder
import util.UrlLauncher
import anchor.util.StringUtils
import common.FontCatalog

/**
 * Marker Ints are placed straight into items, and getChildType returns an Int child as its own
 * view type. These values therefore double as view types and must stay below getChildTypeCount
 * (7).
 */
private const val TYPE_VOICE_MESSAGE_FIRST_MESSAGE = 2
private const val TYPE_OPTION_SPACE = 3

/**
 * The lambda this adapter hands to listener.onAddAudioClick sets viewModel.events to Close; when
 * that lambda runs is up to the listener.
 */
class AudioListAdapter(context: Context, val viewModel: MusicToolViewModel) : BaseExpandableListAdapter() {

	/**
	 * Receives the add, retry-upload, delete-library-audio and delete-background-track taps; while
	 * it is null those taps have no effect.
	 */
	var listener: AudioListListener? = null
	/**
	 * Its viewType and targetGroupName choose the page rules. viewType 3 makes isVoiceMessagePage
	 * true, 6 adds the current-track group, and 0 enables CallIn search and the first-message
	 * marker.
	 */
	var addSoundPage: AddSoundPage? = null
	var context = context
	/**
	 * Null selects flat mode. When set, setCategories has prepended a blank-named group with id
	 * DEFAULT_INDEX.
	 */
	private var categories: List<AudioCategory>? = null
	/**
	 * Set only through setSearchInput. buildData filters items by it, and in category mode a
	 * non-blank value swaps all groups for the search group.
	 */
	var searchQuery: String? = null
		private set
	/**
	 * Flat-mode rows in this order: upload placeholders, source items, then marker Ints; buildData
	 * rebuilds it.
	 */
	private var items: MutableList<Any> = mutableListOf()
	/**
	 * Starts as an id-0 placeholder titled with bg_tracks_empty. setCategories swaps in the loaded
	 * track with the same positive id, and the matching row in group DEFAULT_INDEX then shows the
	 * delete button.
	 */
	var currentTrack: Track = Track(0, 0, context.getString(R.string.bg_tracks_empty), false)

	/**
	 * A copy of the list last passed to setItems. buildData rebuilds items from it, so clearing
	 * the search restores every row.
	 */
	private var sourceItems: List<Any> = listOf()
	/**
	 * Default play-button background; CallIn rows replace it with a parseable audio.timelineColor.
	 */
	var accentColor = ContextCompat.getColor(context, R.color.purpleColor)
	/**
	 * Shared by every row's play button, so one row's playback changes the state of all rows.
	 */
	var audioPlayer = SingleAudioPlayer()
	private val voiceMessageUploads = VoiceMessageUploads

	companion object {
		const val DEFAULT_INDEX = 0
	}

	/**
	 * Any stop, completion or play-state change redraws every row so each play button reflects the
	 * shared player.
	 */
	init {
		audioPlayer.onStopped = {
			notifyDataSetChanged()
		}
		audioPlayer.onAudioCompleted = {
			notifyDataSetChanged()
		}
		audioPlayer.onPlayingStateChanged = { _, _ ->
			notifyDataSetChanged()
		}
	}

	private val baseAdapter by lazy {
		object : BaseAdapter() {
			override fun getCount(): Int {
				return getChildrenCount(0)
			}

			override fun getItem(position: Int): Any {
				return getChild(0, position)
			}

			override fun getItemId(position: Int): Long {
				return position.toLong()
			}

			override fun getViewTypeCount(): Int {
				return 7
			}

			override fun getItemViewType(position: Int): Int {
				return getChildType(0, position)
			}

			override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
				return getChildView(0, position, false, convertView, parent)
			}
		}
	}

	/**
	 * In flat mode groupPosition is ignored and childPosition indexes items. On an out-of-range
	 * index it logs the page, the query, the positions and the list sizes to Crashlytics, then
	 * rethrows the same exception.
	 */
	override fun getChild(groupPosition: Int, childPosition: Int): Any {
		try {
			if (buildCategories() == null) {
				return items[childPosition]
			} else {
				return buildCategories()!![groupPosition].tracks[childPosition]
			}
		} catch (exception: IndexOutOfBoundsException) {
			val details = "pageId: ${addSoundPage?.pageId} searchInput: $searchQuery groupPosition: $groupPosition childPosition: $childPosition " +
					"dataSize: ${items.size} categoryDataSize: ${buildCategories()?.size} category: ${buildCategories()?.elementAtOrNull(groupPosition)?.name} " +
					"tracksSize: ${buildCategories()?.elementAtOrNull(groupPosition)?.tracks?.size}"
			CrashlyticsHolder.crashlytics?.log(details)
			throw exception
		}
	}

	/**
	 * A Track with audio and a plain Audio share type 0, the audio row. A Track without audio is 4
	 * and a CallIn is 1. An Int marker is its own value (2 or 3), and anything else falls back to
	 * TYPE_OPTION_SPACE.
	 */
	override fun getChildType(groupPosition: Int, childPosition: Int): Int {
		val child = getChild(groupPosition, childPosition)

		val type = when (child) {
			is Track -> {
				when (child.audio) {
					null -> 4
					else -> 0
				}
			}
			is Audio -> {
				0
			}
			is CallIn -> {
				1
			}
			is Int -> {
				getChild(groupPosition, childPosition) as Int
			}
			else -> {
				TYPE_OPTION_SPACE
			}
		}

		return type
	}

	/**
	 * Convert views are reused per view type, so each branch must inflate the same layout that
	 * getChildType assigns to its type.
	 */
	override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, view: View?, viewGroup: ViewGroup): View {
		var localView = view
		val child = getChild(groupPosition, childPosition)

		when (child) {
			is Track -> {
				when (child.audio) {
					null -> {
						// A Track without audio gets the static no-background-track row, with
						// nothing bound to it.
						localView = localView ?: LayoutInflater.from(context).inflate(R.layout.no_background_track, viewGroup, false)
					}
					else -> {
						localView = getAudioView(groupPosition, childPosition, localView, viewGroup)
					}
				}
			}
			is Audio -> {
				localView = getAudioView(groupPosition, childPosition, localView, viewGroup)
			}
			is CallIn -> {
				localView = localView ?: LayoutInflater.from(context).inflate(R.layout.creation_voice_message_cell, viewGroup, false)

				val callIn = getChild(groupPosition, childPosition) as CallIn
				// A CallIn missing its audio or user returns the row without binding any of its
				// fields.
				val audio = callIn.audio ?: return localView
				val user = callIn.user ?: return localView

				val title = localView.findViewById<TextView>(R.id.vmTitle)
				val username = localView.findViewById<TextView>(R.id.vmUsername)
				val time = localView.findViewById<TextView>(R.id.vmTime)
				val unheardDot = localView.findViewById<View>(R.id.vmUnheardDot)
				val menuButton = localView.findViewById<View>(R.id.vmMenuButton)
				val addButton = localView.findViewById<View>(R.id.vmAddButton)

				val audioStatusPlayButton = localView.findViewById<AudioStatusPlayButton>(R.id.vmAudioStatusPlayButton)
				val playButton = audioStatusPlayButton.playButton
				var finalAccentColor = accentColor

				// A timelineColor is parsed with or without a leading '#': "ff0000" becomes
				// "#ff0000". A value that Color.parseColor rejects leaves the accent color.
				audio.timelineColor?.let {
					try {
						finalAccentColor = when {
							it.startsWith("#") -> {
								Color.parseColor(it)
							}
							else -> {
								Color.parseColor("#$it")
							}
						}
					} catch (e: Exception) {
					}
				}
				playButton.buttonBackground = finalAccentColor
				playButton.buttonForeground = Color.WHITE

				// The callback logs "voice_message_played" only while isPlayed is false; a null
				// isPlayed skips it. It then logs the tap and reports the play without waiting for
				// the reply. Finally it marks the call-in played locally and redraws, which hides
				// the unheard dot.
				playButton.bindAudio(audioPlayer, audio) {
					if (callIn.isPlayed == false) {
						val analyticPropMap = hashMapOf<String, String>()
						logCallInEvent("voice_message_played", callIn, analyticPropMap)
					}
					val analyticPropMap = hashMapOf<String, String>()
					logCallInEvent("voice_message_play_button_tapped", callIn, analyticPropMap)
					ApiManager
							.getApi(UserApi::class.java)
							.logCallInPlayed(audio.audioId!!, UserIdOnlyRequest(UserPreferences.userId!!))
							.executeAsync { }
					callIn.isPlayed = true
					notifyDataSetChanged()
				}

				// INVISIBLE keeps the dot's space in the layout, so the text does not shift once
				// the message is played. A null isPlayed still shows the dot.
				unheardDot.setVisibility(if (callIn.isPlayed == true) View.INVISIBLE else View.VISIBLE)

				val audioTitle = audio.caption.orEmpty()
				title.setHtml(audioTitle)
				// The title hides when the caption renders to blank text.
				title.isVisible = title.text.isNotBlank()
				val mUsername = user.name.orEmpty()
				username.setHtml(mUsername)
				time.text = formatAudioInfo(audio)

				menuButton.setOnClickListener {
					showVoiceMessagesDialog(callIn)
				}

				addButton.setOnClickListener {
					// Adds from a voice message pass no track.
					listener?.onAddAudioClick(audio, null) {
						viewModel.events.value = MusicToolViewModel.Events.Close
					}
				}
			}
			// Matches the first-message marker by value. A plain TextView is built in code, and
			// the convert view is reused only if it is already a TextView.
			TYPE_VOICE_MESSAGE_FIRST_MESSAGE -> {
				val textView = view as? TextView ?: TextView(context)
				localView = textView

				// Padding is 20dp on the left, right and bottom, and 10dp on top.
				val padding = localView.dpToPx(20).toInt()
				textView.setTextColor(Color.WHITE)
				textView.setTypeface(FontCatalog.regular())
				textView.setText(R.string.voice_messages_first_message)
				textView.setGravity(Gravity.CENTER)
				localView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
				localView.setPadding(padding, localView.dpToPx(10).toInt(), padding, padding)
				localView.alpha = 0.8f
			}
			else -> {
				// Spacer row. Position DEFAULT_INDEX gets 70dp, and any later position gets the
				// tab-bar height. For example, with an empty source list the TYPE_OPTION_SPACE
				// marker sits at position 0 and is 70dp tall.
				localView = localView ?: View(context)

				val height = when (childPosition) {
					DEFAULT_INDEX -> localView.dpToPx(70)
					else -> localView.getDimension(R.dimen.add_sound_tab_bar_height)
				}

				localView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
			}
		}

		return localView as View
	}

	/**
	 * Unwraps a Track to its Audio so track rows and library rows share one layout. A non-null
	 * track switches the overflow menu, the title source and the delete-button check.
	 */
	fun getAudioView(groupPosition: Int, childPosition: Int, view: View?, group: ViewGroup): View {
		val localView = view ?: LayoutInflater.from(context).inflate(R.layout.creation_audio_row, group, false)
		var audio: Any = getChild(groupPosition, childPosition)
		val track = audio as? Track
		if (track?.audio != null) audio = track.audio!!

		if (audio is Audio) {
			val cornerParent = localView.findViewById<View>(R.id.corner_parent)
			val cornerImageView = localView.findViewById<ImageView>(R.id.corner_image_view)
			val title = localView.findViewById<TextView>(R.id.title)
			val subtitle = localView.findViewById<TextView>(R.id.subtitle)
			val audioStatusPlayButton = localView.findViewById<AudioStatusPlayButton>(R.id.audio_status_play_button)
			val playButton = audioStatusPlayButton.playButton
			val deleteBackgroundTrackButton = localView.findViewById<View>(R.id.delete_background_track)
			val overflowButton = localView.findViewById<View>(R.id.overflow_button)
			val addButton = localView.findViewById<View>(R.id.add_button)
			audioStatusPlayButton.setState(AudioStatusPlayButton.State.PLAY)
			// Without a track, the overflow button shows only on the voice-message page and only
			// for audio that is not processing. Track rows get it here, but the branches below can
			// still change it.
			overflowButton.isVisible = when {
				track == null && (!isVoiceMessagePage() || audio.isProcessing()) -> false
				else -> true
			}

			// Tracks open the favorite, rename and delete options; library audio opens the library
			// menu.
			overflowButton.setOnClickListener {
				if (track != null) {
					showTrackOptions(groupPosition, track)
				} else {
					showLibraryMenuDialog(audio as Audio)
				}
			}

			audioStatusPlayButton.retryButton.setOnClickListener {
				listener?.onRetryUploadClick(audio as Audio)
			}

			// The badge marks audio whose transformation source is "backgroundTrack". Upload
			// placeholders later force the badge on with a phone icon.
			cornerParent.isVisible = when {
				audio.audioTransformationSourceType == "backgroundTrack" -> true
				else -> false
			}

			cornerImageView.setImageResource(R.drawable.encore_icon_playlist_16)
			playButton.buttonBackground = accentColor
			playButton.buttonForeground = Color.WHITE

			// A track's own title wins, falling back to the audio's display title.
			title.text = when (track) {
				null -> audio.getTitleForDisplay()
				else -> track.title ?: audio.getTitleForDisplay()
			}

			when {
				audio.caption != null -> {
					subtitle.setHtml(audio.caption.orEmpty())
					subtitle.setVisibility(View.VISIBLE)
				}
				audio.contactName != null || audio.participants != null -> {
					if (audio.created != null) {
						subtitle.setHtml(DateTimeFormat.forPattern("MMMM d, yyyy").print(DateTime.parse(audio.created)))
						subtitle.setVisibility(View.VISIBLE)
					}
				}
			}

			// On voice-message pages and pages tied to an audio group, the subtitle becomes
			// formatAudioInfo's text; every other page hides it.
			if (isVoiceMessagePage() || addSoundPage?.targetGroupName != null) {
				subtitle.text = formatAudioInfo(audio as Audio)
				val uploadJob = audio.uploadJob

				when {
					audio.isUploadingPlaceholderAudio -> {
						// uploadStatus 2, any unlisted value and a null job map to PROGRESS, 3
						// maps to CORRUPTED and 1 maps to RETRY.
						val state = when (uploadJob?.uploadStatus) {
							2 -> {
								AudioStatusPlayButton.State.PROGRESS
							}
							3 -> {
								AudioStatusPlayButton.State.CORRUPTED
							}
							1 -> {
								AudioStatusPlayButton.State.RETRY
							}
							else -> {
								AudioStatusPlayButton.State.PROGRESS
							}

						}

						audioStatusPlayButton.setState(state)
						// Progress states fill the uploading string with the job's uploadProgress;
						// a null job passes null as the format argument.
						subtitle.text = when (state) {
							AudioStatusPlayButton.State.PLAY -> {
								context.resources.getString(R.string.uploading, uploadJob?.uploadProgress)
							}
							AudioStatusPlayButton.State.PROGRESS -> {
								context.resources.getString(R.string.uploading, uploadJob?.uploadProgress)
							}
							AudioStatusPlayButton.State.RETRY -> {
								context.getString(R.string.not_uploaded_retry)
							}
							AudioStatusPlayButton.State.CORRUPTED -> {
								context.getString(R.string.unable_to_recover_audio)
							}
						}

						cornerParent.isVisible = true
						cornerImageView.setImageResource(R.drawable.encore_icon_device_mobile_16)
					}
					// For stored voice-message audio, the button follows processing. PROGRESS and
					// RETRY hide the overflow button and show a status subtitle; other states
					// leave the row as bound above.
					isVoiceMessagePage() -> {
						audioStatusPlayButton.bindAudio(audio) { newState ->
							when (newState) {
								AudioStatusPlayButton.State.PROGRESS -> {
									overflowButton.setVisibility(View.GONE)
									subtitle.setVisibility(View.VISIBLE)
									subtitle.text = context.getString(R.string.processing)
								}
								AudioStatusPlayButton.State.RETRY -> {
									overflowButton.setVisibility(View.GONE)
									subtitle.setVisibility(View.VISIBLE)
									subtitle.text = context.getString(R.string.failed_to_process_retry)
								}
								else -> {
								}
							}
						}
					}
				}
			} else {
				subtitle.setVisibility(View.GONE)
			}

			// The track is null for library audio, so the listener can tell the two sources apart.
			addButton.setOnClickListener {
				listener?.onAddAudioClick(audio as Audio, track) {
					viewModel.events.value = MusicToolViewModel.Events.Close
				}
			}

			when {
				// && binds tighter than ||, so placeholders hide play and add on every page, while
				// processing audio hides them only on the voice-message page.
				audio.isUploadingPlaceholderAudio || audio.isProcessing() && isVoiceMessagePage() -> {
					playButton.setVisibility(View.GONE)
					addButton.setVisibility(View.GONE)
				}
				else -> {
					audioStatusPlayButton.setState(AudioStatusPlayButton.State.PLAY)
					// Same overflow rule as above, recomputed because this branch runs after the
					// state bindings.
					overflowButton.isVisible = track != null || (isVoiceMessagePage() && !audio.isProcessing())
					addButton.setVisibility(View.VISIBLE)
					// In group DEFAULT_INDEX, the row whose track equals currentTrack swaps its
					// add and overflow buttons for the delete-background-track button.
					if (track != null && track == currentTrack && groupPosition == DEFAULT_INDEX) {
						deleteBackgroundTrackButton.setVisibility(View.VISIBLE)
						overflowButton.setVisibility(View.GONE)
						deleteBackgroundTrackButton.setOnClickListener {
							listener?.onDeleteBackgroundTrack()
						}
						addButton.setVisibility(View.GONE)
					} else {
						deleteBackgroundTrackButton.setVisibility(View.GONE)
						addButton.setVisibility(View.VISIBLE)
					}
				}
			}

			// Rebinds on every draw; the callback redraws the list so the other rows drop their
			// playing state.
			playButton.bindAudio(audioPlayer, audio) {
				notifyDataSetChanged()
			}
		}

		return localView
	}

	/**
	 * A null page counts as not a voice-message page.
	 */
	private fun isVoiceMessagePage(): Boolean {
		return addSoundPage?.viewType == 3
	}

	/**
	 * Null times and durations count as 0. For example, secondsSinceCreation 150 gives 2 minutes
	 * by integer division, and duration 90500 ms gives 90.5 seconds for formatTimestamp.
	 */
	private fun formatAudioInfo(audio: Audio): String {
		val minutesAgo = (audio.secondsSinceCreation ?: 0) / 60
		val timeAgo = StringUtils.formatRelativeTime(minutesAgo)
		val duration = (audio.duration ?: 0) / 1000f
		// pages tied to an audio group only show the duration
		return when (addSoundPage?.targetGroupName != null) {
			false -> "$timeAgo \u2022 ${StringUtils.formatTimestamp(duration)}"
			true -> StringUtils.formatTimestamp(duration)
		}
	}

	/**
	 * Null text does not match. A null query becomes "", which every non-null text contains.
	 */
	private fun matchesSearch(text: String?, query: String?): Boolean {
		return text != null && text.contains(query ?: "", ignoreCase = true)
	}

	/**
	 * Null switches to flat mode. Otherwise it prepends the blank group with id DEFAULT_INDEX. A
	 * positive currentTrack id is re-pointed to the loaded track with the same id, and the old
	 * object is kept when none matches.
	 */
	fun setCategories(newCategories: List<AudioCategory>?) {
		if (newCategories == null) {
			categories = null
		} else {
			categories = listOf(AudioCategory("", DEFAULT_INDEX, arrayListOf())) + newCategories

			if (currentTrack.id > 0) {
				currentTrack = categories
						?.flatMap { it.tracks }
						?.firstOrNull { track -> track.id == currentTrack.id }
						?: currentTrack
			}
		}

		notifyDataSetChanged()
	}

	/**
	 * Shows the dialog at once and returns it so the caller can attach the positive-click handler
	 * afterwards. The texts are set when the dialog shows. The context must be a BaseActivity or
	 * the cast throws.
	 */
	fun showEditTextDialog(): EditTextDialog {
		val dialog = EditTextDialog()
		dialog.setShowCallback {
			dialog.setTitle(context.getString(R.string.s_change_caption))
			dialog.setMessageText(context.getString(R.string.s_please_type_in_the_new_caption), false)
			dialog.setPositiveButtonText(context.getString(R.string.s_confirm))
		}
		dialog.showDialog((context as BaseActivity).supportFragmentManager)
		return dialog
	}

	/**
	 * The dialog closes at once; the local title and redraw happen when the update call's callback
	 * runs.
	 */
	private fun showChangeCaption(dialog: EditTextDialog, track: Track) {
		dialog.onPositiveClickListener = { alertDialogFragment ->
			val newCaption = dialog.input.text.toString()
			ApiManager
				.getApi(AnchorApi::class.java)
				.updateAudioGroupTrack(track.id, UpdateTrackRequest(UserPreferences.userId!!.toInt(), newCaption))
				.executeAsync {
					track.title = newCaption
					notifyDataSetChanged()
				}

			alertDialogFragment.dismiss()
		}
	}

	/**
	 * Sends the new caption through EpisodeApi under the audio's id; the dialog closes before the
	 * reply arrives.
	 */
	private fun showChangeCaption(dialog: EditTextDialog, audio: Audio) {
		dialog.onPositiveClickListener = { alertDialogFragment ->
			val newCaption = dialog.input.text.toString()
			ApiManager
				.getApi(EpisodeApi::class.java)
				.updateAudio(audio.audioId!!, UpdateAudioRequest(UserPreferences.userId!!.toInt(), newCaption))
				.executeAsync { response ->
					if (response?.isSuccessful == true) {
						// The caption changes inside a RealmManager transaction and only on a
						// successful response. Otherwise an error dialog is shown.
						RealmManager.executeTransaction {
							audio.caption = newCaption
						}
						notifyDataSetChanged()
					} else {
						DialogFactory
							.createCaptionUpdateErrorDialog(context)
							.showDialog((context as BaseActivity).supportFragmentManager)
					}
				}

			alertDialogFragment.dismiss()
		}
	}

	/** How many rows group [groupPosition] shows. */
	fun getAudioCount(groupPosition: Int): Int = getChildrenCount(groupPosition)

	/**
	 * Returns 0 in flat mode. The group ids are: 0 for the prepended blank group, -1 for search
	 * and Custom, -2 for favorites, -3 for the current track and -4 for the spacer after search.
	 */
	fun getCategoryId(groupPosition: Int): Int {
		return buildCategories()?.get(groupPosition)?.id ?: 0
	}

	/**
	 * The favorite toggle treats a null isFavorite as not favorite, so the first tap sets it to
	 * true.
	 */
	private fun showTrackOptions(groupPosition: Int, track: Track) {
		AudioListTrackOptionDialog(track) { option ->
			when (option) {
				is AudioListTrackOptionDialog.Option.ToggleFavorite -> updateTrackFavorite(track, !(track.isFavorite ?: false))
				is AudioListTrackOptionDialog.Option.Rename -> showChangeCaption(showEditTextDialog(), track)
				is AudioListTrackOptionDialog.Option.Delete -> showDeleteTrack(groupPosition, track)
				else -> {
				}
			}
		}.showDialog((context as BaseActivity).supportFragmentManager)
	}

	/**
	 * Options are dispatched by ordinal, so their order in LibraryAudioDialog decides the action.
	 * 0 and 1 open background tracks, 2 opens split, 3 renames, 4 deletes through the listener and
	 * 5 downloads. Placeholder audio logs the local event without an audio_id.
	 */
	private fun showLibraryMenuDialog(audio: Audio) {
		LibraryAudioDialog(audio) { option ->
			val analyticPropMap = hashMapOf("option" to option.key)
			val eventName = if (audio.isUploadingPlaceholderAudio) {
				"library_local_audio_overflow_option_tapped"
			} else {
				analyticPropMap["audio_id"] = audio.audioId.toString()
				"library_audio_overflow_option_tapped"
			}
			Analytics.logEvent(eventName, analyticPropMap)

			when (option.ordinal) {
				0, 1 -> BackgroundTracksActivity.show(context, audio, null, null)
				2 -> {
					Analytics.logEvent("edit_tool_tapped", mapOf("source_view" to "library", "tool" to "split"))
					SplitAudioActivity.start(context, audio, null, null)
				}
				3 -> showChangeCaption(showEditTextDialog(), audio)
				4 -> listener?.onDeleteLibraryAudioClick(audio)
				5 -> downloadAudio(context as BaseActivity, audio, null)
			}
		}.showDialog((context as BaseActivity).supportFragmentManager)
	}

	/**
	 * Options are dispatched by ordinal. 0 opens the sender's first station share URL, or records
	 * an exception when there is none. 1 downloads, 2 blocks the user and 3 hides the message. The
	 * tap is logged after dispatch.
	 */
	private fun showVoiceMessagesDialog(callIn: CallIn) {
		VoiceMessageDialog(callIn) { option ->
			when (option.ordinal) {
				0 -> {
					val shareUrl = callIn.user?.stations?.firstOrNull()?.shareUrl
					if (shareUrl != null) {
						UrlLauncher.launch(context, shareUrl, false)
					} else {
						CrashlyticsHolder.crashlytics?.recordException(IllegalStateException("Voice Message user does not have shareUrl"))
					}
				}
				1 -> callIn.audio?.let { audio -> downloadAudio(context as BaseActivity, audio, null) }
				2 -> showBlockCallInUserDialog(callIn)
				3 -> showHideCallInDialog(callIn)
			}
			logCallInEvent("voice_message_overflow_option_tapped", callIn, hashMapOf("option" to option.key))
		}.showDialog((context as BaseActivity).supportFragmentManager)
	}

	/**
	 * The texts depend on targetGroupName: "interludes", "backgroundTracks", or anything else as a
	 * sound effect. The positive button reuses the title string.
	 */
	private fun showDeleteTrack(groupPosition: Int, track: Track) {
		val titleRes = when (addSoundPage?.targetGroupName) {
			"interludes" -> R.string.delete_interlude
			"backgroundTracks" -> R.string.delete_background_music
			else -> R.string.delete_sound_effect
		}
		val messageRes = when (addSoundPage?.targetGroupName) {
			"interludes" -> R.string.are_you_sure_you_want_to_delete_this_interlude
			"backgroundTracks" -> R.string.are_you_sure_you_want_to_delete_this_background_music
			else -> R.string.are_you_sure_you_want_to_delete_this_sound_effect
		}

		val fragment = AlertDialogFragment.Builder(context).apply {
			setTitle(titleRes)
			setMessage(messageRes)
			setPositiveButtonText(titleRes)
			setNegativeButtonText(R.string.cancel)
		}.build()
		fragment.onPositiveClickListener = { alertDialogFragment ->
			alertDialogFragment.dismiss()
			doDeleteTrack(groupPosition, track)
		}
		fragment.showDialog((context as BaseActivity).supportFragmentManager)
	}

	/**
	 * Checks and clears the static SingleAudioPlayer.instance, not this adapter's audioPlayer.
	 * Stopping also fires onStop for the current audio.
	 */
	private fun doDeleteTrack(groupPosition: Int, track: Track) {
		// stop playback first when the deleted track is the one playing
		if (SingleAudioPlayer.instance?.currentAudio == track.audio) {
			SingleAudioPlayer.instance?.let { player ->
				player.stop()
				player.currentAudio?.let { player.onStop(it) }
				SingleAudioPlayer.instance = null
			}
		}

		ApiManager
			.getApi(AnchorApi::class.java)
			.deleteAudioGroupTrack(track.id, UserIdOnlyRequest(UserPreferences.userId!!))
			.executeAsync { response ->
				// Removes the track only when the server call succeeds, from the loaded groups: the
				// search and favorites groups are copies rebuilt from them.
				if (response?.isSuccessful == true) {
					categories?.forEach { it.tracks.remove(track) }
					notifyDataSetChanged()
				}
			}
	}

	/**
	 * Sends the flag as the string "true" or "false". When the callback sets it locally, the next
	 * buildCategories rebuilds the favorites group from it.
	 */
	private fun updateTrackFavorite(track: Track, favorite: Boolean) {
		ApiManager
			.getApi(AnchorApi::class.java)
			.updateAudioGroupTrack(track.id, UpdateTrackRequest(UserPreferences.userId!!.toInt(), isFavorite = favorite.toString()))
			.executeAsync {
				track.isFavorite = favorite
				notifyDataSetChanged()
			}
	}

	/**
	 * Rebuilt on every call. A non-blank query returns the matching tracks plus an empty group
	 * with id -4. Otherwise it returns the stored categories, then the current-track group
	 * (viewType 6), favorites when any track is favorite, and Custom when uploads are pending. For
	 * example, 3 loaded categories with one favorite and no uploads give 1 + 3 + 1 = 5 groups.
	 */
	private fun buildCategories(): List<AudioCategory>? {
		return when {
			!searchQuery.isNullOrBlank() && getSearchCategory() != null -> listOf(getSearchCategory()!!, AudioCategory("", -4, arrayListOf()))
			categories != null -> {
				val list = arrayListOf<AudioCategory>()
				if (addSoundPage?.viewType == 6) {
					list.add(currentCategory())
				}

				if (getFavoritesCategory()?.tracks?.isNotEmpty() == true) {
					list.add(getFavoritesCategory()!!)
				}

				// The Custom group holds the tracks of a loaded category with id -1, followed by
				// one id-0 placeholder track per pending upload.
				if (getUploadJobs().isNotEmpty()) {
					val mCategories = categories
					val defaultCategory = mCategories?.find { it.id == -1 }
					val tracks = defaultCategory?.tracks ?: arrayListOf()
					val customCategory = AudioCategory(context.getString(R.string.custom), -1, arrayListOf())

					list.add(customCategory)
					customCategory.tracks.apply {
						val tracksToAddAtTop = getUploadJobs()
							.map { uploadJob ->
								val track = Track(0, 0, uploadJob.caption ?: "", true)
								track.audio = audioFromUpload(uploadJob)
								track
							}.toMutableList()

						this.addAll(0, tracks + tracksToAddAtTop)
					}
				}

				categories!! + list
			}
			else -> null
		}
	}

	/**
	 * Voice-message pages take the voice-message uploads, and group pages take valid jobs with the
	 * same targetGroupName. Every other page gets none.
	 */
	private fun getUploadJobs(): List<UploadJob> {
		if (isVoiceMessagePage()) {
			return voiceMessageUploads.uploadJobs()
		}

		return when (addSoundPage?.targetGroupName != null) {
			true -> {
				UploadJobStore.jobs.filter { job -> job.isValid() && job.targetGroupName == addSoundPage?.targetGroupName!! }
			}
			false -> {
				emptyList()
			}
		}
	}

	/**
	 * Builds a new group with id -3 on each call, holding only currentTrack.
	 */
	private fun currentCategory(): AudioCategory {
		return AudioCategory(context.getString(R.string.bg_tracks_current), -3, arrayListOf(currentTrack))
	}

	/**
	 * Case-insensitive title match across every loaded category, including the blank first group.
	 * Tracks with a null title are excluded, and a null query keeps every titled track.
	 */
	fun getSearchCategory(): AudioCategory? {
		return categories?.run {
			val tracks = mutableListOf<Track>()
			forEach { category -> tracks.addAll(category.tracks.orEmpty().filter { it.title?.contains(searchQuery ?: "", ignoreCase = true) == true }) }
			AudioCategory("", -1, tracks)
		}
	}

	/**
	 * Collects favorite tracks from every loaded category into a new group with id -2.
	 */
	private fun getFavoritesCategory(): AudioCategory? {
		return categories?.run {
			val tracks = mutableListOf<Track>()
			val favoritesCategory: AudioCategory
			forEach { category -> tracks.addAll(category.tracks?.filter { it.isFavorite == true }.orEmpty()) }
			favoritesCategory = AudioCategory(context.getString(R.string.s_favorites), -2, tracks)
			favoritesCategory
		}
	}

	/**
	 * Flat mode counts items, including the marker rows.
	 */
	override fun getChildrenCount(groupPosition: Int): Int {
		return when (buildCategories() == null) {
			true -> items.size
			false -> buildCategories()!![groupPosition].tracks.size
		}
	}

	override fun getGroup(groupPosition: Int): Any = when (buildCategories() == null) {
		true -> items
		false -> buildCategories()!![groupPosition]
	}

	/**
	 * Flat mode reports a single group.
	 */
	override fun getGroupCount(): Int = buildCategories()?.size ?: 1

	override fun getGroupId(groupPosition: Int): Long {
		return groupPosition.toLong()
	}

	/**
	 * Flat mode hides the header: GONE for viewType 0, INVISIBLE otherwise. In category mode the
	 * last group gets 85dp of bottom padding and the others 10dp. Empty groups and the
	 * current-track group show no chevron, a collapsed group shows chevron_up and an expanded
	 * group shows chevron_down.
	 */
	override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, viewGroup: ViewGroup): View {
		val localView = convertView
				?: LayoutInflater.from(context).inflate(R.layout.audio_group_header_view, viewGroup, false)
		val title = localView.findViewById<TextView>(R.id.textView)

		when (buildCategories()) {
			null -> {
				title.visibility = when (addSoundPage?.viewType) {
					0 -> View.GONE
					else -> View.INVISIBLE
				}
			}
			else -> {
				localView.setBottomPadding(
						if (groupPosition == buildCategories()?.size?.dec()) localView.dpToPx(85).toInt()
						else if (buildCategories() == null) 0
						else localView.dpToPx(10).toInt()
				)

				when {
					buildCategories()?.get(groupPosition) == currentCategory() -> {
						title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
					}
					buildCategories()?.get(groupPosition)?.tracks?.isEmpty() == true -> {
						title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
					}
					else -> {
						when {
							!isExpanded -> {
								title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.encore_icon_chevron_up, 0)
							}
							else -> {
								title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.encore_icon_chevron_down, 0)
							}
						}
					}
				}

				title.text = buildCategories()?.get(groupPosition)?.name.toString()

				// Blank names, such as the prepended and search groups, leave an invisible header
				// that still takes space.
				title.setVisibility(when (title.text.isNullOrBlank()) {
					true -> View.INVISIBLE
					false -> View.VISIBLE
				})
			}
		}

		return localView
	}

	/**
	 * The child type values used here are 0 through 4, all below this count.
	 */
	override fun getChildTypeCount(): Int {
		return 7
	}

	/**
	 * For example, group 1 child 3 gives (1 + 1) * 3 = 6.
	 */
	override fun getChildId(groupPosition: Int, childPosition: Int): Long {
		return (groupPosition.inc() * childPosition).toLong()
	}

	override fun hasStableIds(): Boolean {
		return true
	}

	/**
	 * Taps are handled by the buttons inside each row, not by row selection.
	 */
	override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
		return false
	}

	/**
	 * Upload placeholders whose uploadStatus is not 2 come first, then the source items. viewType
	 * 0 with exactly one source item adds the first-message marker, and the spacer marker goes
	 * last. A non-blank query then drops every non-matching entry, markers included: viewType 0
	 * keeps CallIns whose caption or user name matches, and other pages keep Audio whose display
	 * title matches.
	 */
	fun buildData() {
		items.clear()
		if (getUploadJobs().isNotEmpty()) {
			items.addAll(getUploadJobs().filter { it.isValid() && it.uploadStatus != 2 }.map { audioFromUpload(it) })
		}
		items.addAll(sourceItems)

		if (addSoundPage?.viewType == 0 && sourceItems.size == 1) {
			items.add(TYPE_VOICE_MESSAGE_FIRST_MESSAGE)
		}

		items.add(TYPE_OPTION_SPACE)
		// while searching, keep only the entries matching the query
		if (!searchQuery.isNullOrBlank()) {
			items.removeAll {
				when (addSoundPage?.viewType) {
					0 -> {
						!(it is CallIn && (matchesSearch(it.audio?.caption, searchQuery) || matchesSearch(it.user?.name, searchQuery)))
					}
					else -> {
						!(it is Audio && matchesSearch(it.getTitleForDisplay(), searchQuery))
					}
				}
			}
		}
		notifyDataSetChanged()
	}

	@Suppress("UNCHECKED_CAST")
	fun setItems(newItems: MutableList<out Any>) {
		// The caller's list becomes items itself, so buildData clears and refills that same list.
		// sourceItems keeps the untouched copy.
		items = newItems as MutableList<Any>
		sourceItems = ArrayList(items)
		// Leaving category mode here triggers one redraw, and buildData triggers another.
		setCategories(null)
		buildData()
	}

	fun hasItems(): Boolean {
		// Counts pending uploads and source items rather than the filtered rows, so a search with
		// no hits still reports items.
		return getUploadJobs().isNotEmpty() || sourceItems.isNotEmpty()
	}

	/**
	 * Non-blank searches on viewType 0 are logged. Category mode reads searchQuery directly in
	 * buildCategories.
	 */
	fun setSearchInput(search: String?) {
		if (addSoundPage?.viewType == 0 && search?.isNotBlank() == true) {
			val data = hashMapOf("query" to search)
			Analytics.logEvent("voice_message_search", data)
		}
		searchQuery = search
		buildData()
	}

	override fun notifyDataSetChanged() {
		super.notifyDataSetChanged()
		// Also redraws the flat adapter that mirrors group 0.
		baseAdapter.notifyDataSetChanged()
	}

	/**
	 * audioId 0 and isUploadingPlaceholderAudio true send this audio through getAudioView's
	 * upload-status branch and hide its play and add buttons.
	 */
	private fun audioFromUpload(uploadJob: UploadJob): Audio {
		val audio = Audio()
		audio.audioId = 0
		audio.caption = uploadJob.caption
		audio.isUploadingPlaceholderAudio = true
		audio.uploadJob = uploadJob
		audio.creationEpochTime = uploadJob.createdTime.toInt()
		return audio
	}

	/**
	 * Adds the ids to the caller's map; a null id is stored as the text "null".
	 */
	private fun logCallInEvent(eventName: String, callIn: CallIn, analyticPropMap: HashMap<String, String>) {
		analyticPropMap["callin_id"] = callIn.callinId.toString()
		analyticPropMap["audio_id"] = callIn.audioId.toString()
		Analytics.logEvent(eventName, analyticPropMap)
	}

	/**
	 * Does nothing when callinId is null. The dialog closes at once, and a successful hide reloads
	 * the current source.
	 */
	private fun showHideCallInDialog(callIn: CallIn) {
		val fragment = AlertDialogFragment.Builder(context).apply {
			setTitle(R.string.are_you_sure)
			setMessage(R.string.are_you_sure_you_want_to_hide_voice_message)
			setPositiveButtonText(R.string.permanently_hide)
			setPositiveButtonColor(R.color.red_dialog_delete)
			setNegativeButtonText(R.string.cancel)
		}.build()
		fragment.onPositiveClickListener = { alertDialogFragment ->
			callIn.callinId?.let { callinId ->
				ApiManager
						.getApi(AnchorApi::class.java)
						.hideCallIn(callinId, UserIdOnlyRequest(UserPreferences.userId!!))
						.executeAsync { response ->
							if (response?.isSuccessful == true) {
								addSoundPage?.audioListView?.refreshCurrentSource(false)
							}
						}
			}

			alertDialogFragment.dismiss()
		}
		fragment.showDialog((context as BaseActivity).supportFragmentManager)
	}

	/**
	 * Blocks the message's sender by user id. On success it reloads the current source and shows a
	 * confirmation dialog; a null user id sends nothing.
	 */
	private fun showBlockCallInUserDialog(callIn: CallIn) {
		val fragment = AlertDialogFragment.Builder(context).apply {
			setTitle(R.string.are_you_sure)
			setMessage(R.string.are_you_sure_you_want_to_block_this_user)
			setPositiveButtonText(R.string.block_user)
			setPositiveButtonColor(R.color.red_dialog_delete)
			setNegativeButtonText(R.string.cancel)
		}.build()
		fragment.onPositiveClickListener = { alertDialogFragment ->
			val userId = callIn.user?.userId
			if (userId != null) {
				ApiManager
						.getApi(UserApi::class.java)
						.blockUser(BlockUserRequest(userId, UserPreferences.userId!!))
						.executeAsync { response ->
							if (response?.isSuccessful == true) {
								addSoundPage?.audioListView?.refreshCurrentSource(false)
								AlertDialogFragment.Builder(context).apply {
									setTitle(R.string.user_blocked)
									setMessage(R.string.this_user_has_been_blocked)
									setPositiveButtonText(R.string.s_ok)
								}.build().showDialog((context as BaseActivity).supportFragmentManager)
							}
						}
			}

			alertDialogFragment.dismiss()
		}
		fragment.showDialog((context as BaseActivity).supportFragmentManager)
	}

}
