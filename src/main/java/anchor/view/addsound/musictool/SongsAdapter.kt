/*
 * Lists songs in a RecyclerView, each cell with album art, title, artist, an add button and a play
 * button. Every play button is bound to one SingleAudioPlayer owned by the adapter. The player's
 * prepared, completed and playing-state callbacks, set in init, redraw the whole list so each
 * cell's button can reflect current playback. Each add button gets a click listener built from the
 * adapter and its song.
 */
package anchor.view.addsound.musictool

import extensions.dpToPx
import extensions.inflate

import anchor.api.MusicItem
import anchor.view.utils.BaseRecyclerViewAdapter
import anchor.view.utils.BindViewHolder
import anchor.widget.PlayButton

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import f0.AddSongClickListener

import fm.anchor.android.R

import player.SingleAudioPlayer

class SongsAdapter(
    override val items: List<Any>,
    val context: Context,
    val addEnabled: Boolean,
    val onDataChanged: () -> Unit
) : BaseRecyclerViewAdapter() {

    /**
     * A single controller shared by all rows, so every cell's play button binds to the same
     * player.
     */
    var playbackController = SingleAudioPlayer()

    /**
     * These callbacks carry no row position (the playing-state arguments are ignored), so the
     * whole list is rebound rather than one item.
     */
    init {
        playbackController.onAudioPrepared = {
            notifyDataSetChanged()
        }

        playbackController.onAudioCompleted = {
            notifyDataSetChanged()
        }

        playbackController.onPlayingStateChanged = { _, _ ->
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.spotify_song_cell)
        return SongViewHolder(view)
    }

    inner class SongViewHolder(view: View) : BindViewHolder<MusicItem>(view) {

        val albumArt = view.findViewById<ImageView>(R.id.spotifySongCellAlbumArt)
        val artistName = view.findViewById<TextView>(R.id.spotifySongCellArtistName)
        val trackTitle = view.findViewById<TextView>(R.id.spotifySongCellAudioTitle)
        val playButton = view.findViewById<PlayButton>(R.id.spotifySongCellPlayButton)
        val addButton = view.findViewById<View>(R.id.spotifySongCellAddButton)

        override fun bind(position: Int, item: MusicItem) {
            val albumImage = item.thirdPartyAlbumImage

            if (albumImage != null) {
                Glide.with(context)
                    .load(albumImage.url)
                    .into(albumArt)
                // Cleared because a recycled view may still hold the 30 dp placeholder padding set
                // in the else branch.
                albumArt.setPadding(0, 0, 0, 0)
            } else {
                // No album art: pad the music icon placeholder so it fits the container
                val padding = albumArt.dpToPx(30).toInt()
                albumArt.setPadding(padding, padding, padding, padding)
                albumArt.setImageResource(R.drawable.ic_music)
            }

            trackTitle.text = item.thirdPartyTrackName
            artistName.text = item.thirdPartyArtistName

            // Replaced on each bind so a recycled cell acts on its current song rather than an
            // earlier one.
            addButton.setOnClickListener(AddSongClickListener(0, this@SongsAdapter, item))

            playButton.apply {
                setClickable(true)
                buttonForeground = ContextCompat.getColor(this@SongsAdapter.context, R.color.spotifyPlayButtonColor)
                // The callback passed here also refreshes the whole list, matching the player
                // callbacks set in init.
                bindAudio(playbackController, item.asAudio(), {
                    this@SongsAdapter.notifyDataSetChanged()
                })
            }

            // Show both elements when binding
            playButton.visibility = View.VISIBLE
            addButton.visibility = View.VISIBLE

        }
    }
}
