/*
 * Feeds a ViewPager one page per station audio segment, plus a final end-of-station page, with a
 * holder class and layout chosen for each kind of segment. instantiateItem gets a type from
 * getSegmentType, reuses a pooled holder of that type or inflates a new one, binds it and records
 * it by position. destroyItem detaches the page and returns its holder to the pool for its type.
 * activeViewHolders and positionTypes let rebindSegment refresh a visible page in place.
 * setStation swaps the segments, and because getItemPosition reports every page as changed, the
 * pager rebuilds all pages.
 */
package anchor.view.station

import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.api.model.user.User
import anchor.view.station.segments.BaseSegmentViewHolder
import anchor.view.station.segments.BaseViewHolder
import anchor.view.station.segments.EndOfStationViewHolder
import anchor.view.station.segments.NoCaptionViewHolder
import anchor.view.station.segments.SpotifySegmentViewHolder
import anchor.view.station.segments.StationSegmentPageBindingDelegate
import anchor.view.station.segments.TransitionSegmentViewHolder
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import fm.anchor.android.databinding.StationCompletePageBinding
import fm.anchor.android.databinding.StationSegmentNoCaptionPageBinding
import fm.anchor.android.databinding.StationSegmentPageBinding
import fm.anchor.android.databinding.StationSegmentSpotifyPageBinding
import fm.anchor.android.databinding.StationSegmentTransitionPageBinding
import anchor.extensions.viewBinding

class StationSegmentsAdapter(private val listener: Listener)
    : PagerAdapter() {

    private val TYPE_NO_CAPTION = 1
    private val TYPE_MUSIC = 2
    private val TYPE_TRANSITION = 3
    private val TYPE_END_OF_STATION = 4
    var segments = listOf<Audio>()
    var station: Episode? = null
        private set

    /**
     * Detached holders, keyed by view type. instantiateItem takes from the front of each list, so
     * the holder pooled earliest is reused first.
     */
    private val recycledViewHolders = LinkedHashMap<Int, MutableList<RecyclerView.ViewHolder>>()
    /**
     * Holders of pages that are currently attached, keyed by pager position. Entries are added in
     * instantiateItem and removed in destroyItem, together with the matching positionTypes entry.
     */
    private var activeViewHolders = LinkedHashMap<Int, RecyclerView.ViewHolder>()
    private val positionTypes = LinkedHashMap<Int, Int>()

    /**
     * The view is detached before its holder is pooled under its own viewType, so instantiateItem can reuse it
     * only for a page of the same type.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        val vh = view as BaseViewHolder
        val list = recycledViewHolders.getOrPut(vh.viewType) { ArrayList() }
        container.removeView(vh.itemView)
        list.add(vh)
        activeViewHolders.remove(position)
        positionTypes.remove(position)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val segmentType = getSegmentType(position)

        val viewHolders = recycledViewHolders.getOrPut(segmentType) { ArrayList() }
        // A pooled holder needs no further check, since the pool is keyed by the same type.
        // bindSegment below overwrites whatever the holder showed before.
        val viewHolder = if (viewHolders.isEmpty()) {
            when (segmentType) {
                TYPE_END_OF_STATION -> {
                    val binding = container.viewBinding(StationCompletePageBinding::inflate)
                    EndOfStationViewHolder(segmentType, binding, listener)
                }
                TYPE_NO_CAPTION -> {
                    val binding = container.viewBinding(StationSegmentNoCaptionPageBinding::inflate)
                    NoCaptionViewHolder(segmentType, binding, listener)
                }
                TYPE_TRANSITION -> {
                    val binding = container.viewBinding(StationSegmentTransitionPageBinding::inflate)
                    TransitionSegmentViewHolder(segmentType, binding, listener)
                }
                TYPE_MUSIC -> {
                    val binding = container.viewBinding(StationSegmentSpotifyPageBinding::inflate)
                    SpotifySegmentViewHolder(segmentType, binding, listener)
                }
                else -> {
                    // Segments of type 0, which have a non-blank caption, use the generic page
                    // bound through the delegate.
                    val binding = container.viewBinding(StationSegmentPageBinding::inflate)
                    val binder = StationSegmentPageBindingDelegate(binding)
                    BaseSegmentViewHolder(segmentType, binder, listener)
                }
            }
        } else {
            viewHolders.removeAt(0)
        }
        bindSegment(viewHolder, position)
        container.addView(viewHolder.itemView)

        activeViewHolders[position] = viewHolder
        positionTypes[position] = segmentType
        return viewHolder
    }

    private fun getSegmentType(position: Int): Int {
        // The position equal to segments.size is the extra page that getCount adds. For example,
        // with 3 segments, positions 0 to 2 are audio pages and 3 is the end page.
        return if (position == segments.size) {
            TYPE_END_OF_STATION
        } else {
            val audio = segments[position]
            // The checks run in order, so a music, interlude or soundfx segment keeps its type
            // even if it has no caption. A caption of only spaces trims to "" and counts as
            // missing.
            if (audio.type == "music") {
                TYPE_MUSIC
            } else if (audio.type == "interlude" || audio.type == "soundfx") {
                TYPE_TRANSITION
            } else if (audio.caption == null || audio.caption?.trim() == "") {
                TYPE_NO_CAPTION
            } else {
                0
            }
        }
    }

    fun rebindSegment(position: Int) {
        val viewHolder = activeViewHolders[position]
        val viewType = positionTypes[position]
        val newViewType = getSegmentType(position)
        // The page is rebound only if its type is unchanged. A segment that now needs a different
        // layout keeps its old page until the pager recreates it.
        if (viewHolder != null && viewType != null && newViewType == viewType) {
            bindSegment(viewHolder, position)
        }
    }

    fun bindSegment(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getSegmentType: the last position always gets an
        // EndOfStationViewHolder, and every other holder is assumed to be a BaseSegmentViewHolder.
        if (position == segments.size) {
            (holder as EndOfStationViewHolder).updateStatusText()
        } else {
            (holder as BaseSegmentViewHolder).bindAudio(segments[position])
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return (obj as RecyclerView.ViewHolder).itemView == view
    }

    override fun getCount(): Int {
        // The extra page is the end page, so a station with no segments still shows one page.
        return segments.size + 1
    }

    /**
     * -2 is PagerAdapter.POSITION_NONE. After notifyDataSetChanged, the pager destroys and
     * reinstantiates each page, binding it from the new segments.
     */
    override fun getItemPosition(obj: Any): Int {
        // Always report the page as changed so it gets recreated
        return -2
    }

    fun setStation(station: Episode) {
        this.station = station
        // The audios are copied into a new list. If audios is null, segments is empty and only the
        // end page remains.
        val newSegments = arrayListOf<Audio>()
        newSegments.addAll(station.audios ?: listOf())
        segments = newSegments
        notifyDataSetChanged()
    }

    /**
     * The same listener is passed to every holder that instantiateItem creates.
     */
    interface Listener {
        val currentStation: Episode?
        val currentUser: User?
        fun onFollowUserClicked(callback: () -> Unit)
    }
}
