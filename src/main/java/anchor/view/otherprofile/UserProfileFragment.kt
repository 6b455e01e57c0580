/*
 * Shows another user's profile: a header built from the user's data, and a list of episodes from
 * that user's first station. onViewCreated wires up the views and calls loadUser. loadUser keeps
 * one UserState whose onChanged callback draws the header, and fetches the user from UserApi into
 * it. loadEpisodes needs a station id, so it runs only once a user with a station is known; it
 * keeps one UserState of episodes and fetches the station's episodes into it. Both states are
 * finalized in onDestroy, and shareProfile and showOverflowMenu read the loaded user.
 */
package anchor.view.otherprofile

import common.AuthTokenProvider
import common.AnalyticsLogger
import extensions.dpToPx
import extensions.setLayoutHeight
import extensions.setLayoutWidth
import common.text
import anchor.api.BlockUserRequest
import anchor.api.EpisodeApi
import anchor.api.UserApi
import anchor.api.model.Episode
import anchor.api.model.Station
import anchor.api.model.episodes.EpisodesList
import anchor.api.model.episodes.EpisodesListDtoMapper
import anchor.api.model.user.User
import anchor.api.model.user.UserDtoMapper
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.service.AudioStationPlayer
import anchor.util.URLSpanNoUnderline
import anchor.view.BaseFragment
import anchor.view.addsound.selectepisode.RetryClickListener
import anchor.view.dialogs.fragments.bottomsheetdialogs.OtherUserProfileDialog
import anchor.view.dialogs.fragments.bottomsheetdialogs.share.ShareSheet
import anchor.view.episodes.EpisodeDetailsActivity
import anchor.view.episodes.EpisodeDetailsFragment
import anchor.view.episodes.EpisodeDetailsTab
import anchor.view.episodes.EpisodeListAdapter
import anchor.widget.AnchorImageView
import anchor.widget.AnchorTextView
import anchor.widget.FavoriteButton
import anchor.widget.FavoriteTextButton
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import fm.anchor.android.databinding.FragmentUserProfileBinding
import anchor.persistence.UserStore
import store.UserState
import store.getEpisodesState
import store.getUserState
import fm.anchor.android.R
import g0.CallInClickListener
import h0.OverflowClickListener
import l1.AppBarOffsetListener
import l1.HeaderUrlListener
import l1.PostLoadRunnable
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import q.TextFormatter
import q.toStyledText
import anchor.extensions.viewBinding
import w0.BackClickListener
import w0.ShareClickListener

class UserProfileFragment : BaseFragment(R.layout.fragment_user_profile) {

    val binding by viewBinding(FragmentUserProfileBinding::bind)

    /**
     * Assigned in onViewCreated. onDestroy uses it to unregister from AudioStationPlayer, and it
     * also carries the share-trailer events.
     */
    lateinit var episodesAdapter: OtherUserEpisodeListAdapter
    /**
     * Read from the "USER_ID" argument; 0 when the argument or the bundle is missing.
     */
    var userId: Int = 0
    /**
     * Created once, on the first loadUser call. Its value stays null until a user has been loaded
     * or found in UserStore.
     */
    var userData: UserState<User>? = null

    /**
     * The loaded user's first station, or null while no user is loaded or the user has none.
     * loadEpisodes does nothing without its stationId.
     */
    val station: Station?
        get() = userData?.value?.stations?.firstOrNull()

    /**
     * Created once, in the first loadEpisodes call that finds a station id.
     */
    var episodesData: UserState<EpisodesList>? = null

    val headerBio: AnchorTextView
        get() = binding.headerBio

    val emptyMessage: AnchorTextView
        get() = binding.emptyMessage

    val episodesProgressBar: ProgressBar
        get() = binding.episodesProgressBar

    val errorView: LinearLayout
        get() = binding.errorView

    val favoriteButton: FavoriteTextButton
        get() = binding.favoriteButton

    val initialProgressBar: ProgressBar
        get() = binding.initialProgressBar

    val primaryImage: AnchorImageView
        get() = binding.primaryImage

    val toolbarFavoriteButton: FavoriteButton
        get() = binding.toolbarFavoriteButton

