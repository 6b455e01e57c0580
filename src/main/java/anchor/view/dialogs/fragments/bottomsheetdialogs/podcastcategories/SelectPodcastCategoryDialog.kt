/*
 * Shows podcast categories from a view model shared with the host activity as one headed list,
 * switching the sheet between loading, list and retry views as the load state changes. Each
 * top-level category is followed by its direct subcategories, and the option matching
 * selectedCategory is marked. bindOption styles top-level rows bold and nested rows plain, tighter
 * and indented. Injection in onCreate must come before onViewCreated first reads the view model.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs.podcastcategories

import di.Injector
import di.dpToPx
import anchor.api.model.PodcastCategory
import anchor.api.util.LoadingState
import anchor.view.dialogs.fragments.bottomsheetdialogs.AnchorBottomSheetDialogFragment
import android.os.Bundle
import android.view.View
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import livedata.LiveDataObservers
import fm.anchor.android.R
import javax.inject.Inject

/**
 * Modal which displays a list of podcast categories to choose from.
 */
class SelectPodcastCategoryDialog : AnchorBottomSheetDialogFragment<Any?>() {

    /**
     * Carries the category and its level so bindOption can style the row; a category with no
     * display name gets an empty label.
     */
    class Option(
        selected: Boolean,
        val topLevel: Boolean,
        val category: PodcastCategory,
    ) : Item.Option(
        category.display ?: "",
        selected = selected,
    )

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so reopening the dialog reuses the list that has already loaded; the
     * factory must be injected before this is first read.
     */
    val viewModel: PodcastCategoriesViewModel by activityViewModels { viewModelFactory }

    // Last selected category
    var selectedCategory: PodcastCategory? = null
    /**
     * Picks the show or podcast header wording, which is read once when the view is created.
     */
    var showHeader = false

    private val defaultVerticalPadding by lazy {
        resources.getDimensionPixelSize(R.dimen.bottom_sheet_vertical_padding)
    }

    private val nonHeaderStyleVerticalPadding by lazy {
        Injector.dpToPx(this, 8).toInt()
    }

    private val nonHeaderStyleStartPadding by lazy {
        Injector.dpToPx(this, 24).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.component(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val headerRes = when (showHeader) {
            true -> R.string.show_select_category_dialog_header
            false -> R.string.podcast_select_category_dialog_header
        }

        LiveDataObservers.observe(viewModel.categories, viewLifecycleOwner) {
            when (it.loadingState) {
                LoadingState.LOADING -> {
                    viewState = ViewState.LOADING
                }

                LoadingState.SUCCESS -> {
                    sections = listOf(
                        Item.Header.Text(headerRes) to buildOptions(it.data, topLevel = true)
                    )
                    viewState = ViewState.LIST
                }

                LoadingState.ERROR -> {
                    // The retry listener is set on each error; it puts the LiveData back to
                    // loading first, so the sheet shows LOADING before the new request returns.
                    binding!!.retryButton.setOnClickListener {
                        viewModel.categories.loading()
                        viewModel.refreshCategories()
                    }
                    viewState = ViewState.RETRY
                }

                else -> {}
            }
        }
    }

    override fun toOption(item: Any?): Item.Option {
        return item as Option
    }

    /**
     * For categories A (with subcategories A1 and A2) and B, the result is A, A1, A2, B; deeper
     * levels are never walked because the nested call passes topLevel false.
     */
    private fun buildOptions(
        list: List<PodcastCategory>?,
        topLevel: Boolean,
    ): ArrayList<Option> = arrayListOf<Option>().apply {
        list?.forEach {
            add(
                Option(
                    it.value == selectedCategory?.value,
                    topLevel = topLevel,
                    category = it,
                )
            )

            if (topLevel) {
                addAll(buildOptions(it.subCategories, topLevel = false))
            }
        }
    }

    override fun bindOption(holder: OptionViewHolder, option: Item.Option) {
        // The base binding runs first, so the padding and text style set below override whatever
        // it applied.
        super.bindOption(holder, option)
        option as Option
        val parent = holder.contentParent
        val title = holder.titleView

        // Adjust the padding and text style between top level and non top level
        // categories (nested categories).
        val padding = when (option.topLevel) {
            true -> defaultVerticalPadding
            else -> nonHeaderStyleVerticalPadding
        }
        parent.setPadding(parent.paddingStart, padding, parent.paddingEnd, padding)
        TextViewCompat.setTextAppearance(
            title,
            when (option.topLevel) {
                true -> R.style.TextAppearance_Encore_BalladBold
                else -> R.style.TextAppearance_Encore_Ballad
            }
        )
        // Nested titles are indented by 24dp, while top-level titles get zero start padding; the
        // other sides keep their current padding.
        title.setPadding(
            when (option.topLevel) {
                true -> 0
                else -> nonHeaderStyleStartPadding
            },
            title.paddingTop, title.paddingEnd, title.paddingBottom
        )
    }

    companion object
}
