/*
 * Shows the tracks of one Spotify playlist in a ListView, reading the playlist id, owner id and
 * name from its launch intent and fetching tracks page by page through ApiManager's Spotify API.
 * Each response's tracks become MusicItems, are appended to musicItems, and a copy is handed to an
 * AudioListAdapter that backs the list. Loading runs once in onCreate, again when the list is
 * scrolled to its last row, and on the retry button. offset and requestOffset together decide
 * which page to ask for and whether a response may still be applied. The companion's startActivity
 * puts in the extras that onCreate reads, and onDestroy stops the adapter's playback.
 */
package anchor.view.addsound

import anchor.BaseActivity
import anchor.api.MusicItem
import anchor.api.external.SpotifyPlaylist
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.dipToPx
import anchor.service.player.AudioPlayerImpl
import anchor.util.bindView

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.Button
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import fm.anchor.android.R

/**
 * Activity to show playlist from spotify playlists.
 * Shows a list of [MusicItem]s from the given playlist.
 */
class ViewSpotifyPlaylistActivity : BaseActivity(), AudioListListener {

    private val audioPlayer = AudioPlayerImpl()

    private val listView: ListView by bindView(R.id.list_view)
    private val progressBar: ProgressBar by bindView(R.id.progress_bar)
    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val retryButton: Button by bindView(R.id.retry_button)
    private val emptyView: TextView by bindView(R.id.empty_view)

    lateinit var audioListAdapter: AudioListAdapter

    /**
     * Both come from intent extras; if either is null, loadPlaylistTracks shows the error text and
     * makes no API call.
     */
    private var playlistId: String? = null
    private var ownerId: String? = null

    /**
     * offset is the start of the next page and advances by SpotifyPlaylistView.pageSize only after
     * an applied success, so with a page size of 20 it runs 0, 20, 40; requestOffset holds the
     * offset of the newest request sent.
     */
    var offset = 0
    var requestOffset = 0 // Latest requested offset.
    /**
     * Collects every loaded page in order; the adapter gets a copy through toList, not this list
     * itself.
     */
    var musicItems = mutableListOf<MusicItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spotify_playlist)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        toolbar.setNavigationIcon(R.drawable.ic_recording_back)
        toolbar.title = intent.getStringExtra(PLAYLIST_NAME) ?: ""
        playlistId = intent.getStringExtra(PLAYLIST_ID)
        ownerId = intent.getStringExtra(OWNER_ID)

        // Top spacing of 10 dp is converted to pixels, and the activity registers itself as the
        // adapter's AudioListListener.
        audioListAdapter = AudioListAdapter(this).apply {
            setTopSpacing(dipToPx(this@ViewSpotifyPlaylistActivity, 10).toInt())
            setListener(this@ViewSpotifyPlaylistActivity)
        }

        listView.apply {
            adapter = audioListAdapter.baseAdapter
            divider = null
        }
        audioListAdapter.page = AddSoundPage(
            type = AddSoundPageType.SPOTIFY_SEARCH,
            position = 2,
            title = getString(R.string.music),
            trackingName = "music"
        )

        retryButton.setOnClickListener {
            loadPlaylistTracks()
        }

        loadPlaylistTracks()

        // onScroll fires often, so a load starts only when the last visible position differs from
        // the one that last triggered. With 20 rows all visible, lastItem 20 equals totalItemCount
        // 20 and loads once, and repeats skip. On the empty list lastItem 0 matches the initial 0,
        // so this adds no second first load.
        var lastRequested = 0
        listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int,
                                  totalItemCount: Int) {
                // Check if it's end of the listview or not.
                val lastItem = firstVisibleItem + visibleItemCount
                if (lastItem == totalItemCount) {
                    if (lastRequested != lastItem) {
                        lastRequested = lastItem
                        loadPlaylistTracks()
                    }
                }
            }

            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}
        })
    }

    fun loadPlaylistTracks() {
        // The full progress bar shows only before anything is loaded; later pages rely on the
        // adapter's show-more row.
        retryButton.visibility = View.GONE
        emptyView.visibility = View.GONE
        // Show progress while nothing is loaded yet.
        if (musicItems.isEmpty())
            progressBar.visibility = View.VISIBLE

        val owner = ownerId
        val playlist = playlistId

        if (owner != null
                && playlist != null) {
            // The offset is captured so the callback can tell whether a newer request was sent
            // meanwhile.
            requestOffset = offset
            val reqOff = requestOffset
            ApiManager.getSpotifyApi().getPlaylistTracks(owner, playlist, offset, SpotifyPlaylistView.pageSize)
                    .executeAsync { resp ->
                        progressBar.visibility = View.GONE
                        if (resp?.isSuccessful == true) {
                            // Only the response whose captured offset still equals requestOffset
                            // is applied; other responses leave the list and offset unchanged.
                            if (requestOffset == reqOff) { // Check if request is the one we wanted.
                                // Convert the spotify playlist tracks to music items.
                                musicItems.addAll(resp.body()
                                        ?.items?.mapNotNull { it.track?.asMusicSearchItem() }
                                        ?: listOf())
                                // Calculating new offset.
                                offset += SpotifyPlaylistView.pageSize
                                if (musicItems.isEmpty()) {
                                    emptyView.visibility = View.VISIBLE
                                    emptyView.text = "Hmmm... it looks like this playlist is empty " +
                                            "\uD83E\uDD14"
                                }
                                audioListAdapter.setItems(musicItems.toList())
                                // The show-more row stays only while the response reports a next
                                // page.
                                audioListAdapter.setShowMoreProgress(resp.body()?.next != null)
                            }
                        } else {
                            // A null or unsuccessful response leaves offset unchanged, so retry
                            // asks for the same page; with nothing loaded the error text shows,
                            // otherwise only the show-more row is hidden.
                            if (musicItems.isEmpty()) {
                                emptyView.visibility = View.VISIBLE
                                emptyView.text = "Unable to load the playlist \uD83D\uDE1E"
                            } else {
                                audioListAdapter.setShowMoreProgress(false)
                            }
                            retryButton.visibility = View.VISIBLE
                        }
                    }
        } else {
            // Reached when owner or playlist id is missing, so there is nothing to request.
            progressBar.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
            emptyView.text = "Unable to load the playlist \uD83D\uDE1E"
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity, and the item is still passed to the superclass.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any playback started from the list once the activity is destroyed.
        audioListAdapter.stopPlayback()
    }

    companion object {
        private const val PLAYLIST_ID = "PLAYLIST_ID"
        private const val OWNER_ID = "OWNER_ID"
        private const val PLAYLIST_NAME = "PLAYLIST_NAME"

        /**
         * Pass the playlist to be displayed.
         */
        fun startActivity(context: Context, playlist: SpotifyPlaylist) {
            // The keys match those read in onCreate; a playlist with a null owner gives a null
            // owner id, which onCreate's loader turns into the error text.
            Intent(context, ViewSpotifyPlaylistActivity::class.java).apply {
                putExtra(PLAYLIST_ID, playlist.id)
                putExtra(OWNER_ID, playlist.owner?.id)
                putExtra(PLAYLIST_NAME, playlist.name)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
