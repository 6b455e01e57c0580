/*
 * Feeds a RecyclerView with three kinds of rows: category shortcuts, one section title, and
 * episode cells. The items list holds sealed Item values, and getItemViewType turns each one into
 * its ViewType ordinal. onCreateViewHolder turns that ordinal back into the matching holder, whose
 * bind draws the item. Category and episode clicks are written into the shared events observable
 * as Event values for an outside observer to handle. Episode rows build a styled subtitle from the
 * episode's age or date, an optional music icon and a coloured status word.
 */
package anchor.view.addsound.selectepisode

import anchor.api.model.Episode
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.utils.BaseRecyclerViewAdapter
import anchor.view.utils.BindViewHolder
import anchor.widget.AnchorImageView
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import fm.anchor.android.databinding.SelectEpisodeCategoryCellBinding
import fm.anchor.android.databinding.SelectEpisodeCellBinding
import fm.anchor.android.databinding.SelectEpisodeSectionTitleCellBinding

import fm.anchor.android.R

import theme.ThemeAttrs

import java.time.Duration

import org.apache.commons.lang3.time.FastDateFormat

import anchor.util.StringUtils
import anchor.extensions.viewBinding

class SelectEpisodeAdapter : BaseRecyclerViewAdapter() {
    /**
     * The ordinals of these constants are the view-type ints passed to RecyclerView, and both
     * directions of that mapping use ordinal, so reordering the constants stays consistent.
     */
    enum class ViewType {
        CATEGORY, SECTION_TITLE, EPISODE_ITEM;

        companion object
    }

    /**
     * Each subclass fixes its own ViewType, so getItemViewType can read the type without checking
     * the item's class.
     */
    sealed class Item(val viewType: ViewType) {
        class Category(
            @StringRes val titleResId: Int,
            @DrawableRes val iconResId: Int,
            val event: Event
        ) : Item(ViewType.CATEGORY)

        /**
         * Takes no constructor arguments, so every section title row shows the same string
         * resource.
         */
        class SectionTitle : Item(ViewType.SECTION_TITLE) {
            @StringRes
            val titleResId: Int = R.string.s_previous_episodes // only 1 title
        }

        /**
         * highlighted only changes the title colour in EpisodeViewHolder.bind.
         */
        class EpisodeItem(val episode: Episode, val highlighted: Boolean) :
            Item(ViewType.EPISODE_ITEM)
    }