    /**
     * Finalizes both states and detaches the adapter from the player, since this fragment created
     * them.
     */
    override fun onDestroy() {
        super.onDestroy()
        userData?.finalize()
        episodesData?.finalize()
        AudioStationPlayer.removeListener(episodesAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The 0 fallback still reaches loadUser, and so UserStore and the request.
        userId = arguments?.getInt("USER_ID", 0) ?: 0

        // The minimized player shows only when "SHOW_MP" is true; a missing argument hides it.
        binding.minimizedPlayer.visibility = if (arguments?.getBoolean("SHOW_MP") == true) View.VISIBLE else View.GONE

        episodesAdapter = OtherUserEpisodeListAdapter(requireContext())
        binding.userProfileListView.adapter = episodesAdapter
        binding.userProfileListView.divider = null

        // Returns the insets unchanged, replacing the collapsing toolbar's own inset handling with
        // a pass-through.
        binding.collapsingToolbarLayout.setOnApplyWindowInsetsListener { _, i -> i }
        ViewCompat.setNestedScrollingEnabled(binding.userProfileListView, true)

        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))

        binding.callInButton.setOnClickListener(CallInClickListener(2, this))
        // The icons are set before updateView so the first draw uses them; the toolbar button does
        // the same before updateAppearance.
        favoriteButton.activeIconRes = R.drawable.ic_favorite_small_active
        favoriteButton.inactiveIconRes = R.drawable.ic_favorite_transparent
        favoriteButton.updateView()
        favoriteButton.sourceView = "profile"

        toolbarFavoriteButton.sourceView = "profile"
        toolbarFavoriteButton.activeIconRes = R.drawable.ic_favorite_small_active
        toolbarFavoriteButton.inactiveIconRes = R.drawable.ic_favorite_transparent
        toolbarFavoriteButton.updateAppearance()

        errorView.visibility = View.GONE
        binding.retryBtn.setOnClickListener(RetryClickListener(2, this))

        // Starts loading before the back, overflow and share listeners below are attached.
        loadUser()

        Analytics.logScreenView("other_profile", null)

        view.findViewById<View?>(R.id.back_button)?.setOnClickListener(BackClickListener(1, this))
        binding.overflowButton.setOnClickListener(OverflowClickListener(1, this))
        binding.shareButton.setOnClickListener(ShareClickListener(1, this))

        episodesAdapter.listener = object : EpisodeListAdapter.Listener {
            override fun onViewEpisodeClick(episode: Episode) {
                // Inside a navigation fragment the details screen replaces this one there;
                // otherwise a separate EpisodeDetailsActivity is started. Both paths require a
                // non-null episodeId.
                val parentFragment = findNavigationFragment()
                if (parentFragment != null) {
                    parentFragment.replaceFragment(
                        EpisodeDetailsFragment.newInstance(
                            false,
                            episode.episodeId!!,
                            episode.userId,
                            false,
                            EpisodeDetailsTab.DETAILS
                        ),
                        true
                    )
                } else {
                    EpisodeDetailsActivity.start(context!!, false, episode.episodeId!!, episode.userId, EpisodeDetailsTab.DETAILS)
                }
            }

            override fun onEpisodeLongClick(episode: Episode) {
            }
        }

