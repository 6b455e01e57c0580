/*
 * Shows background-music choices as circular cells whose look follows each item's State. bind sets
 * the pulse, clickability, tint, padding, icon, title and progress ring from the item. A tap on a
 * cell's background is posted as OnItemClick to the adapter-wide events observable. The adapter
 * uses the list it is given, so changes to an Item's state appear only when its cell is bound
 * again.
 */
package anchor.view.trailers.bgmusic

import a.toDP
import anchor.api.Track
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.utils.BaseRecyclerViewAdapter
import anchor.view.utils.BindViewHolder
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import fm.anchor.android.databinding.PodcastTrailerBgMusicCellBinding
import fm.anchor.android.R
import anchor.extensions.viewBinding

class PodcastTrailerBgMusicAdapter(override val items: ArrayList<Item>) : BaseRecyclerViewAdapter() {

    class Item(var state: State = State.UNSELECTED, val track: Track? = null) {
        enum class State {
            EMPTY, UNSELECTED, SELECTED, PROCESSING, RETRY, PLAYBACK
        }

        /**
         * Computed once, at construction, from track and the initial state. Later changes to state
         * do not update it. For example, Item(EMPTY) with no track is not missing, but Item() with
         * no track defaults to UNSELECTED and is missing.
         */
        val isMissing = track == null && state != State.EMPTY
        /**
         * True for SELECTED, PROCESSING, RETRY and PLAYBACK.
         */
        fun isActive() = state !in listOf(State.UNSELECTED, State.EMPTY)
        var progress: Float? = null
    }

    sealed class Event {
        class OnItemClick(val item: Item) : Event()
    }

    val events = LifecycleAwareObservable<Event>()

    inner class ViewHolder(binding: PodcastTrailerBgMusicCellBinding) : BindViewHolder<Item>(binding.root) {

        private val background = binding.podcastTrailerBgMusicCellCircleBackground
        private val image = binding.podcastTrailerBgMusicCellImage
        private val title = binding.podcastTrailerBgMusicCellTitle
        private val ring = binding.podcastTrailerBgMusicCellOuterRing
        private val processing = binding.podcastTrailerBgMusicCellProcessing.root

        // Lazy, so the animator is created only when a holder first binds an EMPTY item. It fades
        // the background alpha from 0.5 to 0.35 and back every 850 ms until cancelled.
        private val pulseAnimator: ObjectAnimator by lazy {
            ObjectAnimator.ofPropertyValuesHolder(background, PropertyValuesHolder.ofFloat("alpha", 0.5f, 0.35f)).apply {
                duration = 850
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
            }
        }

        init {
            // With max 100, progress is the 0..1 fraction scaled to 0..100. A null progress shows a full ring.
            ring.max = 100
            image.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.purpleColor))
        }

        override fun bind(position: Int, item: Item) {
            if (item.state == Item.State.EMPTY) pulseAnimator.start() else {
                // Holders are recycled, so a holder that last showed an EMPTY item would keep
                // pulsing at reduced alpha without this cancel and reset.
                pulseAnimator.cancel()
                background.alpha = 1f
            }
            background.setOnClickListener { events.value = Event.OnItemClick(item) }
            // Must come after setOnClickListener, which makes the view clickable again. This keeps
            // EMPTY cells from sending clicks.
            background.isClickable = item.state != Item.State.EMPTY

            // RETRY draws the circle behind its icon. Resource 0 clears any background left from a
            // previous bind.
            image.setBackgroundResource(if (item.state == Item.State.RETRY) R.drawable.circle else 0)
            processing.visibility = if (item.state == Item.State.PROCESSING) View.VISIBLE else View.GONE

            // Checks run in order: RETRY is white, PLAYBACK is black, then a missing track is
            // purple when active and black when not. Null clears the tint, so loaded track images
            // show untinted.
            image.imageTintList = when {
                item.state == Item.State.RETRY -> R.color.white
                item.state == Item.State.PLAYBACK -> R.color.blackColor
                item.isActive() && item.isMissing -> R.color.purpleColor
                item.isMissing -> R.color.blackColor
                else -> null // no color
            }?.let { color -> ColorStateList.valueOf(ContextCompat.getColor(itemView.context, color)) }

            // The chosen number goes through toDP before it is used as padding. For example, RETRY
            // gives 12 and PLAYBACK gives 6, while the other states reset the padding to 0.
            val padding = when(item.state) {
                Item.State.EMPTY -> 0
                Item.State.PROCESSING -> 0
                Item.State.RETRY -> 12
                Item.State.PLAYBACK -> 6
                else -> 0
            }.toDP(image).toInt()

            image.setPadding(padding, padding, padding, padding)

            when(item.state) {
                Item.State.EMPTY -> image.setImageDrawable(null)
                // A missing track shows ic_none. Otherwise Glide loads the track's image URL into
                // the cell.
                Item.State.UNSELECTED, Item.State.SELECTED -> if (item.isMissing) image.setImageResource(R.drawable.ic_none) else Glide.with(image).load(item.track?.backgroundTrackImageUrl).into(image)
                Item.State.PROCESSING -> image.setImageDrawable(null)
                Item.State.RETRY -> image.setImageResource(R.drawable.ic_retry)
                Item.State.PLAYBACK -> image.setImageResource(R.drawable.ic_stop)
            }

            // isMissing is checked first, so the no-music text wins even over PROCESSING or RETRY.
            title.text = when {
                item.isMissing -> itemView.context.getString(R.string.no_music)
                item.state == Item.State.PROCESSING -> itemView.context.getString(R.string.loading)
                item.state == Item.State.RETRY -> itemView.context.getString(R.string.failed_to_load_retry)
                else -> item.track?.title
            }

            title.setTextColor(ContextCompat.getColor(itemView.context, if (item.isActive()) R.color.text_white else R.color.text_white_transparent))

            // Inactive items, UNSELECTED and EMPTY, hide the ring altogether.
            ring.visibility = if (!item.isActive()) View.GONE else View.VISIBLE
            // A progress of 0.25 gives 25 of 100. A null progress gives 100.
            ring.progress = ((item.progress ?: 1f) * ring.max).toInt()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The adapter has only one view type, so viewType is not used.
        return ViewHolder(parent.viewBinding(PodcastTrailerBgMusicCellBinding::inflate, false))
    }

}
