/*
 * Shows a horizontally paged carousel of ad campaigns to record an ad for, and drives the
 * recording screen's controls around it. loadCampaign or loadCampaigns fetches campaigns and
 * example audios, fills campaigns and audios, and rebinds the adapter. It then decides through
 * updateStripeState whether recording is allowed, first from the cached user and again when a
 * fresh user request returns. The host reports recording events through onRecordingStarted,
 * onRecordingStopped and onRecordingFinishedReset, which flip the recording and recordingFinished
 * flags, toggle the bottom controls and rebind cards so each card's buttons follow those flags.
 * Data the view does not own, such as recorded files, preview state and playback progress, is read
 * from the Listener on demand.
 */
package anchor.view.sponsorships

import anchor.BaseActivity
import anchor.api.SponsorshipsApi
import anchor.api.UserApi
import anchor.api.UsersListResponseDto
import anchor.api.model.Audio
import anchor.api.model.AudioDtoMapper
import anchor.api.model.sponsorships.AdCampaign
import anchor.api.model.sponsorships.AdInterestRequest
import anchor.api.model.user.User
import anchor.api.model.user.UserDtoMapper
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.widget.AnchorButton
import anchor.widget.AnchorTextView
import anchor.widget.ColorDefinition
import anchor.widget.SegmentedColoredBar
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager
import com.spotify.encoremobile.component.buttons.EncoreButton
import extensions.dpToPx
import anchor.service.prefs.FeatureFlag
import fm.anchor.android.R
import fm.anchor.android.databinding.AdCampaignsCarouselViewBinding
import fm.anchor.android.databinding.AdCardCellBinding
import player.SingleAudioPlayer
import anchor.service.prefs.UserPreferences
import retrofit2.Response
import anchor.persistence.UserStore
import theme.ThemeAttrs
import anchor.util.analytics.Analytics
import q.toStyledText
import q.CounterFormatter
import anchor.util.StringUtils
import anchor.extensions.viewBinding
import java.io.File
import java.util.Currency

/**
 * The only constructor takes an AttributeSet, the signature that layout inflation calls.
 */
class AdCampaignsRecordingView : FrameLayout
{
	constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

	// Every private view getter below reads its view through this binding.
	val binding: AdCampaignsCarouselViewBinding = viewBinding(AdCampaignsCarouselViewBinding::inflate, true)

	var recording = false // true while an ad is being recorded
	var loading = false   // true while the preview of the recorded ad is loading
	var recordingFinished = false // sets to "true" every time user stops recording and back to false when recording starts.
	var isRerecording = false  // sets to true when user already recorded an ad and presses start recording again.
	// Written only by updateStripeState: false while the stripe blocker shows, true otherwise. The
	// load callbacks check it before re-enabling recording.
	var canRecord = false

	var selectedTabIndex = 0  // persists the selected tab between different ads in the carousel

	// Replaced as a whole by the load callbacks and never changed in place. The adapter's count
	// and each bind read it, so every replacement is followed by notifyDataSetChanged.
	var campaigns = listOf<AdCampaign>()
	private set

	// updatePlaybackState matches a campaign's exampleAudioId against audioId here to decide
	// whether the example button shows.
	var audios: List<Audio> = emptyList() // audios extracted from the campaigns response

	// Plays only the campaigns' example audio. Its current audio and its playing and buffering
	// state decide the example button's label and progress bar, and onRecordingStarted stops it.
	private var sPlayer = SingleAudioPlayer()

