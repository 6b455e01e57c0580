/*
 * Shows a paged feed of notifications, switching among a skeleton placeholder, an error view, an
 * empty view and a list based on state the view model emits. While the view is at least STARTED,
 * four coroutines collect. View-model state picks the visible view and triggers refresh or retry
 * on the paging adapter. One-shot events drive navigation and read marking. Paged notifications
 * are wrapped and split into dated sections before reaching the adapter. The adapter's load states
 * are turned back into view-model events, so the two feed each other in a loop.
 */
package anchor.view.activityfeed

import anchor.MainActivity
import anchor.view.BaseFragment
import anchor.view.activityfeed.ActivityFeedBindings.MainViews
import anchor.view.activityfeed.ActivityFeedBindings.bindViews
import anchor.view.activityfeed.ActivityFeedViewModel.ActivityFeedState
import anchor.view.activityfeed.ActivityFeedViewModel.UIEvent
import anchor.view.activityfeed.ActivityFeedViewModel.UpdateUIEvent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.insertSeparators
import androidx.paging.map
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fm.anchor.android.R
import fm.anchor.android.databinding.ActivityFeedFragmentBinding
import fm.anchor.android.databinding.ActivityFeedRowPlaceholderShimmerBinding
import e.DateHelper
import anchor.extensions.viewBinding
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import theme.ThemeAttrs
import timestamps.TimeHelper

class ActivityFeedFragment : BaseFragment(R.layout.activity_feed_fragment) {
    /**
     * Get the binding object that contains references to all views in the layout.
     */
    private val binding by viewBinding(ActivityFeedFragmentBinding::bind)

    /**
     * Set by appComponent.inject in onViewCreated; it must be assigned before viewModel is first
     * read, because the viewModels delegate calls this factory on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ActivityFeedViewModel by viewModels { viewModelFactory }

    /**
     * Created with the fragment rather than with its view; onItemClick is its click callback, and
     * AdapterItemComparator below drives its diffing.
     */
    private val adapter =
        ActivityFeedPagingAdapter(AdapterItemComparator, this::onItemClick)

    private val loadStateAdapter = ActivityFeedLoadStateAdapter()
    /**
     *  When clicking an item: send a UI event of SelectEntry if the item is a Notification.
     */
    private fun onItemClick(item: ActivityFeedPagingAdapter.Item) {
        when (item) {
            is ActivityFeedPagingAdapter.Item.Notification -> viewModel.processEvent(UIEvent.SelectEntry(item.item))
            is ActivityFeedPagingAdapter.Item.Header -> Unit
        }
    }

