/*
 * Shows Spotify playlists in a RecyclerView, one cell per playlist with its image, name and a
 * pluralized track count. The base adapter reads rows from items, which is the constructor's
 * playlists list. Each view holder binds one playlist and attaches a click listener built from
 * this adapter and that playlist.
 */
package anchor.view.addsound.musictool

import anchor.api.model.spotifyapi.SpotifyPlaylist
import anchor.view.utils.BaseRecyclerViewAdapter
import anchor.view.utils.BindViewHolder
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fm.anchor.android.databinding.SpotifyPlaylistCellBinding

import f0.PlaylistClickListener

import fm.anchor.android.R

import anchor.extensions.viewBinding

class PlaylistsAdapter(
    val playlists: List<SpotifyPlaylist>,
    val viewModel: MusicToolViewModel
) : BaseRecyclerViewAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = parent.viewBinding(SpotifyPlaylistCellBinding::inflate)
        return PlaylistViewHolder(binding)
    }

    override val items: List<Any>
        get() = playlists

    inner class PlaylistViewHolder(binding: SpotifyPlaylistCellBinding) : BindViewHolder<SpotifyPlaylist>(binding.root) {

        val image = binding.spotifyPlaylistCellImage
        val title = binding.spotifyPlaylistCellTitle
        val subtitle = binding.spotifyPlaylistCellSubtitle

        override fun bind(position: Int, item: SpotifyPlaylist) {
            image.loadImage(item.imageUrl, ImageType.SPOTIFY, ImageStyle.ROUNDED_RECT)


            title.text = item.name

            // numberOfTracks is passed twice: once to pick the plural form and once as the format
            // argument, so 1 and 12 can read differently.
            subtitle.text = itemView.context.resources.getQuantityString(R.plurals.number_of_songs, item.numberOfTracks, item.numberOfTracks)

            // Set on every bind so a recycled cell never keeps a previous playlist's listener.
            itemView.setOnClickListener(PlaylistClickListener(this@PlaylistsAdapter, item))

        }
    }
}