        // Only the share-trailer event is handled, and it shares the whole profile. Other adapter
        // events are ignored here.
        observeLifecycleAware(episodesAdapter.events) { event ->
            when (event) {
                is OtherUserEpisodeListAdapter.Event.ShareTrailerClick -> {
                    shareProfile()
                }
                else -> {}
            }
        }
    }

    /**
     * Two paths. With no loaded user it shows the initial spinner, hides the header and requests
     * the user. With a loaded user it redraws the header from it by calling onChanged(false) and
     * goes straight to loadEpisodes. Retry taps also come through here.
     */
    fun loadUser() {
        if (userData?.value == null) {
            episodesProgressBar.visibility = View.GONE
            initialProgressBar.visibility = View.VISIBLE
            binding.headerView.visibility = View.INVISIBLE

            // The state and its onChanged callback are made only once, so later retries reuse
            // them.
            if (userData == null) {
                userData = UserStore.getUserState(userId).apply {
                    // committed is true only for calls from the state itself; the direct call in
                    // the else branch passes false, which skips the post at the end.
                    onChanged = { committed ->

                        val value = userData?.value
                        if (value != null) {
                            favoriteButton.user = value
                            toolbarFavoriteButton.user = value
                            // Swaps the initial spinner for the header only on the first draw;
                            // redraws leave visibility alone.
                            if (initialProgressBar.visibility == View.VISIBLE) {
                                initialProgressBar.visibility = View.GONE
                                binding.headerView.visibility = View.VISIBLE
                            }
                            // Only when both follow flags are true do the toolbar favorite and the
                            // record button show; in every other case, including null flags, the
                            // large favorite button shows.
                            if (value.isFollowing == true && value.doesFollowYou == true) {
                                toolbarFavoriteButton.visibility = View.VISIBLE
                                binding.recordButton.visibility = View.VISIBLE
                                favoriteButton.visibility = View.GONE
                            } else {
                                toolbarFavoriteButton.visibility = View.GONE
                                binding.recordButton.visibility = View.GONE
                                favoriteButton.visibility = View.VISIBLE
                            }

                            binding.recordButton.setOnClickListener(RecordMessageClickListener(value, this@UserProfileFragment))

                            // With a podcast set up, the header shows a 90dp station image with
                            // the station name and the owner's row. Otherwise it shows an 80dp
                            // user image with the user's name.
                            if (station?.isPodcastSetup == true) {
                                binding.podcastOwnerInfo.visibility = View.VISIBLE
                                binding.podcastOwnerAvatar.user = value
                                binding.podcastOwnerName.text(value.name ?: "")
                                binding.primaryTitle.text(station?.name ?: "")

                                primaryImage.setLayoutWidth(dpToPx(90).toInt())
                                primaryImage.setLayoutHeight(dpToPx(90).toInt())

                                primaryImage.loadPodcastImage(station)

                                binding.titleCollapsed.text(station?.name ?: "")
                            } else {
                                primaryImage.setLayoutWidth(dpToPx(80).toInt())
                                primaryImage.setLayoutHeight(dpToPx(80).toInt())

                                binding.primaryTitle.text(value.name ?: "")

                                AnchorImageView.loadUserImage(primaryImage, value)
                                binding.podcastOwnerInfo.visibility = View.GONE

                                binding.titleCollapsed.text(value.name ?: "")
                            }

                            binding.podcastOwnerAvatar.isClickable = false

                            // The bio prefers the first station's description, then the user's
                            // bio, then "". For example, with no description and bio "Hi", it
                            // shows "Hi".
                            headerBio.text = TextFormatter.format(
                                value.stations?.firstOrNull()?.description
                                    ?: value.bio
                                    ?: ""
                            ).toStyledText()
                            headerBio.setLinkTextColor(Color.WHITE)
                            // Needed so the link spans respond to taps.
                            headerBio.movementMethod = LinkMovementMethod.getInstance()

                            // Replace the link spans with ones that draw no underline
                            val s = SpannableString(headerBio.text)
                            // The spans come from the styled text just set, so each new span keeps
                            // the old one's URL and range.
                            val urlSpans = s.getSpans(0, s.length, URLSpan::class.java)
                            for (span in urlSpans) {
                                val start = s.getSpanStart(span)
                                val end = s.getSpanEnd(span)
                                s.removeSpan(span)
                                s.setSpan(URLSpanNoUnderline(span.url), start, end, 0)
                            }
                            headerBio.text = s

                            // Repeats the same fallback as above, so an empty result hides the bio
                            // view.
                            val description = value.stations?.firstOrNull()?.description ?: value.bio ?: ""
                            if (description == "") {
                                binding.headerBio.visibility = View.GONE
                            } else {
                                binding.headerBio.visibility = View.VISIBLE
                            }

                            // The text is always reset, but the click listener is attached only
                            // for a non-empty URL.
                            binding.headerUrl.text = (value.url ?: "")
                            if (!value.url.isNullOrEmpty()) {
                                binding.headerUrl.setOnClickListener(HeaderUrlListener(value, this@UserProfileFragment))
                            }
                        }

                        if (committed) {
                            // Posted to the main looper so the runnable runs after this callback
                            // returns.
                            Handler(Looper.getMainLooper()).post(PostLoadRunnable(this@UserProfileFragment))
                        }

                    }
                }
            }

            // The second argument is the signed-in user's id from UserPreferences; the !! throws
            // if none is stored.
            ApiManager.getApi(UserApi::class.java).getUsers(
                userId.toString(), UserPreferences.getUserId()!!
            ).executeAsync { response ->
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    return@executeAsync
                }
                if (response?.isSuccessful == true) {
                    val model = response.body()?.users?.firstOrNull()
                    if (model != null) {
                        // Setting the value is what the state can report through onChanged; a
                        // response with an empty users list changes nothing.
                        userData?.value = UserDtoMapper.fromDto(model)
                    }
                } else {
                    // On failure, the error view shows if no user is loaded yet, or if a user is
                    // loaded but no episodes are.
                    if (userData?.value == null) {
                        errorView.visibility = View.VISIBLE
                        episodesProgressBar.visibility = View.GONE
                        initialProgressBar.visibility = View.GONE
                    } else {
                        if (episodesData?.value == null) {
                            errorView.visibility = View.VISIBLE
                            episodesProgressBar.visibility = View.GONE
                            initialProgressBar.visibility = View.GONE
                        }
                    }
                }
            }
        } else {
            binding.headerView.visibility = View.VISIBLE
            episodesProgressBar.visibility = View.VISIBLE
            initialProgressBar.visibility = View.GONE

            // Passes false, so the header is redrawn without posting PostLoadRunnable.
            userData?.onChanged?.invoke(false)
            loadEpisodes()
        }

        // Runs on both paths right after the request is set up, so a retry clears an earlier error
        // or empty message.
        errorView.visibility = View.GONE
        emptyMessage.visibility = View.GONE
    }

    /**
     * Does nothing until station has a stationId. The state's onChanged is attached once, and the
     * request is sent on every call.
     */
    fun loadEpisodes() {
        station?.stationId?.let { stationId ->
            if (episodesData == null) {
                episodesData = UserStore.getEpisodesState(stationId).apply {
                    // Binds whatever list arrives. The empty message shows only when
                    // episodesIncludingPodcastTrailer is null or empty; it is not hidden again
                    // here when episodes later arrive.
                    onChanged = {
                        if (episodesData?.value != null) {
                            episodesProgressBar.visibility = View.GONE
                            episodesAdapter.bindEpisodes(
                                episodesData?.value!!
                            )
                            if (episodesData?.value?.episodesIncludingPodcastTrailer.isNullOrEmpty()) {
                                emptyMessage.visibility = View.VISIBLE
                                episodesProgressBar.visibility = View.GONE
                                initialProgressBar.visibility = View.GONE

                                // The user's name is put in bold at the start, followed by a line
                                // break pair and a prompt to favorite.
                                emptyMessage.text = ("<b>" + (userData?.value?.name) + " doesn't have any episodes yet!</b><br/><br/>Favorite this podcast to be notified as soon as the first episode is available.").toStyledText()
                            }
                        }
                    }
                }
            }
        }

        station?.stationId?.let {
            // The episode spinner shows only while no episodes are held, so a refresh of a filled
            // list keeps it on screen without a spinner.
            if (episodesData?.value?.episodesIncludingPodcastTrailer.isNullOrEmpty()) {
                episodesProgressBar.visibility = View.VISIBLE
                initialProgressBar.visibility = View.GONE
                emptyMessage.visibility = View.GONE
                errorView.visibility = View.GONE
            }

            ApiManager.getApi(EpisodeApi::class.java).getStationEpisodes(
                it.toString(), AuthTokenProvider.getAuthToken(UserPreferences), false
            ).executeAsync { response ->
                if (response?.isSuccessful == true) {
                    // A successful response must have a body, or the !! throws.
                    episodesData?.value = EpisodesListDtoMapper.fromDto(response.body()!!)
                } else {
                    // A failed refresh leaves any episodes already shown in place; the error view
                    // shows only when there are none.
                    if (episodesData?.value == null) {
                        errorView.visibility = View.VISIBLE
                        episodesProgressBar.visibility = View.GONE
                        initialProgressBar.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Needs a loaded user with at least one station, else it returns silently. The station is only
     * checked; the sheet is built from the user.
     */
    fun shareProfile() {
        val user = userData?.value
        val station = user?.stations?.firstOrNull()

        if (station == null) {
            return
        }
        ShareSheet.Builder(requireContext())
            .setUser(user!!)
            .build()
            .share(requireContext())
    }

    fun showOverflowMenu() {
        AnalyticsLogger.logEvent(
            "source_view", "profile", Analytics, "other_content_overflow_button_tapped"
        )
        // One section with a null header and the single BLOCK_USER option.
        OtherUserProfileDialog().apply {
            sections = listOf(
                null to listOf(
                    OtherUserProfileDialog.Option.BLOCK_USER
                ))
            onOptionClick = { option ->
                when (option) {
                    OtherUserProfileDialog.Option.BLOCK_USER -> {
                        val params = mapOf("source_view" to "profile", "option" to "block")
                        Analytics.logEventWithParams("other_content_overflow_option_tapped", params)

                        // Asserts a loaded user, so the menu must not be used before loadUser has
                        // succeeded.
                        val userModel = userData?.value!!
                        // Without a signed-in user id the tap is still logged, but no block request is
                        // sent.
                        if (UserPreferences.getUserId() != null) {

                            // The request carries the profile user's id and the signed-in user's
                            // id.
                            ApiManager.getApi(UserApi::class.java).blockUser(
                                BlockUserRequest(
                                    userModel.userId.toString(),
                                    UserPreferences.getUserId()!!,
                                )
                            ).executeAsync { response ->
                                val ctx = this@UserProfileFragment.context ?: return@executeAsync
                                // Returns early above if the fragment has no context by the time
                                // the response arrives, so no toast shows then.
                                if (response?.isSuccessful == true) {
                                    Toast.makeText(ctx, ctx.getString(R.string.user_blocked), Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(ctx, R.string.there_was_an_error, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }.showDialog(parentFragmentManager)
    }

    companion object {
    }
}