    /**
     * Get a layout inflater that uses the Encore themed context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        val themedContext: Context = ThemeAttrs.encoreThemedContext(this)
        // Views inflated through the returned inflater resolve theme attributes against the themed
        // context instead of the plain one.
        return inflater.cloneInContext(themedContext)
    }

    /**
     * Set up view command bindings, inflate skeleton ui, initialize the recycler view and
     * register for lifecycle events.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to come before the read of viewModel below, which creates it through
        // viewModelFactory; reversing them would hit the uninitialized lateinit.
        appComponent.inject(this)
        val binding = binding
        val context = requireContext()
        val viewModel = viewModel
        binding.activityFeedErrorView.activityFeedErrorRetryButton.setOnClickListener { viewModel.processEvent(UIEvent.RetryRequested) }
        binding.activityFeedToolbar.setNavigationOnClickListener { viewModel.processEvent(UIEvent.Close) }
        binding.activityFeedSwipeToRefresh.setOnRefreshListener { viewModel.processEvent(UIEvent.IsRefreshing(true)) }
        // Starts from an empty container so the rows added below are its only children.
        binding.skeletonLayout.removeAllViews()
        // Number of placeholder rows needed to cover the screen height
        val neededCount = context.resources?.let { resources ->
            val rowHeight = resources.getDimensionPixelSize(R.dimen.row_layout_height)
            // Without display metrics the height falls back to one row, giving a count of 1; the
            // outer fallback of 10 applies only when resources is null. Example: a 2000 px screen
            // with 72 px rows needs ceil(27.8) = 28 rows.
            val height = context.resources?.displayMetrics?.heightPixels ?: rowHeight
            ceil(height.toDouble() / rowHeight).toInt()
        } ?: 10
        for (i in 1..neededCount) {
            // attachToRoot is false and the row is added explicitly, so it takes its layout params
            // from skeletonLayout without being attached twice.
            binding.skeletonLayout.addView(ActivityFeedRowPlaceholderShimmerBinding.inflate(
                LayoutInflater.from(context),
                binding.skeletonLayout,
                false).root)
        }

        binding.shimmerFrameLayout.startShimmer()

        // The skeleton stays visible until the state collector chooses another view.
        bindViews(binding, MainViews.SKELETON)

        val themedContext = ThemeAttrs.encoreThemedContext(this)
        // The attribute is resolved to a color resource first and then to a color, both against
        // the themed context.
        adapter.subduedTextColor =
            ContextCompat.getColor(themedContext, ThemeAttrs.getColor(themedContext, R.attr.baseTextSubdued))
        // This is only the starting value; once the footer is attached through
        // withLoadStateFooter, the paging library replaces it with the adapter's append state.
        loadStateAdapter.loadState = LoadState.Loading

        val recycler = binding.recyclerView
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = adapter.withLoadStateFooter(loadStateAdapter)

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels this block on stop and relaunches it on start, so each
            // collector here resubscribes when the fragment returns to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    updateViewForState(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.updateEventsFlow.collect { event ->
                    when (event) {
                        UpdateUIEvent.NavigateBack -> {
                            navigateBack()
                            (this@ActivityFeedFragment.context as MainActivity).showMainScreen(null)
                        }
                        is UpdateUIEvent.NavigateToDeeplink -> {
                            (requireActivity() as? MainActivity)?.openDeeplink(event.deeplink)
                        }
                        is UpdateUIEvent.MarkAsRead -> {
                            // A set makes each membership check in the filter below a hash lookup.
                            val entry = event.items.toSet()
                            // Snapshot indices include headers and line up with adapter positions;
                            // headers and unloaded slots become null and drop out in the filter,
                            // while the kept indices stay valid for notifyItemChanged.
                            adapter
                                .snapshot()
                                .map { it as? ActivityFeedPagingAdapter.Item.Notification }
                                .withIndex()
                                .filter { indexed ->
                                    indexed.value?.item?.let { entry.contains(it) } ?: false
                                }
                                .forEach { indexed ->
                                    indexed.value?.read = true
                                    // The read flag is changed in place, so the adapter has to be
                                    // told which positions to rebind.
                                    adapter.notifyItemChanged(indexed.index)
                                }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an unfinished submission when newer PagingData arrives.
                viewModel
                    .items
                    .map { pagingData ->
                        pagingData
                            .map { notification ->
                                ActivityFeedPagingAdapter.Item.Notification(notification)
                            }
                            .insertSeparators { before, after ->
                                val beforeSection = before?.sectionForNotification()
                                val afterSection = after?.sectionForNotification()
                                // A header goes before the first item, where before is null, and
                                // wherever neighbouring notifications fall in different sections;
                                // at the end after is null, so nothing is added. Example: TODAY,
                                // TODAY, EARLIER gives Header(TODAY), n, n, Header(EARLIER), n.
                                if (beforeSection != afterSection && afterSection != null) {
                                    ActivityFeedPagingAdapter.Item.Header(afterSection)
                                } else {
                                    null
                                }
                            }
                    }
                    .collectLatest { pagingData ->
                        adapter.submitData(pagingData)
                    }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged drops repeats of an identical load state, so the view model
                // is not sent the same event twice in a row for it.
                adapter.loadStateFlow.distinctUntilChanged().collectLatest { state ->
                    processPagingState(state)
                }
            }
        }
    }

    /**
     * Refreshing and Retrying leave the visible view alone and ask the adapter to reload; the
     * outcome comes back through processPagingState.
     */
    private fun updateViewForState(state: ActivityFeedState) {
        when (state) {
            ActivityFeedState.Empty -> {
                bindViews(binding, MainViews.EMPTY)
            }
            ActivityFeedState.Error -> {
                bindViews(binding, MainViews.ERROR)
            }
            ActivityFeedState.InitialLoad -> {
                bindViews(binding, MainViews.SKELETON)
            }
            ActivityFeedState.Refreshing -> {
                adapter.refresh()
            }
            ActivityFeedState.Retrying -> {
                adapter.retry()
            }
            is ActivityFeedState.LoadingSuccess -> {
                adapter.items = state.imageUrl
                bindViews(binding, MainViews.LIST)
            }
        }
    }

