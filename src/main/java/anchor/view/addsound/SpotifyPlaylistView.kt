/*
 * A custom FrameLayout that inflates a playlist layout and shows its rows through an
 * AudioListAdapter. The view registers itself as that adapter's AudioListListener. It passes
 * back-button taps on to an optional Listener that the host assigns.
 */
package anchor.view.addsound

import anchor.api.MusicItem
import anchor.api.Track
import anchor.api.model.Audio
import anchor.dipToPx
import anchor.service.player.AudioPlayerImpl
import anchor.util.bindView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

import fm.anchor.android.R

class SpotifyPlaylistView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet), AudioListListener {

    companion object {
        val pageSize = 50
    }

    interface Listener {
        fun onBackButtonClicked()
    }

    lateinit var audioListAdapter : AudioListAdapter
    val backButton: View by bindView(R.id.back_button)
    val playlistName: TextView by bindView(R.id.playlist_title)
    val listView: ListView by bindView(R.id.playlist_listview)
    val emptyView: TextView by bindView(R.id.playlist_empty_view)
    val progressBar: ProgressBar by bindView(R.id.playlist_progress_bar)
    val retryButton: Button by bindView(R.id.playlist_retry_button)
    var listener: Listener? = null
    var tracks: List<MusicItem> = arrayListOf()
    val audioPlayer = AudioPlayerImpl()
    var currentTracksOffset = 0
    var requestingTracksOffset = 0
    var playlistId: String? = null
    var ownerId: String? = null

    init {
        // The bound views come from this layout, so it is inflated before any of them is touched.
        inflate(context, R.layout.view_spotify_playlists, this)

        audioListAdapter = AudioListAdapter(context).apply {
            // Ten dp becomes pixels for the screen density, and the result is truncated; at
            // density 2.625, 26.25 px becomes 26.
            topSpacing = dipToPx(10).toInt()
            // The label is needed because a bare this inside apply would refer to the adapter.
            listener = this@SpotifyPlaylistView
        }

        // The ListView receives the wrapped baseAdapter, not the AudioListAdapter object itself.
        listView.adapter = audioListAdapter.baseAdapter

        backButton.setOnClickListener {
            // Taps are ignored while no Listener is set.
            listener?.onBackButtonClicked()
        }

        listView.divider  = null
    }

}
