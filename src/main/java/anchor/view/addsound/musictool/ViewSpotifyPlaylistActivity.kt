/*
 * Shows the tracks of a playlist whose id and name come in as intent extras. onCreate injects
 * dependencies, tints the window and toolbar, wires the retry view and list, then either asks the
 * view model for the tracks or sets the Empty state when no id was passed. A single observer of
 * the view model's viewState hides every panel and shows the one that fits the state. In the Songs
 * state it refills the list the adapter reads. In the Close state it returns a dismiss result and
 * finishes. onPause stops the shared preview player.
 */
package anchor.view.addsound.musictool

import anchor.BaseActivity
import anchor.api.MusicItem
import anchor.view.addsound.musictool.SpotifyPlaylistViewModel.ViewState
import anchor.widget.NetworkRetryView
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import player.SingleAudioPlayer
import colors.blendColors
import anchor.util.analytics.Analytics
import common.applyNavigationBarColor
import common.applyStatusBarColor
import fm.anchor.android.databinding.ActivityViewSpotifyPlaylistBinding
import fm.anchor.android.R
import di.appComponent
import extensions.dpToPx
import javax.inject.Inject
import e.ToolbarScrollListener
import ui.applySpacing
import anchor.extensions.observeNonNull
import extensions.resolveColorAttr

class ViewSpotifyPlaylistActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is only read on the first access to viewModel, which happens after inject in
     * onCreate; touching viewModel before that would fail on the uninitialized lateinit factory.
     */
    private val viewModel by viewModels<SpotifyPlaylistViewModel> { viewModelFactory }
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityViewSpotifyPlaylistBinding.inflate(layoutInflater) }

    /**
     * The adapter holds this same list, so the observer changes it in place rather than swapping
     * in a new list.
     */
    private val songs = ArrayList<MusicItem>()
    /**
     * The adapter callback sets the Close state, which the observer turns into a RESULT_OK with
     * the dismiss extra followed by finish.
     */
    private val songsAdapter = SongsAdapter(songs, this, true) {
        viewModel.viewState.value = ViewState.Close
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.track("spotify_playlist", null)
        setContentView(binding.root)
        // Injection must run before the first use of viewModel below.
        appComponent().inject(this)

        // One derived color, spotify_blue blended with blackColor at 0.2, is applied to the window
        // background, both system bars and the toolbar so they match.
        val color = blendColors(
            ContextCompat.getColor(this, R.color.spotify_blue),
            0.2f,
            ContextCompat.getColor(this, R.color.blackColor),
        )

        window.decorView.setBackgroundColor(color)
        window.applyStatusBarColor(color)
        window.applyNavigationBarColor(color)
        binding.viewSpotifyPlaylistToolbar.setBackgroundColor(color)

        val playlistName: String? = intent.getStringExtra("extra_playlist_name")
        binding.viewSpotifyPlaylistToolbar.title = playlistName
        binding.navigationIcon.setOnClickListener { finish() }

        binding.viewSpotifyPlaylistNetworkRetryView.apply {
            style = NetworkRetryView.Style.LIGHT
            val invertedTextBaseColor = ContextCompat.getColor(context, context.resolveColorAttr(R.attr.invertedTextBase))
            val invertedTextBaseTint = ColorStateList.valueOf(invertedTextBaseColor)
            binding.iconView.imageTintList = invertedTextBaseTint
            binding.primaryProgressBar.backgroundTintList = invertedTextBaseTint
            binding.primaryButton.backgroundTintList = invertedTextBaseTint
            // Retry only reloads when a playlist id was set; with a null id the click does
            // nothing.
            setOnRetryClickListener { viewModel.selectedPlaylistId?.let { viewModel.getPlaylistTracks(it) } }
        }

        binding.viewSpotifyPlaylistRecyclerView.apply {
            adapter = songsAdapter
            applySpacing(dpToPx(8).toInt())
            addOnScrollListener(ToolbarScrollListener(binding.viewSpotifyPlaylistToolbar, this))
        }

        viewModel.apply {
            selectedPlaylistId = intent.getStringExtra("extra_playlist_id")
            val id = selectedPlaylistId
            // Without an id no request is made and the empty message is shown straight away.
            if (id == null) {
                viewState.value = ViewState.Empty
            } else {
                getPlaylistTracks(id)
            }
        }

        viewModel.viewState.observeNonNull(this) {
            val networkRetryView = binding.viewSpotifyPlaylistNetworkRetryView
            val recyclerView: View = binding.viewSpotifyPlaylistRecyclerView
            val noSongsTitle: View = binding.viewSpotifyPlaylistNoSongsTitle
            val noSongsBody: View = binding.viewSpotifyPlaylistNoSongsBody
            val progressBar: View = binding.viewSpotifyPlaylistProgressBar

            // Every panel is hidden first so that each state leaves exactly its own views visible.
            recyclerView.visibility = View.GONE
            networkRetryView.visibility = View.GONE
            noSongsTitle.visibility = View.GONE
            noSongsBody.visibility = View.GONE
            progressBar.visibility = View.GONE

            when (it) {
                ViewState.Empty -> {
                    noSongsTitle.visibility = View.VISIBLE
                    noSongsBody.visibility = View.VISIBLE
                }
                ViewState.Error -> {
                    networkRetryView.visibility = View.VISIBLE
                    networkRetryView.showRetry()
                }
                ViewState.Loading -> progressBar.visibility = View.VISIBLE
                is ViewState.Songs -> {
                    recyclerView.visibility = View.VISIBLE
                    // The whole list is replaced, so the full dataset is refreshed rather than
                    // individual rows.
                    songs.clear()
                    songs.addAll(it.songs)
                    songsAdapter.notifyDataSetChanged()
                }
                ViewState.Close -> {
                    // The caller receives RESULT_OK with intent_data_dismiss set to true.
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("intent_data_dismiss", true)
                    })
                    finish()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stop any preview that is still playing, report it and drop the shared player
        val player = SingleAudioPlayer.instance
        if (player != null) {
            player.stop()
            // The stop callback only fires when a track was loaded, and clearing the instance
            // afterwards means later code starts from a fresh player.
            if (player.currentAudio != null) {
                player.onStop(player.currentAudio!!)
            }
            SingleAudioPlayer.instance = null
        }
    }

    companion object
}