    // Store only logic, not data representation, so can be rebound on new views in the adapter if view type matches
    inner class EpisodeViewHolder(binding: SelectEpisodeCellBinding) :
        BindViewHolder<Item.EpisodeItem>(binding.root) {
        // view
        private val titleView = binding.selectEpisodeCellTitle
        private val subtitleView = binding.selectEpisodeCellSubtitle
        private val imageView = binding.selectEpisodeCellImage
        private val colorBar = binding.selectEpisodeCellColorBar

        /**
         * Every view property and the click listener are set again on each call, so a recycled row
         * does not keep the previous episode's text, colour or click target.
         */
        override fun bind(position: Int, item: Item.EpisodeItem) {
            val episode = item.episode

            titleView.text = episode.displayTitle

            val context = itemView.context

            // Subtitle text
            val subtitle = SpannableStringBuilder()
            // Published date (works for both distributed and draft episodes).
            val isInLastWeek = (episode.secondsSinceCreation
                ?: DEFAULT_INT) <= Duration.ofSeconds(604800).seconds
            subtitle.append(
                if (isInLastWeek) {
                    // Integer division turns seconds into whole minutes, for example 150 seconds
                    // becomes 2 and 90000 becomes 1500.
                    StringUtils.formatTimeAgo(
                        context,
                        ((episode.secondsSinceCreation ?: DEFAULT_INT)) / 60
                    )
                } else {
                    // The offset is added to the epoch seconds before the sum is multiplied by
                    // 1000 into milliseconds for the formatter, for example 1000000 + 0 becomes
                    // 1000000000 ms.
                    val creationOffsetEpocTime = (episode.creationEpochTime ?: DEFAULT_INT) +
                            (episode.creationHourOffset ?: DEFAULT_INT)
                    dateFormatter.format(creationOffsetEpocTime * 1000L)
                }
            )

            // Subtitle music indicator
            val musicIconResource = if (episode.containsMusic())
                R.drawable.ic_music_talk_episode else null
            if (musicIconResource != null) {
                // If the drawable lookup returns null, neither the separator nor the icon is
                // added.
                context.getDrawable(musicIconResource)?.let { drawable ->
                    val separator = " •  "
                    subtitle.append(separator)
                    // The icon is a square at 1.1 times the subtitle line height, for example 40
                    // px becomes 44 px.
                    val imageSize = (subtitleView.lineHeight * 1.1f).toInt()
                    drawable.setBounds(0, 0, imageSize, imageSize)
                    // The span covers only the last character, the trailing space of the
                    // separator, and draws the icon in its place.
                    subtitle.setSpan(
                        ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM),
                        subtitle.length - 1,
                        subtitle.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // Status indicator(not displayed if the episode is distributed currently).
            val statusTextRes = when {
                // Order matters: distributed hides the status, and submitted or rejected win over
                // scheduled. A null isScheduled falls through to draft.
                episode.isDistributed() -> null
                episode.musicAndTalkStatus == Episode.MusicAndTalkStatus.SUBMITTED -> R.string.submitted
                episode.musicAndTalkStatus == Episode.MusicAndTalkStatus.REJECTED -> R.string.rejected
                episode.isScheduled == true -> R.string.scheduled
                else -> R.string.draft
            }
            // This colour is computed even when no status word is shown. Drafts and rejected
            // episodes get the negative colour, and every other status gets the subdued colour.
            val statusTextColorResId =
                if (episode.isDraft() || episode.musicAndTalkStatus == Episode.MusicAndTalkStatus.REJECTED)
                    ThemeAttrs.resolveAttr(context, R.attr.baseTextNegative)
                else ThemeAttrs.resolveAttr(context, R.attr.baseTextSubdued)
            statusTextRes?.let { resId ->
                val statusString = itemView.context.getString(resId)
                subtitle.append(" • $statusString")
                // Only the status word is coloured, not the " • " before it. For example, "Draft"
                // colours the last 5 characters.
                subtitle.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            itemView.context,
                            statusTextColorResId
                        )
                    ),
                    subtitle.length - statusString.length,
                    subtitle.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            subtitleView.text = subtitle

            // Change title colour
            val titleColor = if (item.highlighted) R.color.text_subtitle else R.color.text_black
            titleView.setTextColor(ContextCompat.getColor(itemView.context, titleColor))

            // Image
            val podcastImageUrl = episode.imageUrl ?: episode.station?.imageUrl
            AnchorImageView.loadImageUrl(imageView, podcastImageUrl, ImageType.EPISODE, ImageStyle.ROUNDED_RECT)

            colorBar.setColorsForEpisode(episode)

            // Click listeners
            itemView.setOnClickListener { items.filterIsInstance<Item.EpisodeItem>().find { it.episode == episode }?.let {
                events.value = Event.EpisodeItemClicked(episode)
            } }
        }
    }

    inner class SectionTitleViewHolder(binding: SelectEpisodeSectionTitleCellBinding) :
        BindViewHolder<Item.SectionTitle>(binding.root) {
        // view
        private val titleView = binding.selectEpisodeSectionTitleCellTextView

        override fun bind(position: Int, item: Item.SectionTitle) {
            titleView.setText(item.titleResId)
        }
    }

    inner class CategoryViewHolder(binding: SelectEpisodeCategoryCellBinding) :
        BindViewHolder<Item.Category>(binding.root) {
        // view
        private val titleView = binding.selectEpisodeCategoryCellTitle
        private val imageView = binding.selectEpisodeCategoryCellImage

        override fun bind(position: Int, item: Item.Category) {
            // The item's own event is sent, so one holder class can serve every category shortcut.
            itemView.setOnClickListener {
                events.value = item.event
            }
            titleView.setText(item.titleResId)
            imageView.setImageResource(item.iconResId)
        }
    }

    // data
    override val items = ArrayList<Item>()
    /**
     * This is the single stream that every holder writes its click events into.
     */
    val events = LifecycleAwareObservable<Event>()

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // find returns null for an int that matches no ordinal, and that case reaches the throwing
        // else branch.
        return when (ViewType.values().find { it.ordinal == viewType }) {
            ViewType.CATEGORY -> {
                CategoryViewHolder(parent.viewBinding(SelectEpisodeCategoryCellBinding::inflate))
            }
            ViewType.SECTION_TITLE -> {
                SectionTitleViewHolder(parent.viewBinding(SelectEpisodeSectionTitleCellBinding::inflate))
            }
            ViewType.EPISODE_ITEM -> {
                EpisodeViewHolder(parent.viewBinding(SelectEpisodeCellBinding::inflate))
            }
            else -> throw Exception("Missing view holder for view type: $viewType")
        }
    }

    /**
     * The two object events reach observers only through a Category's event field.
     * EpisodeItemClicked is created in EpisodeViewHolder and carries the clicked episode.
     */
    sealed class Event {
        object NewEpisodeItemClicked : Event()
        object LibraryItemClicked : Event()
        class EpisodeItemClicked(val episode: Episode) : Event()
    }

    companion object {
        /**
         * Used in place of null episode times, so missing values count as zero seconds.
         */
        private const val DEFAULT_INT = 0
        /**
         * A single formatter instance is shared by all episode rows. FastDateFormat is
         * thread-safe, so sharing it is allowed.
         */
        private val dateFormatter = FastDateFormat.getInstance("MMM dd, yyyy")
    }
}
