/*
 * Shows a list of MusicItem tracks, each row with album art or a fallback icon, the track and
 * artist names, a play button and an add button. All rows share one SingleAudioPlayer, and its
 * callbacks, like each play button's bind callback, call notifyDataSetChanged, so every visible
 * row redraws and its play button reflects the player's current state. The add button shows a
 * listener-support dialog or the add-music dialog, based on the current user's first station.
 * Assigning `items` does not notify the list, so callers must call notifyDataSetChanged after
 * changing it.
 */
package anchor.view.addsound.musictool

import anchor.BaseActivity
import anchor.api.MusicItem
import anchor.view.dialogs.SaveToEpisodeDialog
import anchor.view.dialogs.fragments.DialogFactory
import anchor.widget.PlayButton

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import player.SingleAudioPlayer
import extensions.dpToPx
import extensions.inflate
import anchor.util.analytics.Analytics
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import fm.anchor.android.R

import anchor.persistence.UserStore

/**
 * This class helps in the implementation of the music tool used to add audio tracks to episodes.
 */
class MusicToolAdapter(private val context: Context) : BaseAdapter() {

    /**
     * One player instance is shared by every row, so all play buttons are bound to the same
     * playback state.
     */
    private val playbackManager = SingleAudioPlayer()
    var items = mutableListOf<MusicItem>()

    init {
        // Any prepare, stop or play-state change redraws all rows, so each PlayButton is bound
        // again and shows the new state.
        playbackManager.onAudioPrepared = { notifyDataSetChanged() }
        playbackManager.onStopped = { notifyDataSetChanged() }
        playbackManager.onPlayingStateChanged = { _, _ -> notifyDataSetChanged() }
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Returns Any, so getView casts back to MusicItem; an out-of-range position throws.
     */
    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so an id follows the slot, not the track, when the list changes.
        return position.toLong()
    }

    override fun getView(position: Int, _convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when one is given; otherwise inflates a new cell.
        val convertView: View = _convertView ?: parent.inflate(R.layout.spotify_result_cell)

        val spotifyResultCellAlbumArt = convertView.findViewById<ImageView>(R.id.spotifyResultCellAlbumArt)
        val spotifyResultCellArtistName = convertView.findViewById<TextView>(R.id.spotifyResultCellArtistName)
        val spotifyResultCellAudioTitle = convertView.findViewById<TextView>(R.id.spotifyResultCellAudioTitle)
        val spotifyResultCellPlayButton = convertView.findViewById<PlayButton>(R.id.spotifyResultCellPlayButton)
        val spotifyResultCellAddButton = convertView.findViewById<View>(R.id.spotifyResultCellAddButton)

        val item = getItem(position) as MusicItem
        if (item.thirdPartyAlbumImage != null) {
            val url = item.thirdPartyAlbumImage?.url
            Glide.with(context).load(url).into(spotifyResultCellAlbumArt)
            // Padding is reset because a recycled row may still carry the 30 dp inset from the
            // fallback branch.
            spotifyResultCellAlbumArt.setPadding(0, 0, 0, 0)
        } else {
            val pad = spotifyResultCellAlbumArt.dpToPx(30).toInt()
            spotifyResultCellAlbumArt.setPadding(pad, pad, pad, pad)
            spotifyResultCellAlbumArt.setImageResource(R.drawable.ic_music)
        }

        spotifyResultCellAudioTitle.text = item.thirdPartyTrackName
        spotifyResultCellArtistName.text = item.thirdPartyArtistName
        // The listener is replaced on every bind so the captured item matches this position even
        // in a recycled row.
        convertView.findViewById<View>(R.id.spotifyResultCellAddButton).setOnClickListener {
            Analytics.logEvent("music", null)
            val user = UserStore.currentUser()
            // Only the first station is checked; a null user, an empty station list or a null flag
            // all give false.
            val hasSupportersEnabled = user?.stations?.firstOrNull()?.hasSupportersEnabled == true
            if (hasSupportersEnabled) {
                // Both branches cast the context to BaseActivity, so the adapter must be built
                // with one or a tap throws ClassCastException.
                DialogFactory.createMusicAndTalkListenerSupportEnabledDialog(context)
                    .show((context as BaseActivity).supportFragmentManager)
            } else SaveToEpisodeDialog.showAddMusic(context as BaseActivity, item, null)
        }

        spotifyResultCellPlayButton.isClickable = true
        spotifyResultCellPlayButton.buttonForeground = ContextCompat.getColor(context, R.color.spotifyPlayButtonColor)
        // Links the button to the shared player and this track's audio; its callback redraws the
        // whole list.
        spotifyResultCellPlayButton.bindAudio(playbackManager, item.asAudio()) { notifyDataSetChanged() }

        spotifyResultCellPlayButton.visibility = View.VISIBLE
        spotifyResultCellAddButton.visibility = View.VISIBLE

        return convertView
    }

}
