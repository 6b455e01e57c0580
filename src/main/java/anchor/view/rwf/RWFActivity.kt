/*
 * Runs the screen for a remote recording call: it reads a target user or invite code from its
 * launch intent, passes them to RWFViewModel, and rebuilds its content area for each view state
 * the model publishes. Loading starts once ClientInfo reports ready, and the retry button on the
 * error view starts it again. Taps on the FAB, join buttons, back and the invite menu item go to
 * the view model or its recording manager. Other LiveData streams drive the title, button text,
 * bottom bar, participant list, menu visibility and background music. The recordingController made
 * in the RECORDING state is shared with the participants observer and the RECORDING_ENDED branch.
 */
package anchor.view.rwf

import anchor.BaseActivity
import anchor.api.model.ShareContent
import anchor.service.recorder.ProximitySensorObserver
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.bottomsheetdialogs.share.ShareSheet
import anchor.view.rwf.RWFViewModel.Event.FINISH
import anchor.view.rwf.RWFViewModel.ViewState.ERROR
import anchor.view.rwf.RWFViewModel.ViewState.GUEST_WAITING
import anchor.view.rwf.RWFViewModel.ViewState.HOST_WAITING
import anchor.view.rwf.RWFViewModel.ViewState.JOIN_CALL
import anchor.view.rwf.RWFViewModel.ViewState.LOADING
import anchor.view.rwf.RWFViewModel.ViewState.RECORDING
import anchor.view.rwf.RWFViewModel.ViewState.RECORDING_ENDED
import anchor.widget.AnchorButton
import anchor.widget.AnchorImageView
import anchor.widget.AnchorTextView
import anchor.widget.BlinkingCircleDrawable
import anchor.widget.NetworkRetryView
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import a.ClientInfo
import di.appComponent
import fm.anchor.android.databinding.ActivityRwfBinding
import fm.anchor.android.databinding.JoinCallAnonymouslyBinding
import fm.anchor.android.databinding.JoinCallBinding
import fm.anchor.android.databinding.NetworkRetryBinding
import fm.anchor.android.databinding.RwfRecordingBinding
import extensions.WindowFlags
import e.observeEvent
import anchor.extensions.observeNonNull
import fm.anchor.android.R
import media.MediaPlayerHolder
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import util.updateStatusBarColor
import q.TextFormatter
import javax.inject.Inject

class RWFActivity : BaseActivity() {

    //region ViewModel injection
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first use and reused; it sits at the start of the toolbar title while
     * multipleParticipants is true.
     */
    private val blinkingDrawable: BlinkingCircleDrawable by lazy { BlinkingCircleDrawable.create(this) }
    /**
     * Resolved lazily, so nothing may read viewModel before appComponent(this).inject(this) in
     * onCreate, or viewModelFactory is still uninitialized.
     */
    internal val viewModel: RWFViewModel by viewModels { viewModelFactory }
    //endregion ViewModel injection

    // The current audio player, or null
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Set only when the RECORDING state is drawn, and kept after the content is swapped out, which
     * is how RECORDING_ENDED can still stop its chronometer; until then the participants observer
     * and RECORDING_ENDED do nothing.
     */
    internal var recordingController: RWFRecordingViewController? = null

    var alertDialog: AlertDialogFragment? = null

    /**
     * No locking is needed because the binding is first read from the main thread in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRwfBinding.inflate(layoutInflater) }

    /**
     * The container that every view state empties and refills.
     */
    private fun getContentLayout(): ConstraintLayout {
        return binding.rwfContent
    }

