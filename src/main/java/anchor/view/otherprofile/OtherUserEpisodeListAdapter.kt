/*
 * Builds the rows for another user's episode list: an optional trailer row, a header row when a
 * trailer and episodes are both present, then one row per episode. Each Item carries a ViewType
 * whose ordinal serves as the adapter's integer view type, so getItemViewType and createViewHolder
 * convert back and forth through the enum order. Taps on the trailer's share button are published
 * on events instead of being handled here. renderRows clears and refills items, so rows only exist
 * after it runs.
 */
package anchor.view.otherprofile

import android.content.Context
import android.content.res.ColorStateList
import android.view.ViewGroup
import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.api.model.user.User
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.episodes.EpisodeListAdapter
import anchor.view.utils.BaseListViewAdapter
import anchor.widget.AudioStatusPlayButton
import fm.anchor.android.databinding.EpisodeRowV3Binding
import fm.anchor.android.databinding.OtherProfileEpisodesHeaderCellBinding
import fm.anchor.android.databinding.PodcastTrailerCellBinding
import fm.anchor.android.R
import theme.themeAttrColor
import anchor.extensions.viewBinding

class OtherUserEpisodeListAdapter(context: Context) : EpisodeListAdapter<OtherUserEpisodeListAdapter.Item>(context) {
    /**
     * One entry per row, in display order, replaced wholesale by renderRows and read back through
     * getItem.
     */
    override val items = mutableListOf<Item>()
    /**
     * Row actions leave the adapter through this stream; observers receive a ShareTrailerClick for
     * each share tap.
     */
    val events = LifecycleAwareObservable<Event>()

    /**
     * Declaration order matters: ordinals are the integer view types, so reordering entries
     * renumbers them, and getViewTypeCount returns the number of entries, currently 3.
     */
    enum class ViewType {
        EPISODE, TRAILER, HEADER_EPISODES
    }

    sealed class Item(val viewType: ViewType) {
        class EpisodeItem(override val episode: Episode) : Item(ViewType.EPISODE), EpisodeViewHolderItem

        class Trailer(override val episode: Episode, override val audio: Audio?) : Item(ViewType.TRAILER), TrailerViewHolderItem
        class HeaderEpisodes() : Item(ViewType.HEADER_EPISODES)
    }

    sealed class Event {
        class ShareTrailerClick : Event()
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BindViewHolder<*> {
        // Reverses getItemViewType by matching the ordinal, e.g. 1 gives TRAILER; a number outside
        // 0..2 throws.
        val type = ViewType.values().firstOrNull{ it.ordinal === viewType } ?: throw Exception("Missing view holder for view type: ${viewType}")

        return when (type) {
            ViewType.EPISODE -> {
                val binding = parent.viewBinding(EpisodeRowV3Binding::inflate)
                EpisodeViewHolder(binding)
            }
            ViewType.TRAILER -> {
                val binding = parent.viewBinding(PodcastTrailerCellBinding::inflate)
                TrailerViewHolder(binding)
            }
            ViewType.HEADER_EPISODES -> {
                val binding = parent.viewBinding(OtherProfileEpisodesHeaderCellBinding::inflate)
                HeaderEpisodesViewHolder(binding)
            }
        }
    }

    inner class TrailerViewHolder(binding: PodcastTrailerCellBinding) : BaseTrailerViewHolder(binding) {
        override fun bind(item: TrailerViewHolderItem) {
            super.bind(item)

            // The menu button is repurposed as a share button, tinted with the theme's subdued
            // text color.
            menuButton.setIconResource(R.drawable.ic_share_black_18dp)
            menuButton.iconTint = ColorStateList.valueOf(
                context.themeAttrColor(R.attr.baseTextSubdued)
            )
            menuButton.setOnClickListener {
                events.send(Event.ShareTrailerClick())
            }

            // The play button is set to PLAY on every bind.
            playButton.setState(AudioStatusPlayButton.State.PLAY)
        }
    }

    inner class HeaderEpisodesViewHolder(binding: OtherProfileEpisodesHeaderCellBinding) : BaseListViewAdapter.BindViewHolder<Any>(binding.root) {
        override fun bind(item: Any) {
            val episodeItem = item as Item.HeaderEpisodes
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Reads the row's stored ViewType so the number always agrees with the Item at that
        // position.
        val item = getItem(position) as Item
        return item.viewType.ordinal
    }

    override fun renderRows(episodes: List<Episode>, trailer: Episode?, trailerAudio: Audio?, audioMap: Map<Int, Audio>, userMap: Map<Int, User>) {
        items.clear()
        if (trailer != null) {
            items.add(Item.Trailer(trailer, trailerAudio))
        }

        // For a trailer and three episodes this yields five rows: trailer, header, then the three
        // episodes; without a trailer there is no header.
        if (trailer != null && episodes.isNotEmpty()) {
            items.add(Item.HeaderEpisodes())
        }

        for (episode in episodes) {
            items.add(Item.EpisodeItem(episode))
        }
    }

    /**
     * The id is just the position, so the same episode gets a different id if rows before it
     * change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getViewTypeCount(): Int {
        return ViewType.values().size
    }
}