    /**
     * Checks run in order and only the first match sends an event. A source refresh error wins
     * over everything, and an idle refresh with no items reports empty. Otherwise a loading source
     * sends IsRefreshing(false), and an idle source with items sends SuccessOnRefresh. Example: 5
     * items with both refresh states NotLoading sends SuccessOnRefresh.
     */
    private fun processPagingState(state: CombinedLoadStates) {
        if (state.source.refresh is LoadState.Error) {
            viewModel.processEvent(UIEvent.FailedRefreshing)
        } else if (state.refresh is LoadState.NotLoading && adapter.itemCount == 0) {
            viewModel.processEvent(UIEvent.EmptyOnRefresh)
        } else {
            val refresh = state.source.refresh
            if (refresh is LoadState.Loading) {
                viewModel.processEvent(UIEvent.IsRefreshing(false))
            } else if (refresh is LoadState.NotLoading && adapter.itemCount > 0) {
                viewModel.processEvent(UIEvent.SuccessOnRefresh)
            }
        }
    }

    /**
     * Returns TODAY, THIS_WEEK or EARLIER; a timestamp TimeHelper cannot convert yields EARLIER.
     */
    private fun ActivityFeedPagingAdapter.Item.Notification.sectionForNotification(): ActivityFeedPagingAdapter.Sections {
        var sections = ActivityFeedPagingAdapter.Sections.EARLIER
        val millis = TimeHelper.toMillis(item.timeStamp)
        if (millis != null) {
            if (DateHelper.isToday(millis)) {
                sections = ActivityFeedPagingAdapter.Sections.TODAY
            } else {
                // Moves the calendar from DateHelper to midnight on the first day of its week,
                // then takes the span up to the same instant one week later, with both ends
                // included.
                val calendar = DateHelper.calendar()
                calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                val last = calendar.timeInMillis
                calendar.add(Calendar.WEEK_OF_YEAR, 1)
                val next = calendar.timeInMillis
                // With a calendar on a Friday in a Monday-first week, a Tuesday entry gets
                // THIS_WEEK while the previous Sunday falls through to EARLIER.
                if (millis in last..next) {
                    sections = ActivityFeedPagingAdapter.Sections.THIS_WEEK
                }
            }
        }
        return sections
    }

    /**
     * Headers match by section and notifications by their wrapped item, so DiffUtil can keep or
     * move rows across page updates instead of rebinding them all.
     */
    object AdapterItemComparator : DiffUtil.ItemCallback<ActivityFeedPagingAdapter.Item>() {
        override fun areItemsTheSame(oldItem: ActivityFeedPagingAdapter.Item, newItem: ActivityFeedPagingAdapter.Item): Boolean {
            return when (oldItem) {
                is ActivityFeedPagingAdapter.Item.Header ->
                    newItem is ActivityFeedPagingAdapter.Item.Header
                            && oldItem.section == newItem.section
                is ActivityFeedPagingAdapter.Item.Notification ->
                    newItem is ActivityFeedPagingAdapter.Item.Notification
                            && oldItem.item == newItem.item
            }
        }

        override fun areContentsTheSame(oldItem: ActivityFeedPagingAdapter.Item, newItem: ActivityFeedPagingAdapter.Item): Boolean {
            // Content equality falls to the items' own equals.
            return oldItem == newItem
        }
    }
}
