/*
 * Shows a bottom sheet dialog whose list is built from sections, each an optional header followed
 * by values of type T that a subclass turns into options through toOption. setViewState switches
 * between the list and a loading or retry area. For the list it flattens sections into the
 * adapter's items and records in optionValues which value each option came from. The adapter picks
 * a view holder by the item's ViewType ordinal, binds headers itself and hands options to
 * bindOption, whose click listener maps the clicked option back to its value for onOptionClick.
 * setViewState dereferences the binding, so it must run after onCreateView and before onDestroy
 * clears it.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs

import anchor.view.dialogs.fragments.BaseDialogFragment
import anchor.widget.AnchorImageView
import anchor.widget.AnchorTextView
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spotify.encoremobile.component.icons.IconCheckAltFill
import com.spotify.encoremobile.component.icons.IconChevronRight
import com.spotify.encoremobile.component.textview.EncoreTextView

import fm.anchor.android.databinding.BottomSheetDialogBinding
import fm.anchor.android.databinding.HeaderImageBinding
import fm.anchor.android.databinding.HeaderTextBinding
import fm.anchor.android.databinding.OptionBinding

import extensions.doAfterLayout
import extensions.dpToPx
import extensions.setStartMargin

import fm.anchor.android.R

import extensions.resolveAttributeResId
import extensions.withEncoreThemedContext

abstract class AnchorBottomSheetDialogFragment<T> : BaseDialogFragment() {

    /**
     * When true, onViewCreated sets the sheet's peek height to the measured height of the list
     * container after layout. Loading and retry states set their own peek height whatever this
     * flag holds.
     */
    var updatePeekHeight: Boolean = false

    /**
     * Called once per value each time the list is rebuilt; the returned instance becomes both an
     * adapter item and the key in optionValues.
     */
    abstract fun toOption(value: T): Item.Option

    var binding: BottomSheetDialogBinding? = null

    /**
     * Each pair is an optional header and the values under it. It is read only when
     * setViewState(LIST) runs, so a later change shows only after another LIST call.
     */
    var sections: List<Pair<Item.Header?, List<T>>>? = null

    /**
     * Option does not override equals, so lookups here go by instance: a click resolves only for
     * the exact object placed in the adapter's items.
     */
    val optionValues = HashMap<Item.Option, T>()

    /**
     * setViewState fills this adapter's items list in place; the adapter and the fragment share
     * that one list object.
     */
    val adapter = Adapter(ArrayList())

    var onOptionClick: ((T) -> Unit)? = null
    var onHeaderClick: ((Item.Header) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext())
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog, not the container, adds the returned root.
        val result = BottomSheetDialogBinding.inflate(inflater, container, false)
        binding = result
        result.bottomSheetRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@AnchorBottomSheetDialogFragment.adapter
        }
        // Shows whatever sections were assigned before the view existed.
        setViewState(ViewState.LIST)
        return result.root
    }

    final override fun onDestroy() {
        super.onDestroy()
        // setViewState must not run after this, as it asserts the binding is non-null.
        binding = null
    }

    /**
     * Views inflated through this inflater, including the RecyclerView whose context the adapter
     * inflates rows from, get the context returned by withEncoreThemedContext.
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(requireContext().withEncoreThemedContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (updatePeekHeight) {
            // The lambda is evaluated inside doAfterLayout, so the measured height is read after
            // layout.
            updateBottomSheetPeekHeight { binding!!.bottomSheetContainer.measuredHeight }
        }
    }

    // Applies the given height as the bottom sheet's peek height once the fragment's view is laid out.
    private fun updateBottomSheetPeekHeight(peekHeight: () -> Int) {
        // Waiting for layout lets measuredHeight hold the real size; with no view, nothing is
        // scheduled. The container's parent must be the view carrying the BottomSheetBehavior, or
        // from throws.
        view?.doAfterLayout {
            BottomSheetBehavior.from(binding!!.bottomSheetContainer.parent as View)
                .peekHeight = peekHeight()
        }
    }

    /** The state last shown; assigning it shows the new state, as setViewState does. */
    var viewState: ViewState = ViewState.LIST
        /**
         * The JVM name keeps this setter from clashing with the setViewState function, which has
         * the same signature. Calling that function directly leaves this field unchanged.
         */
        @JvmName("assignViewState") set(value) {
            field = value
            setViewState(value)
        }

    fun setViewState(state: ViewState) {
        val binding = binding!!
        binding.bottomSheetRecyclerView.isVisible = state == ViewState.LIST
        // The loading and retry views share one parent, shown for both non-list states; the next
        // two lines pick which child is visible.
        binding.bottomSheetLoadingRetryParent.isVisible = state != ViewState.LIST
        binding.bottomSheetLoading.isVisible = state == ViewState.LOADING
        binding.bottomSheetRetryParent.isVisible = state == ViewState.RETRY

        // For sections [(textHeader, [a, b]), (null, [c])], items become textHeader, option(a),
        // option(b), option(c); a null header adds nothing.
        if (state == ViewState.LIST) {
            val items = adapter.items
            items.clear()
            sections?.forEach { (header, sectionItems) ->
                header?.let { items.add(it) }
                sectionItems.forEach {
                    val option = toOption(it)
                    optionValues[option] = it
                    items.add(option)
                }
            }
            // The whole list is replaced, so a full refresh is used rather than per-item
            // notifications.
            adapter.notifyDataSetChanged()
        } else {
            // Sizes the sheet to the loading or retry area after layout.
            updateBottomSheetPeekHeight { this.binding!!.bottomSheetLoadingRetryParent.measuredHeight }
        }
    }

    enum class ViewState {
        LIST,
        LOADING,
        RETRY
    }

    /**
     * Each subclass fixes its ViewType, which drives both holder creation and binding.
     */
    abstract class Item(
        val type: ViewType
    ) {
        open class Option(
            val title: String,
            @ColorRes val textColorRes: Int? = null,
            @DrawableRes val iconRes: Int? = null,
            @DrawableRes val iconBadgeRes: Int? = null,
            @ColorRes val iconBadgeTint: Int? = null,
            val iconDrawable: Drawable? = null,
            @ColorRes val iconTint: Int? = R.color.lightest_gray,
            val selected: Boolean = false,
            val subtitle: String? = null,
            @ColorRes val subtitleColorRes: Int? = null,
            val showDivider: Boolean = false,
            /** A tint given as a colour value; it wins over iconTint. */
            @ColorInt val iconColor: Int? = null,
            /** A drawable drawn behind the icon, tinted with iconBackgroundColor when that is set. */
            @DrawableRes val iconBackground: Int? = null,
            @ColorInt val iconBackgroundColor: Int? = null
        ) : Item(ViewType.OPTION)

        /**
         * Sealed, so the adapter's when over Text and Image covers every header.
         */
        sealed class Header(type: ViewType) : Item(type) {
            data class Text(
                @StringRes val titleStringResId: Int,
                @DrawableRes val drawableResId: Int? = null,
                @ColorRes val drawableTint: Int? = null
            ) : Header(ViewType.TEXT_HEADER)

            data class Image(
                val title: String,
                val imageUrl: String?,
                val subtitle: String?,
                val canNavigate: Boolean,
                val imageType: ImageType = ImageType.PODCAST
            ) : Header(ViewType.IMAGE_HEADER)
        }
    }

    enum class ViewType {
        IMAGE_HEADER,
        TEXT_HEADER,
        OPTION;

        companion object {
            /**
             * Inverse of the ordinal returned by getItemViewType; first throws if no constant has
             * that ordinal.
             */
            fun fromOrdinal(ordinal: Int): ViewType = values().first { it.ordinal == ordinal }
        }
    }

    open class OptionViewHolder(
        binding: OptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val contentParent: ConstraintLayout = binding.contentParent
        val iconView: ImageView = binding.icon
        val iconBadgeView: ImageView = binding.iconBadge
        val titleView: EncoreTextView = binding.title
        val selectedIconView: IconCheckAltFill = binding.selectedIcon
        val subtitleView: AnchorTextView = binding.subtitle
        val bottomDivider: View = binding.bottomDivider
    }

    class HeaderViewHolder(
        binding: HeaderTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val titleTextView: EncoreTextView = binding.root
    }

    class ImageHeaderViewHolder(
        binding: HeaderImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val titleTextView: EncoreTextView = binding.title
        val subtitleTextView: EncoreTextView = binding.subtitle
        val avatarView: AnchorImageView = binding.avatar
        val arrowView: IconChevronRight = binding.rightArrowNavigation
    }

    inner class Adapter(
        val items: ArrayList<Item>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemViewType(position: Int): Int {
            // onCreateViewHolder turns this ordinal back into a ViewType, so each item type gets
            // its own holder class.
            return items[position].type.ordinal
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The holder casts rely on onCreateViewHolder having built the holder for this item's
            // type.
            when (val item = items[position]) {
                is Item.Option -> bindOption(holder as OptionViewHolder, item)
                is Item.Header -> {
                    when (item) {
                        is Item.Header.Text -> {
                            holder as HeaderViewHolder
                            holder.itemView.setOnClickListener {
                                onHeaderClick?.invoke(item)
                            }
                            holder.titleTextView.text =
                                resources.getString(item.titleStringResId)
                            // Passing 0 for every slot but end clears any drawable left from a
                            // recycled row; a null drawableResId leaves no end drawable.
                            holder.titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0, 0, item.drawableResId ?: 0, 0
                            )
                            // Tints every non-null compound drawable, which here can only be the
                            // end one.
                            item.drawableTint?.also {
                                holder.titleTextView.compoundDrawables.forEach { drawable ->
                                    drawable?.setTint(ContextCompat.getColor(holder.titleTextView.context, it))
                                }
                            }
                        }
                        is Item.Header.Image -> {
                            holder as ImageHeaderViewHolder
                            holder.itemView.setOnClickListener {
                                onHeaderClick?.invoke(item)
                            }
                            holder.titleTextView.text = item.title
                            holder.subtitleTextView.text = item.subtitle
                            // Both visibilities are set on every bind, since holders are reused
                            // across items.
                            holder.arrowView.visibility =
                                if (item.canNavigate) View.VISIBLE else View.GONE
                            holder.subtitleTextView.visibility =
                                if (item.subtitle == null) View.GONE else View.VISIBLE
                            holder.avatarView.loadImage(item.imageUrl, item.imageType, ImageStyle.ROUNDED_RECT)
                        }
                    }
                }
            }
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return when (ViewType.fromOrdinal(viewType)) {
                ViewType.OPTION -> OptionViewHolder(
                    OptionBinding.inflate(layoutInflater, parent, false)
                )
                ViewType.TEXT_HEADER -> HeaderViewHolder(
                    HeaderTextBinding.inflate(layoutInflater, parent, false)
                )
                ViewType.IMAGE_HEADER -> ImageHeaderViewHolder(
                    HeaderImageBinding.inflate(layoutInflater, parent, false)
                )
            }
        }

    }

    open fun bindOption(holder: OptionViewHolder, option: Item.Option) {
        // The listener is replaced on each bind, so a recycled row reports the value of the option
        // it now shows.
        holder.itemView.setOnClickListener {
            optionValues[option]?.let { value -> onOptionClick?.invoke(value) }
        }

        // iconColor wins; otherwise the iconTint resource is resolved; if both are null the tint
        // list is cleared. iconTint defaults to lightest_gray.
        holder.iconView.imageTintList = option.iconColor?.let { ColorStateList.valueOf(it) }
            ?: option.iconTint?.let {
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), it))
            }
        // Background and its tint are set or cleared on every bind, so a recycled row keeps
        // nothing from the previous option.
        if (option.iconBackground != null) {
            holder.iconView.setBackgroundResource(option.iconBackground)
        } else {
            holder.iconView.background = null
        }
        holder.iconView.backgroundTintList = option.iconBackgroundColor?.let { ColorStateList.valueOf(it) }

        // iconRes is preferred over iconDrawable; with neither, the icon is GONE, which the title
        // margin below checks.
        if (option.iconRes != null) {
            holder.iconView.visibility = View.VISIBLE
            holder.iconView.setImageResource(option.iconRes)
        } else if (option.iconDrawable != null) {
            holder.iconView.visibility = View.VISIBLE
            holder.iconView.setImageDrawable(option.iconDrawable)
        } else {
            holder.iconView.visibility = View.GONE
        }

        // With a badge but no iconBadgeTint, the badge's tint list is set to null.
        option.iconBadgeRes?.also {
            holder.iconBadgeView.visibility = View.VISIBLE
            holder.iconBadgeView.setImageResource(it)
            holder.iconBadgeView.imageTintList = option.iconBadgeTint?.let { iconBadgeTint ->
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), iconBadgeTint)
                )
            }
        } ?: run {
            holder.iconBadgeView.visibility = View.GONE
        }


        holder.titleView.apply {

            setTextColor(
                ContextCompat.getColor(requireContext(), option.textColorRes ?: R.color.text_black)
            )

            text = option.title

            // A visible icon gives the title a start margin of 36 dp, converted through dpToPx; a
            // gone icon gives 0.
            setStartMargin(dpToPx(
                if (holder.iconView.visibility == View.GONE) 0 else 36
            ).toInt())

            // INVISIBLE rather than GONE keeps the check mark's space reserved when the option is
            // not selected.
            holder.selectedIconView.visibility =
                if (!option.selected) View.INVISIBLE else View.VISIBLE
        }

        // A row with a subtitle always shows the divider; showDivider only matters when subtitle
        // is null.
        if (option.subtitle == null) {
            holder.subtitleView.visibility = View.GONE
            holder.bottomDivider.visibility = when (option.showDivider) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        } else {
            holder.subtitleView.visibility = View.VISIBLE
            holder.bottomDivider.visibility = View.VISIBLE
        }

        // Without subtitleColorRes, the colour comes from the baseTextSubdued theme attribute,
        // looked up in the themed context rather than the plain one.
        val subtitleColor = option.subtitleColorRes ?: run {
            requireContext().withEncoreThemedContext().resolveAttributeResId(R.attr.baseTextSubdued)
        }
        holder.subtitleView.setTextColor(ContextCompat.getColor(requireContext(), subtitleColor))
        holder.subtitleView.text = option.subtitle
    }

}