    // finds a required child view, failing the same way generated view bindings do
    private fun <T : View> View.requireById(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Runs when ClientInfo becomes ready and again from the ERROR retry button, so each call sets
     * the listener anew and then either starts a fresh session or refreshes the invite. For
     * example, with no invite code it calls initNewSession; with invite code "abc" it calls
     * refreshConferenceInfoForInviteCode("abc").
     */
    private fun loadConferenceInfo() {
        //read the target user and the invite code from the extras
        val intExtra = intent.getIntExtra(EXTRA_TARGET_USER_ID, 0)
        // A missing extra reads as the default 0, and any non-positive id also becomes null, so
        // only ids of 1 and above reach the view model.
        val userId = if (intExtra > 0) intExtra else null
        val callSessionId = intent.getStringExtra(EXTRA_INVITE_CODE)

        with(viewModel) {
            participantUserId = userId
            inviteCode = callSessionId
            with(recordingManager) {
                // Qualified with viewModel because inside with(recordingManager) the bare name
                // would mean the manager's own listener; it is set before initNewSession or the
                // refresh runs.
                listener = viewModel.recordingListener
                if (callSessionId == null) {
                    initNewSession()
                } else {
                    viewModel.refreshConferenceInfoForInviteCode(callSessionId)
                }
            }

            // Set after the session calls are made, so the state observer shows the spinner until
            // the model moves on.
            setViewState(LOADING)
        }
    }

    /**
     * Back first dismisses a fragment shown over the call. Only when none is present does it ask
     * the view model to finish. super is never called, so the activity closes only through
     * FINISH.
     */
    override fun onBackPressed() {
        var handled = false

        //remove any attached fragments if present
        val fragment = supportFragmentManager.findFragmentById(R.id.rwfFragmentContainer)
        if (fragment != null) {
            with(supportFragmentManager.beginTransaction()) {
                // A remove plays the exit animation, the second argument; the pop animations are 0
                // because the transaction is never added to the back stack.
                setCustomAnimations(
                        R.anim.activity_slide_in_from_bottom,
                        R.anim.activity_slide_out_from_top,
                        0,
                        0
                )
                remove(fragment)
                // commit is asynchronous, so the fragment leaves on a later main-loop pass and not
                // inside this call.
                commit()
            }
            handled = true
        }

        if (!handled) {
            viewModel.finishRecording()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here inflates it, and this must happen before setupToolbar and the click
        // listeners below use its views.
        setContentView(binding.root)
        Analytics.trackEvent("rwf_call", null)
        // Clearing the activity title leaves the toolbar text to rwfToolbarTitle, which the
        // titleText observer fills.
        title = null

        //status bar color
        window.updateStatusBarColor(R.color.recordingScreenBackgroundColor)

        // Toolbar
        setupToolbar(binding.rwfToolbar)
        // The arrow goes through onBackPressed, so it also removes an open fragment before asking
        // the view model to finish.
        binding.rwfToolbar.setNavigationOnClickListener { onBackPressed() }

        // FAB
        binding.rwfFab.setOnClickListener { viewModel.handleFabClick() }

        binding.rwfWaveform.setWaveColor(ContextCompat.getColor(this, R.color.recordingWaveformColor))
        // The waveform animates from creation whatever the view state is.
        binding.rwfWaveform.startAnimation()

        // enable dependency injection
        appComponent(this).inject(this)

        // observe view state changes
        viewModel.stateLiveData.observeNonNull(this) { viewState ->
            val style = NetworkRetryView.Style.LIGHT
            // Every state swaps out the whole content. RECORDING_ENDED leaves it empty and only
            // stops the chronometer of the last recording controller.
            getContentLayout().removeAllViews()
            when (viewState!!) {
                // LOADING and ERROR share the light network retry view; LOADING shows progress,
                // while ERROR shows a retry button that reruns loadConferenceInfo.
                LOADING -> NetworkRetryBinding.inflate(LayoutInflater.from(getContentLayout().context), getContentLayout()).retryView.apply {
                    this.style = style
                    showLoading()
                }
                ERROR -> NetworkRetryBinding.inflate(LayoutInflater.from(getContentLayout().context), getContentLayout()).retryView.apply {
                    this.style = style
                    showRetry()
                    setOnRetryClickListener { loadConferenceInfo() }
                }
                // inflate with a root attaches the layout and returns that root, so the lookups
                // and the binding below search the content layout itself.
                JOIN_CALL -> LayoutInflater.from(getContentLayout().context)
                    .inflate(R.layout.rwf_join_call_view, getContentLayout())
                    .apply {
                        val avatarImageView = requireById<AnchorImageView>(R.id.joinCallAvatar)
                        val joinCallMessage = requireById<AnchorTextView>(R.id.joinCallMessage)

                        JoinCallBinding.bind(getContentLayout()).apply {
                            joinButton.setOnClickListener { viewModel.joinCall() }
                        }

                        // load user avatar
                        AnchorImageView.loadUserImage(avatarImageView, viewModel.host)

                        // update message with name
                        val message = getString(R.string.youre_about_to_start_recording_with)
                        // A null host or a host without a name gives an empty string, so the
                        // message is still formatted.
                        val name = viewModel.host?.name.orEmpty()
                        joinCallMessage.text = TextFormatter.format(message, name)
                    }
                // The controller wraps the anonymous-join form and supplies the display name the
                // user typed.
                RWFViewModel.ViewState.JOIN_CALL_ANONYMOUS -> {
                    LayoutInflater.from(getContentLayout().context)
                        .inflate(R.layout.rwf_join_call_anonymously_view, getContentLayout())
                        .apply {
                            val binding = JoinCallAnonymouslyBinding.bind(this)
                            val controller =
                                JoinCallAnonymouslyViewController(binding, viewModel.host)
                            // Switches to LOADING first, so the form is replaced by the spinner
                            // while the manager joins the conference.
                            val onJoin: (String) -> Unit = { displayName ->
                                viewModel.setViewState(LOADING)
                                //join conf with these names
                                with(viewModel.recordingManager) {
                                    // conferenceCallId comes from recordingManager through the
                                    // with block, the invite code from the view model, and the
                                    // name from the form.
                                    this.joinConference(conferenceCallId, viewModel.inviteCode, displayName)
                                }
                            }
                            controller.joinButton.setOnClickListener { onJoin(controller.displayName) }
                        }

                }
                // The requireById calls whose results are dropped still throw if those views are
                // missing from the layout.
                HOST_WAITING -> LayoutInflater.from(getContentLayout().context)
                        .inflate(R.layout.rwf_host_waiting_view, getContentLayout())
                        .apply {
                            val inviteFriends = requireById<AnchorButton>(R.id.rwfInviteFriends)
                            requireById<AnchorTextView>(R.id.rwfInviteFriendsMessage)
                            requireById<AnchorTextView>(R.id.rwfMessage)
                            requireById<AnchorTextView>(R.id.rwfTitle)
                            val waitingDots = requireById<ImageView>(R.id.rwfWaitingDots)

                            inviteFriends.setOnClickListener { showShareSheet() }
                            (waitingDots.background as AnimationDrawable).start()
                        }
                // Shows the same "about to start recording with" message as JOIN_CALL, here while
                // the guest waits.
                GUEST_WAITING -> LayoutInflater.from(getContentLayout().context)
                        .inflate(R.layout.rwf_guest_waiting_view, getContentLayout())
                        .apply {
                            val avatarImageView = requireById<AnchorImageView>(R.id.rwfGuestWaitingAvatar)
                            val waitingDots = requireById<ImageView>(R.id.rwfGuestWaitingDots)
                            val waitingMessage = requireById<AnchorTextView>(R.id.rwfGuestWaitingMessage)
                            requireById<AnchorTextView>(R.id.rwfGuestWaitingTip)

                            // load user avatar
                            AnchorImageView.loadUserImage(avatarImageView, viewModel.host)

                            // update message with name
                            val message = getString(R.string.youre_about_to_start_recording_with)
                            val name = viewModel.host?.name.orEmpty()
                            waitingMessage.text = TextFormatter.format(message, name)

                            (waitingDots.background as AnimationDrawable).start()
                        }
                // Each time RECORDING is drawn, a new controller is built over the fresh views and
                // replaces the previous one.
                RECORDING -> LayoutInflater.from(getContentLayout().context)
                        .inflate(R.layout.rwf_recording_view, getContentLayout())
                        .let { rootView -> RwfRecordingBinding.bind(rootView) }
                        .apply { recordingController = RWFRecordingViewController(this) }
                // After removeAllViews the content stays empty; with no controller yet this branch
                // does nothing.
                RECORDING_ENDED -> recordingController?.chronometer?.stop()
            }
        }

        //observe events
        viewModel.events.observeEvent(this) { evt ->
            when (evt) {
                // Only FINISH closes the activity from the view model side; other events are
                // ignored.
                FINISH -> finish()
            }
        }

        //observe dialog events
        viewModel.dialogEvents.observe(this, DialogEventObserver(this))

        // observe play audio file state changes
        viewModel.isWaiting.observeNonNull(this) { shouldBePlaying ->
            if (shouldBePlaying) {
                // The player is created only on a true value while none exists, so repeated true
                // values keep the same looping player.
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayerHolder.create(
                            R.raw.background_music,
                            30,
                            true,
                            true,
                    )
                }
            } else {
                // stop sits in runCatching so a failing stop still lets release run, the outer
                // catch absorbs a failing release, and finally clears the field so the next wait
                // builds a new player.
                try {
                    runCatching { mediaPlayer?.stop() }
                    mediaPlayer?.release()
                } catch (e: Exception) {
                } finally {
                    mediaPlayer = null
                }
            }
        }

        //observe participants
        viewModel.participants.observeNonNull(this) { participants ->
            recordingController?.let {
                // The whole list is swapped in and redrawn; updates that arrive before RECORDING
                // has built a controller are dropped.
                with (it.participantsAdapter) {
                    this.participants = participants
                    notifyDataSetChanged()
                }
            }
        }

        viewModel.titleText.observeNonNull(this) {
            binding.rwfToolbarTitle.text = it
        }

        // Invalidating the menu makes onPrepareOptionsMenu run again and re-read
        // canFinishRecording.
        viewModel.canFinishRecording.observeNonNull(this) { invalidateOptionsMenu() }
        // isHostWaiting only triggers the same re-preparation; the menu code reads no value from
        // it.
        viewModel.isHostWaiting.observeNonNull(this) { invalidateOptionsMenu() }


        viewModel.buttonText.observeNonNull(this) {
            binding.rwfFabText.text = it
        }

        //observe bottom bar state
        viewModel.isInCall.observeNonNull(this) { is_in_call ->
            binding.rwfBottomBar.isVisible = is_in_call
        }

        // setCompoundDrawables uses the drawable's existing bounds and does not apply its
        // intrinsic size.
        viewModel.multipleParticipants.observeNonNull(this) {
            binding.rwfToolbarTitle.setCompoundDrawables(
                    if (it)
                        blinkingDrawable
                    else null,
                    null, null, null)
        }

        //observe connection alert changes
        viewModel.connectionAlert.observe(this, ConnectionAlertObserver(this))

        WindowFlags.setFlags(this, true)
        lifecycle.addObserver(ProximitySensorObserver(this))

        // load the conference info once ready
        ClientInfo.observe(this) { isReady ->
            if (isReady) {
                // Runs on every true value ClientInfo delivers while the activity is observing.
                loadConferenceInfo()
            }
        }
    }

    /**
     * Releases the player the same way as the not-waiting branch, in case the activity goes away
     * while music is still playing.
     */
    override fun onDestroy() {
        super.onDestroy()
        // release the audio player when the activity is destroyed.
        try {
            runCatching { mediaPlayer?.stop() }
            mediaPlayer?.release()
        } catch (e: Exception) {
        } finally {
            mediaPlayer = null
        }
        Analytics.trackEventWithParams("rwf_closed", emptyMap())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The invite branch uses return to exit with true; any other item returns false without
        // calling super.
        return when(item.itemId) {
            R.id.rwfMenuInvite -> {
                Analytics.trackEventWithParams("rwf_corner_invite_button_tapped", emptyMap())
                showShareSheet()
                return true
            }
            else -> {
                false
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.rwfMenuInvite)?.let {
            // Before canFinishRecording has a value, null counts as false and the invite item
            // stays hidden.
            it.isVisible = viewModel.canFinishRecording.value ?: false
        }
        return true
    }

    private fun showShareSheet() {
        // Nothing happens while the recording manager has no invite URL.
        viewModel.recordingManager.inviteUrl?.let { inviteUrl ->
            //show share sheet
            val shareContent = ShareContent.create(inviteUrl, getString(R.string.share_join_my_recording_message, inviteUrl))
            with(ShareSheet.Builder(this).apply {
                // The title resource, the share text containing the URL, and the station id as an
                // extra parameter are passed to the share sheet.
                shareInfo = ShareSheet.ShareInfo(
                        R.string.invite_friends_to_recording,
                        shareContent,
                        mapOf(
                            Pair(
                                "station_id",
                                UserPreferences.getStationId().toString()
                            )
                        )
                )
            }.build()) {
                share(this@RWFActivity)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.rwf_menu, menu)
        return true
    }

    companion object {

        /**
         * Extra keys read by loadConferenceInfo.
         */
        const val EXTRA_TARGET_USER_ID = "target_user_id"
        const val EXTRA_INVITE_CODE = "invite_code"

        /**
         * A null target adds no extra, which loadConferenceInfo reads as 0 and then null; with no
         * invite code a new session is started.
         */
        fun startWithTargetUser(context: Context, targetUserId: Int?) {
            context.startActivity(Intent(context, RWFActivity::class.java).apply {
                targetUserId?.let{
                    putExtra(EXTRA_TARGET_USER_ID, targetUserId)
                }
            })
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen; the invite code
         * makes loadConferenceInfo refresh that invite instead of creating a session.
         */
        fun startWithInviteCode(context: Context, inviteCode: String) {
            context.startActivity(Intent(context, RWFActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(EXTRA_INVITE_CODE, inviteCode)
            })
        }
    }
}