	// Each card is one campaign. Binding reads the view's recording flag, so the recording
	// callbacks call notifyDataSetChanged after changing that flag to dim or restore the buttons
	// on every card.
	val adapter = object:RecyclerView.Adapter<VH>(){
		override fun getItemCount(): Int {
			return campaigns.size
		}
		override fun onBindViewHolder(viewHolder: VH, position: Int) {
			val campaign = campaigns[position]
			viewHolder.scriptText.text = campaign.script?.toStyledText()
			viewHolder.advertiserName.text = campaign.campaignName
			viewHolder.advertiserName.setOnClickListener(null)
			// With a URL the name gets a trailing " #" whose "#" is drawn as a link icon, and the
			// name opens the URL. For "Acme" (length 4) the text is "Acme #" and the span covers
			// index 5 to 6, the "#". Without a URL the listener cleared above stays null, so a
			// recycled card keeps no old link.
			campaign.campaignUrl?.let { url ->
				val newText = SpannableString("${campaign.campaignName} #")
				newText.setSpan(
					ImageSpan(context, R.drawable.ic_link, ImageSpan.ALIGN_BASELINE),
					(campaign.campaignName ?: "").length+1,
					(campaign.campaignName ?: "").length+2,
					Spanned.SPAN_INCLUSIVE_INCLUSIVE
				)
				viewHolder.advertiserName.text = newText
				viewHolder.advertiserName.setOnClickListener {
					context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
				}
			}
			updatePlaybackState(viewHolder, campaign)
			// The cents value goes to CounterFormatter together with the currency, and the result
			// gets an " RPM" suffix.
			val rpmCents = campaign.revenuePerThousandInCents
			// The rate is always formatted as US dollars (the ISO code in capitals, which the JVM's
			// Currency requires; Android's accepted "usd" too).
			val currency = Currency.getInstance("USD")
			val rpmFormatted = CounterFormatter.formatCents(rpmCents, currency)
			// With the flag on, the rate is hidden. Otherwise it is disabled and drawn at half
			// opacity while recording, like the two buttons below.
			if (FeatureFlag.SHOW_RPM_ON_SPOTIFY.isEnabled()) {
				viewHolder.rpmText.isVisible = false
			} else {
				viewHolder.rpmText.isVisible = true
				viewHolder.rpmText.text = "$rpmFormatted RPM"
				viewHolder.rpmText.isEnabled = !recording
				viewHolder.rpmText.alpha = if (recording) 0.5f else 1f
				viewHolder.rpmText.setOnClickListener {
					AlertDialogFragment.Builder(context)
						.setTitle(R.string.rpm_info_title)
						.setMessage(R.string.rpm_info_message)
						.setPositiveButtonText(R.string.ok)
						.build()
						.showDialog((context as BaseActivity).supportFragmentManager)
				}
			}
			viewHolder.notInterestedButton.isEnabled = !recording
			viewHolder.exampleButton.isEnabled = !recording
			viewHolder.notInterestedButton.alpha = if (recording) 0.5f else 1f
			viewHolder.exampleButton.alpha = if (recording) 0.5f else 1f
			// Confirming sends an interest request with this campaign's id in the last list and an
			// empty third list, then dismisses the dialog and finishes the host Activity without
			// waiting for the response. The user id and station id must be set, or the !! throws,
			// and the context must be a BaseActivity.
			viewHolder.notInterestedButton.setOnClickListener {
				val dialog = AlertDialogFragment.Builder(context)
					.setTitle(R.string.not_interested_title)
					.setMessage(R.string.not_interested_message)
					.setPositiveButtonText(R.string.not_interested)
					.setNegativeButtonText(R.string.nevermind)
					.build()
				dialog.onPositiveClickListener = { fragment: AlertDialogFragment ->
					Analytics.trackEvent("ad_campaign_interested_toggled", mapOf("is_interested" to "false"))
					executeAsync(
						ApiManager.getApi(SponsorshipsApi::class.java).submitAdInterestRequest(
							AdInterestRequest(
								UserPreferences.getUserId()!!.toInt(),
								UserPreferences.stationId!!,
								listOf(),
								listOf(campaign.adCampaignId)
							)
						)
					)
					fragment.dismiss()
					(context as Activity).finish()
				}
				dialog.showDialog((context as BaseActivity).supportFragmentManager)
			}
			viewHolder.rpmText.setOnClickListener {
				AlertDialogFragment.Builder(context)
					.setTitle(R.string.rpm_info_title)
					.setMessage(R.string.rpm_info_message)
					.setPositiveButtonText(R.string.ok)
					.build()
					.showDialog((context as BaseActivity).supportFragmentManager)
			}
			// tabs are rebuilt on every bind, so the previously selected tab index is restored afterwards
			val oldindex = selectedTabIndex
			// addTab with select set to true fires onTabSelected, which writes 0 into
			// selectedTabIndex, so the index has to be copied into oldindex before the rebuild.
			viewHolder.tabLayout.removeAllTabs()
			// Tabs are added in Details, Script, Tips order, and absent ones are skipped. The
			// tabCount == 0 argument selects whichever tab comes first, and each tab's tag holds
			// the text that onTabSelected shows.
			if (campaign.details != null) {
				viewHolder.tabLayout.addTab(
					viewHolder.tabLayout.newTab().apply {
						this.text = "Details"
						this.tag = campaign.details
					},
					viewHolder.tabLayout.tabCount == 0
				)
			}
			if (campaign.script != null) {
				viewHolder.tabLayout.addTab(
					viewHolder.tabLayout.newTab().apply {
						this.text = "Script"
						this.tag = campaign.script
					},
					viewHolder.tabLayout.tabCount == 0
				)
			}
			viewHolder.tabLayout.addTab(
				viewHolder.tabLayout.newTab().apply {
					this.text = "Tips"
					this.tag = context.getString(R.string.sponsorships_recording_tips)
				},
				viewHolder.tabLayout.tabCount == 0
			)
			// If fewer tabs exist than before, say only Tips when index 2 was saved, getTabAt
			// returns null and the first tab stays selected.
			viewHolder.tabLayout.getTabAt(oldindex)?.select()
		}
		// All cards share one layout, so the view type is not used.
		override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): VH {
			return VH(viewGroup.viewBinding(AdCardCellBinding::inflate))
		}
	}
	// An inner class, so it can read the outer view's context and write selectedTabIndex. It
	// listens to its own TabLayout.
	inner class VH(binding: AdCardCellBinding): RecyclerView.ViewHolder(binding.root), TabLayout.OnTabSelectedListener{
		val scriptText: AnchorTextView = binding.script
		val advertiserName: AnchorTextView = binding.advertiserName
		val rpmText: AnchorTextView = binding.rpm
		val notInterestedButton: AnchorButton = binding.notInterested
		val exampleButton: AnchorButton = binding.exampleButton
		val progressBar: SegmentedColoredBar = binding.progressBar
		val bufferingProgress: ProgressBar = binding.bufferingProgress
		val tabLayout: TabLayout = binding.tabLayout
		val durationText: AnchorTextView = binding.adRecordingDuration
		init{
			tabLayout.addOnTabSelectedListener(this)
		}
		/**
		 * power is a 0 to 100 percentage mapped to a 0 to 1 fraction of the bar in the active
		 * colour; 25, for example, fills a quarter. The remainder uses the subdued colour, and
		 * both colours are resolved from theme attributes on every call.
		 */
		fun setProgress(power: Int){
			val color = ContextCompat.getColor(context, ThemeAttrs.getColor(context, R.attr.baseDecorativeSubdued))
			val activeColor = ContextCompat.getColor(context, ThemeAttrs.getColor(context, R.attr.baseDecorativeBase))
			progressBar.emptyColor = color
			progressBar.colors = listOf(ColorDefinition(power / 100f, activeColor))
			progressBar.invalidate()
		}
		override fun onTabSelected(tab: TabLayout.Tab) {
			// store the selected tab index to selectedTabIndex, track the analytics for this event and show the tab's text
			// in the script view
			val tabposition = tab.position
			// The analytics label is picked by position alone, not by the tab's own text.
			var analyticsstr = when(tabposition){
				0 -> " details"
				1 -> "script"
				else -> "tips"
			}
			selectedTabIndex = tabposition
			Analytics.trackEvent("ad_recording_tab_button_tapped", mapOf("tab" to analyticsstr))
			// Newlines in the tag become <br /> before styling, and two breaks are appended. A tag
			// that is not a String shows only the breaks.
			scriptText.text = (((tab.tag as? String)?.replace("\n", "<br />") ?: "") + "<br/><br/>").toStyledText()
		}
		override fun onTabUnselected(tab: TabLayout.Tab?) {}
		override fun onTabReselected(tab: TabLayout.Tab?) {}
	}

	// Each getter reads through binding on every access instead of caching the view.
	private val viewPager: RecyclerViewPager get() = binding.carousel
	private val bottomTextParent: View get() = binding.bottomTextParent
	private val saveButton: View get() = binding.saveAdButton
	private val saveButtonContainer: View get() = binding.saveAdButtonContainer
	private val errorState: LinearLayout get() = binding.errorState
	private val retryButton: EncoreButton get() = binding.retryButton
	private val loadingProgress: ProgressBar get() = binding.loadingProgress
	private val addMusicContainer: View get() = binding.addMusicContainer
	private val addMusicButton: View get() = binding.addMusicButton
	private val recordTipMessage: TextView get() = binding.startRecordText
	private val recordTipArrow: View get() = binding.startRecordArrow
	private val recordAgainText: TextView get() = binding.recordAgainText
	private val adViewRecordState: TextView get() = binding.adRecordState
	private val adViewRecordTimer: TextView get() = binding.adRecordTimer
	private val stripeBlocker: LinearLayout get() = binding.stripeBlocker
	private val stripeButton: EncoreButton get() = binding.activateButton
	// Follows the pager's current position, so it is null when campaigns is empty or the position
	// is out of range.
	private val currentAdCampaign: AdCampaign? get() = campaigns.getOrNull(viewPager.currentPosition)

	// Most uses go through safe calls and are skipped while this is null, but startUpload needs it
	// set.
	var listener: Listener? = null

	// Written only by loadCampaign. The retry button repeats a single-campaign load with it, and
	// falls back to loadCampaigns while it is null.
	var campaignId: Int? = null
	private set

	// Set from outside. In onRecordingStopped it picks the import wording and, for a take that is
	// too short, the invalid-file dialog.
	var importedAd = false

	companion object{

		/**
		 * Requests the current user, passing the user id twice, and repeats the stripe check only
		 * when the first returned user carries a moneyStatus. A failed or empty response leaves
		 * the state set from the cached user.
		 */
		private fun loadUser(view: AdCampaignsRecordingView) {
			executeAsync(
				ApiManager.getApi(UserApi::class.java).getUsers(UserPreferences.getUserId()!!, UserPreferences.getUserId()!!)
			) { response: Response<UsersListResponseDto>? ->
				val user = response?.body()?.users?.firstOrNull()
				if (user?.moneyStatus != null) {
					updateStripeState(view, UserDtoMapper.fromDto(user))
				}
			}
		}

		/**
		 * Decides from the first campaign only. The blocker shows when the user's stripe is not
		 * connected, the HOST_READ_ADS flag is off and that campaign is not a house ad. A null
		 * user counts as not connected. With no campaigns nothing changes, and canRecord keeps its
		 * earlier value.
		 */
		private fun updateStripeState(view: AdCampaignsRecordingView, user: User?) {
			val campaign = view.campaigns.getOrNull(0)
			if (campaign != null) {
				val isStripeActive = user?.moneyStatus?.isStripeConnected == true
				if (!isStripeActive &&
					!FeatureFlag.HOST_READ_ADS.isEnabled() && !campaign.isHouseAd
				) {
					view.stripeBlocker.isVisible = true
					view.bottomTextParent.isVisible = false
					// Opens the connect URL from resources through an ACTION_VIEW intent.
					view.stripeButton.setOnClickListener {
						view.context.startActivity(
							Intent(Intent.ACTION_VIEW, Uri.parse(view.context.getString(R.string.stripe_connect_url)))
						)
					}
					view.listener?.hideRecordFunction()
					view.canRecord = false
				} else {
					view.stripeBlocker.isVisible = false
					view.bottomTextParent.isVisible = true
					view.listener?.showRecordFunction()
					view.canRecord = true
				}
			}
		}

		private fun refreshCurrentCard(view: AdCampaignsRecordingView) {
			// This rebinds the pager's current position. When that holder is not laid out the
			// cast yields null and updatePlaybackState returns at once.
			val viewHolder = view.viewPager.findViewHolderForAdapterPosition(view.viewPager.currentPosition) as? AdCampaignsRecordingView.VH
			var campaign = view.currentAdCampaign
			view.updatePlaybackState(viewHolder, campaign)
		}
	}

	// Wires the pager and the two buttons once. Campaigns load only when loadCampaign or
	// loadCampaigns is called.
	init{
		viewPager.adapter = adapter
		viewPager.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
		// Does nothing until the listener reports at least one recording file, and pauses the
		// preview first. If the current campaign already has an audioId, a dialog confirms the
		// replacement before uploading; otherwise the upload starts at once.
		saveButton.setOnClickListener {
			Analytics.trackEvent("ad_recording_submit_button_tapped", emptyMap())
			if (!listener?.recordingFiles.isNullOrEmpty()) {
				listener?.pausePreview()
				if (currentAdCampaign?.audioId != null) {
					val dialog = AlertDialogFragment.Builder(context)
						.setTitle(context.getString(R.string.replace_current_ad_title, currentAdCampaign?.campaignName))
						.setMessage(R.string.replace_current_ad_message)
						.setPositiveButtonText(R.string.replace_current_ad_positive_button)
						.setNegativeButtonText(R.string.nevermind)
						.build()
					dialog.onPositiveClickListener = { fragment: AlertDialogFragment ->
						Analytics.trackEvent("ad_recording_rerecord_confirm_button_tapped", mapOf("updated" to "true"))
						fragment.dismiss()
						startUpload()
					}
					dialog.onNegativeClickListener = { fragment: AlertDialogFragment ->
						Analytics.trackEvent("ad_recording_rerecord_confirm_button_tapped", mapOf("updated" to "false"))
						fragment.dismiss()
					}
					dialog.showDialog((context as BaseActivity).supportFragmentManager)
				} else {
					startUpload()
				}
			}
		}
		retryButton.setOnClickListener {
			campaignId?.let { loadCampaign(it) } ?: loadCampaigns()
		}
	}


	// ----- dynamic ui functions --------

	fun showRecordingControls(){
		// Clearing loading lets the refreshed card leave its loading label and spinner for the
		// preview controls.
		loading = false
		addMusicContainer.isVisible = true
		saveButtonContainer.isVisible = true
		refreshCurrentCard(this)
	}

	// While the request runs, the pager, bottom text and error view are hidden and recording is
	// disabled through the listener. On success campaigns holds the response's list, or an empty
	// list when it has none. On a null or unsuccessful response only the error state with its
	// retry button shows.
	fun loadCampaign(campaignId: Int){
		this.campaignId = campaignId
		loadingProgress.isVisible = true
		viewPager.isVisible = false
		errorState.isVisible = false
		bottomTextParent.isVisible = false
		listener?.onShouldDisableRecord()
		Analytics.trackScreen("ad_recording", null)
		executeAsync(
			ApiManager.getApi(SponsorshipsApi::class.java).getAdCampaign(
				UserPreferences.stationId!!, campaignId, UserPreferences.getUserId()?.toInt()!!
			)
		) { response ->
			loadingProgress.isVisible = false
			if (response != null && response.isSuccessful) {
				viewPager.isVisible = true
				bottomTextParent.isVisible = true
				listener?.onShouldEnableRecord()
				response.body()?.adCampaigns?.let {
					campaigns = it
				} ?: run {
					campaigns = listOf()
				}
				audios = response.body()?.audios?.map { AudioDtoMapper.fromDto(it) }.orEmpty()
				adapter.notifyDataSetChanged()
				// canRecord here still holds the result of the previous stripe check;
				// updateStripeState below recomputes it and calls showRecordFunction or
				// hideRecordFunction.
				if (canRecord) {
					listener?.onShouldEnableRecord()
				}
				// The cached user gives an immediate answer, and loadUser repeats the check with a
				// fresh user when its response arrives.
				updateStripeState(this, UserStore.currentUser)
				loadUser(this)
			} else {
				errorState.isVisible = true
			}
		}
	}

	// Follows the same flow as loadCampaign, but for the station's whole campaign state. Only
	// campaigns whose status equals "awaitingRecording" are kept, and audios come from the same
	// nested campaigns object.
	fun loadCampaigns() {
		loadingProgress.isVisible = true
		viewPager.isVisible = false
		errorState.isVisible = false
		bottomTextParent.isVisible = false
		listener?.onShouldDisableRecord()
		executeAsync(
			ApiManager.getApi(SponsorshipsApi::class.java).getSponsorshipsState(
				UserPreferences.stationId!!, UserPreferences.getUserId()?.toInt()!!
			)
		) { response ->
			loadingProgress.isVisible = false
			if (response != null && response.isSuccessful) {
				viewPager.isVisible = true
				bottomTextParent.isVisible = true
				listener?.onShouldEnableRecord()
				campaigns = response.body()
					?.campaigns
					?.adCampaigns
					?.filter { it.campaignStatus == "awaitingRecording" }
					.orEmpty()
				audios = response.body()?.campaigns?.audios?.map { AudioDtoMapper.fromDto(it) }.orEmpty()
				adapter.notifyDataSetChanged()
				updateStripeState(this, UserStore.currentUser)
				loadUser(this)
				// Here the check runs after updateStripeState, so it sees the canRecord just
				// computed from the cached user.
				if (canRecord) {
					listener?.onShouldEnableRecord()
				}
			} else {
				errorState.isVisible = true
			}
		}
	}

	// Example playback is stopped and the card refreshed, so the example button drops its pause
	// label before recording begins.
	fun onRecordingStarted(){
		if (sPlayer.isPlaying) {
			sPlayer.stop()
			refreshCurrentCard(this)
		}
		val starttrackingmap = mapOf(
			"ad_campaign_id" to (currentAdCampaign?.adCampaignId?.toString() ?: ""), "is_rerecord" to isRerecording.toString()
		)
		Analytics.trackEvent("ad_recording_started", starttrackingmap)
		// An existing audioId on the campaign marks this start as a record-again, which is tracked
		// as a separate event.
		currentAdCampaign?.audioId?.let {
			Analytics.trackEvent("ad_recording_record_again_button_tapped", emptyMap())
		}
		isRerecording = true
		recordingFinished = false
		recordAgainText.isInvisible = true
		adViewRecordState.isInvisible = true
		adViewRecordTimer.isVisible = true
		addMusicContainer.isInvisible = true
		saveButtonContainer.isInvisible = true
		recordTipMessage.isInvisible = true
		recordTipArrow.isInvisible = true
		recording = true
		// recording is set before this rebind, so every card binds with its buttons disabled and
		// at half opacity.
		adapter.notifyDataSetChanged()
		setRecordingTimeText("0:00")
	}

	// duration is in milliseconds, and a take is valid at 30 000 or more, so 29 999 fails and 30
	// 000 passes. An invalid take shows the warning text and disables save and add music at 0.7
	// alpha; a valid take restores full alpha and enables both.
	fun onRecordingStopped(duration: Long){
		val isadvalid = (duration >= 30_000)
		Analytics.trackEvent("ad_recording_stopped", mapOf("is_more_than_min_duration" to isadvalid.toString()))
		recordAgainText.isVisible = true
		addMusicContainer.isVisible = true
		recordTipMessage.isInvisible = true
		recordTipArrow.isInvisible = true
		recording = false
		recordingFinished = true
		// recordingFinished is set before the rebind, so updatePlaybackState switches each card to
		// the take's preview controls.
		adapter.notifyDataSetChanged()
		adViewRecordState.isVisible = true
		adViewRecordTimer.isInvisible = true
		if(!isadvalid){
			if (importedAd){
				AlertDialogFragment.Builder(context)
					.setTitle(R.string.invalid_audio_file)
					.setMessage(R.string.invalid_audio_file_message)
					.setPositiveButtonText(R.string.ok_ill_try_again)
					.build()
					.showDialog((context as BaseActivity).supportFragmentManager)
			}
			adViewRecordState.isVisible = true
			// the leading spaces leave room for the warning icon placed over the first character
			val spannabletext = SpannableString(
				"   " + context.resources.getString(R.string.your_ad_must_be_at_least_30_seconds_long)
			)
			// The icon span covers index 0 to 1, the first of the three spaces.
			spannabletext.setSpan(
				ImageSpan(
					context,
					R.drawable.ic_ad_warning,
				), 0, 1, 0
			)
			adViewRecordState.setText(spannabletext)
			saveButtonContainer.alpha = 0.7f
			saveButton.isEnabled = false
			addMusicContainer.alpha = 0.7f
			addMusicButton.isEnabled = false
		}else{
			if (importedAd) {
				adViewRecordState.setText(R.string.import_ad_successful)
			}else {
				adViewRecordState.setText(R.string.record_ad_successful)
			}
			saveButtonContainer.alpha = 1f
			saveButton.isEnabled = true
			addMusicContainer.alpha = 1f
			addMusicButton.isEnabled =  true
		}
		refreshCurrentCard(this)
		// The add-music click handler is set only here, at the end of each take.
		addMusicButton.setOnClickListener { listener?.onAddBackgroundTrackClicked() }
	}

	// Returns to the pre-recording look with the tip and arrow showing. Unlike onRecordingStarted,
	// it leaves isRerecording and the save button's enabled state as they are.
	fun onRecordingFinishedReset(){
		recordAgainText.isInvisible = true
		addMusicContainer.isInvisible = true
		adViewRecordState.isInvisible = true
		adViewRecordTimer.isInvisible = true
		recordTipMessage.isVisible = true
		recordTipArrow.isVisible = true
		recording = false
		adapter.notifyDataSetChanged()
		recordingFinished = false
	}

	// Uploads the first recording file and the listener's background track id through an
	// UploadAdDialog for the current campaign, and calls onAdUploaded from the completion
	// callback. Without a current campaign nothing happens. Callers must make sure the listener
	// holds at least one file, as the save button does.
	fun startUpload() {
		if (currentAdCampaign != null) {
			val dialog = UploadAdDialog(
				currentAdCampaign as AdCampaign,
				context
			)
			val uploadFile = listener?.recordingFiles!![0]
			val backgroundTrackId = listener?.selectedBackgroundTrackId
			dialog.startUpload(uploadFile, backgroundTrackId) { listener?.onAdUploaded() }
		}
	}

	// Refreshes only while something plays: the example player playing or buffering before a take
	// is finished, or the host previewing a finished take. It refreshes now and again 50 ms later
	// on the main looper, and the context must be an Activity that is not yet destroyed.
	fun refreshPreviewState(){
		if ((context as Activity).isDestroyed) return
		val isActive = (sPlayer.isPlaying || sPlayer.isBuffering) && !recordingFinished
		val isSimplePreview = recordingFinished && (listener?.isPreviewingRecording == true)
		if (isActive || isSimplePreview) {
			refreshCurrentCard(this)
			Handler(Looper.getMainLooper()).postDelayed(Runnable {
				refreshCurrentCard(this)
			}, 50)
		}
	}

	// A null holder, meaning the card is not laid out, is ignored. After a finished take the card
	// shows the take's preview controls from the listener. Otherwise it shows the campaign's
	// example audio, if audios holds one with the campaign's exampleAudioId.
	fun updatePlaybackState(vh: AdCampaignsRecordingView.VH?, currentAdCampaign: AdCampaign?) {
		if (vh == null) return
		// For a finished take the label is pause while the listener previews, loading while
		// loading, and preview otherwise. The icon follows the same order, with no icon while
		// loading.
		if (recordingFinished) {
			vh.exampleButton.setText(
				if(listener?.isPreviewingRecording == true){
					R.string.pause_your_ad
				}else{
					if(loading) {
						R.string.loading
					} else{
						R.string.preview_your_ad
					}
				}
			)
			vh.exampleButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
				if(listener?.isPreviewingRecording == true){
					R.drawable.ic_pause_icon_circle_small
				}else{
					if(loading) {
						0
					}else{
						R.drawable.ic_play_icon_circle_small
					}
				}, 0, 0, 0
			)
			vh.bufferingProgress.isVisible = loading
			vh.exampleButton.isEnabled = !loading
			vh.exampleButton.isVisible = true
			vh.exampleButton.setOnClickListener { listener?.onPreviewButtonClick() }
			// The take's length comes from the listener in seconds, or 0 without a listener.
			vh.durationText.text = StringUtils.formatClockDuration(listener?.recordingLengthInSeconds ?: 0)
			vh.durationText.isVisible = true
			vh.notInterestedButton.isVisible = false
			vh.setProgress(listener?.currentPlaybackProgress ?: 0)
			vh.exampleButton.setButtonPadding(loading)
		}else{
			vh.durationText.isVisible = false
			vh.notInterestedButton.isVisible = true
			val audioAd = audios.find { audio ->
				audio.audioId == currentAdCampaign?.exampleAudioId
			}
			// Without a matching example audio the example button is hidden.
			if (audioAd == null) {
				vh.exampleButton.isVisible = false
				vh.setProgress(0)
				vh.setProgress(listener?.currentPlaybackProgress ?: 0)
			} else {
				vh.exampleButton.isVisible = true
				vh.exampleButton.setOnClickListener { playSampleAudio(audioAd) }
				vh.exampleButton.setButtonPadding(false)
				// Only the card whose example is the player's current audio shows progress:
				// position over duration as a percentage, so 15 000 ms of 60 000 ms gives 25.
				// Every other card resets to 0 with the play icon.
				if (sPlayer.currentAudio == audioAd) {
					val progressPercent = (sPlayer.getCurrentTimeMs()
						.toFloat() / sPlayer.getAudioDuration() * 100).toInt()
					vh.setProgress(progressPercent)
					val isPlaying = (sPlayer.isPlaying || sPlayer.isBuffering) && !recordingFinished
					if (isPlaying) {
						vh.exampleButton.setText(R.string.pause)
						// While buffering, the icon is dropped and the start padding widened,
						// matching the spinner shown on the next line.
						vh.exampleButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
							if (sPlayer.isBuffering) 0 else R.drawable.ic_pause_icon_circle_small,
							0,
							0,
							0
						)
						vh.bufferingProgress.isVisible = sPlayer.isBuffering
						vh.exampleButton.setButtonPadding(sPlayer.isBuffering)
					} else {
						vh.exampleButton.setText(R.string.example)
						vh.bufferingProgress.isVisible = false
						vh.exampleButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
							R.drawable.ic_play_icon_circle_small,
							0,
							0,
							0
						)
					}
				} else {
					vh.exampleButton.setText(R.string.example)
					vh.bufferingProgress.isVisible = false
					vh.setProgress(0)
					vh.exampleButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
						R.drawable.ic_play_icon_circle_small,
						0,
						0,
						0
					)
				}
			}
		}
	}

	// A member extension, so dpToPx can run on the outer view. The loading state widens the start
	// padding from 10 to 35 dp; the end padding stays 10 dp in both cases.
	fun AnchorButton.setButtonPadding(isLoading: Boolean) {
		val view = this@AdCampaignsRecordingView
		if (isLoading) {
			setPadding(view.dpToPx(35).toInt(), 0, view.dpToPx(10).toInt(), 0)
		} else {
			setPadding(view.dpToPx(10).toInt(), 0, view.dpToPx(10).toInt(), 0)
		}
	}

	// Bound as the example button's click handler on cards that have a matching example audio.
	private fun playSampleAudio(audio: Audio) {
		// A state change rebinds every card; the second callback refreshes the current card
		// only.
		sPlayer.play(
			audio,
			{ _: Audio, _: Boolean -> adapter.notifyDataSetChanged() },
			{ _: Audio -> refreshCurrentCard(this) }
		)
	}

	// Only sets the text; onRecordingStarted resets it to "0:00", and the recording callbacks
	// handle the timer's visibility.
	fun setRecordingTimeText(time: String) {
		adViewRecordTimer.text = time
	}

	/** Rebinds the current card (see the companion's refreshCurrentCard). */
	fun refreshCurrentCard() = refreshCurrentCard(this)

	/** The player of the campaigns' example audio. */
	val samplePlayer: SingleAudioPlayer get() = sPlayer

	/** The host hands over the finished take's files: the view shows the stopped state for the take's length. */
	fun setRecordingFiles(files: List<File>) {
		// The files are not stored here. The length comes from the listener in seconds, so a 29 s
		// take becomes 29 000 ms and fails the 30 s check.
		onRecordingStopped((listener?.recordingLengthInSeconds ?: 0) * 1000L)
	}

	// The host's side of the screen. Its properties are read on each bind or click rather than
	// cached, so they must reflect current state whenever they are read.
	interface Listener{
		fun onAddBackgroundTrackClicked()
		/**
		 * Chooses between the pause and preview labels of a finished take, and together with
		 * recordingFinished keeps refreshPreviewState refreshing.
		 */
		val isPreviewingRecording: Boolean
		val recordingLengthInSeconds: Int
		fun onPreviewButtonClick()
		/**
		 * startUpload uploads the first entry, and the save button requires this list to be
		 * non-empty.
		 */
		val recordingFiles: List<File>
		val selectedBackgroundTrackId: Int?
		val currentPlaybackProgress: Int
		fun pausePreview()
		fun onAdUploaded()
		/**
		 * Called when a load succeeds and again when canRecord is true.
		 */
		fun onShouldEnableRecord()
		/**
		 * Called whenever a load starts.
		 */
		fun onShouldDisableRecord()
		/**
		 * Called by updateStripeState when the blocker shows; showRecordFunction is called when it
		 * hides.
		 */
		fun hideRecordFunction()
		fun showRecordFunction()
	}
}
