/*
 * Shows ad category exclusions as a list of section titles and checkable sub-items, with each
 * row's layout picked by its item's view type. getItemViewType reads the adapter's items list and
 * returns the enum ordinal, and onCreateViewHolder turns that ordinal back into the enum to choose
 * a holder. Sub-item holders report checkbox taps to the ClickListener passed in at construction,
 * along with the bound position. The shown code never changes items itself.
 */
package anchor.view.myprofile.money.automatedads.categoryexclusions

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import anchor.view.utils.BaseRecyclerViewAdapter
import anchor.view.utils.BindViewHolder
import fm.anchor.android.databinding.AdCategoryExclusionSectionTitleViewBinding
import fm.anchor.android.databinding.AdCategoryExclusionSubItemViewBinding
import fm.anchor.android.R
import kotlin.NoWhenBranchMatchedException
import anchor.extensions.viewBinding

class AdCategoryExclusionAdapter(
    private val context: Context,
    private val clickListener: ClickListener,
) : BaseRecyclerViewAdapter() {

    /**
     * Rows in display order. getItemViewType looks up entries here by adapter position.
     */
    override val items = mutableListOf<AdCategoryItem>()

    fun interface ClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * The type is sent as an ordinal and decoded with values()[viewType], so both ends depend on
     * the same enum order.
     */
    override fun getItemViewType(position: Int) = items[position].viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (
        AdCategoryExclusionViewType.values()[viewType]
    ) {
        AdCategoryExclusionViewType.SECTION_TITLE -> SectionTitleViewHolder(
            parent.viewBinding(AdCategoryExclusionSectionTitleViewBinding::inflate)
        )

        AdCategoryExclusionViewType.SECTION_SUBITEM -> SectionSubItemViewHolder(
            parent.viewBinding(AdCategoryExclusionSubItemViewBinding::inflate),
            clickListener::onItemClick
        )
    }

    inner class SectionTitleViewHolder(val binding: AdCategoryExclusionSectionTitleViewBinding) :
        BindViewHolder<AdCategoryItem.SectionTitle>(binding.root) {
        override fun bind(position: Int, item: AdCategoryItem.SectionTitle) {
            binding.title.text = item.title
        }
    }

    inner class SectionSubItemViewHolder(
        val binding: AdCategoryExclusionSubItemViewBinding,
        val itemClickCallback: (Int) -> Unit,
    ) :
        BindViewHolder<AdCategoryItem.SubItem>(binding.root) {

        private val DEFAULT_INDEX = 0

        override fun bind(position: Int, item: AdCategoryItem.SubItem) {

            // Exclude-all rows ignore the item's title and show a fixed string resource instead.
            if (item.excludeAll)
                binding.name.text = context.resources.getString(R.string.automated_ads_category_exclusion_exclude_all_item)
            else
                binding.name.text = item.title

            // Selection is shown by swapping the checkbox background between a filled check
            // drawable and an unchecked one.
            binding.checkbox.background = if (item.selected) {
                ContextCompat.getDrawable(context, R.drawable.encore_icon_check_alt_fill_16)
            } else {
                ContextCompat.getDrawable(context, R.drawable.form_checkbox_unchecked)
            }
            // The position is captured at bind time, so a tap reports the index this row had when
            // it was last bound.
            binding.checkbox.setOnClickListener { itemClickCallback(position) }
        }
    }
}
