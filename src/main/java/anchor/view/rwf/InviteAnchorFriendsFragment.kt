/*
 * Shows a screen for picking people from a loaded list to invite, swapping the content area
 * between loading, error, empty and search layouts as the activity-scoped view model's state
 * changes. onViewCreated first attaches every observer, then sets the query from the fragment
 * arguments and starts the load. Typing in the search box filters the view model's items into
 * itemsLiveData, and the adapter renders that list. searchBinding is set only once the SEARCH
 * layout is inflated, so until then the observers that update the invite controls do nothing.
 */
package anchor.view.rwf

import anchor.view.BaseFragment
import anchor.view.utils.HideKeyboardOnScrollListener
import anchor.widget.AnchorImageView
import anchor.widget.NetworkRetryView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import fm.anchor.android.R
import fm.anchor.android.databinding.FragmentRwfInviteAnchorFriendsBinding
import fm.anchor.android.databinding.InviteAnchorFriendCellBinding
import fm.anchor.android.databinding.InviteAnchorFriendsEmptyViewBinding
import fm.anchor.android.databinding.InviteAnchorFriendsSearchViewBinding
import session.Session
import theme.ThemeAttrs
import anchor.extensions.viewBinding
import javax.inject.Inject

class InviteAnchorFriendsFragment : BaseFragment(R.layout.fragment_rwf_invite_anchor_friends) {

    @Inject lateinit var injector: Session
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, because that delegate reads viewModelFactory,
        // and a lateinit property throws if it is read before assignment.
        appComponent.inject(this)
    }

    /**
     * activityViewModels scopes the instance to the host activity, so other fragments in that
     * activity share it.
     */
    internal val viewModel: InviteAnchorFriendsViewModel by activityViewModels { viewModelFactory }

    private val binding: FragmentRwfInviteAnchorFriendsBinding by viewBinding(FragmentRwfInviteAnchorFriendsBinding::bind)

    private var searchBinding: InviteAnchorFriendsSearchViewBinding? = null

    /**
     * Created once and reused across LOADING and ERROR states, so it has to be detached from its
     * old parent before each re-add.
     */
    private val networkRetryView by lazy {
        NetworkRetryView(requireContext(), null).apply { style = NetworkRetryView.Style.LIGHT }
    }

    private val searchAdapter by lazy { SearchAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.inviteAnchorFriendsToolbar.setNavigationOnClickListener(NavigationClickListener(this))

        val viewModel = viewModel
        observeLiveData(viewModel.viewState) { viewState ->
            (networkRetryView.parent as? ViewGroup)?.removeView(networkRetryView)
            binding.inviteAnchorFriendsContentParent.removeAllViews()
            // The !! throws if the LiveData ever holds null.
            when (viewState!!) {
                InviteAnchorFriendsViewModel.ViewState.LOADING -> {
                    binding.inviteAnchorFriendsContentParent.addView(networkRetryView)
                    networkRetryView.showLoading()
                }
                InviteAnchorFriendsViewModel.ViewState.ERROR -> {
                    binding.inviteAnchorFriendsContentParent.addView(networkRetryView)
                    networkRetryView.showRetry()
                    networkRetryView.setOnRetryClickListener(RetryClickListener(viewModel))
                }
                InviteAnchorFriendsViewModel.ViewState.NO_FRIENDS -> {
                    LayoutInflater.from(requireContext())
                        .cloneInContext(ThemeAttrs.themedContext(requireContext()))
                        .inflate(R.layout.invite_anchor_friends_empty_view, binding.inviteAnchorFriendsContentParent)
                    // Inflating with the container as root attaches the layout to it, so binding
                    // against the container finds the new views by id.
                    val emptyViewBinding = InviteAnchorFriendsEmptyViewBinding.bind(binding.inviteAnchorFriendsContentParent)
                    emptyViewBinding.inviteAnchorFriendsSharePodcast.setOnClickListener(ShareClickListener(this))
                }
                InviteAnchorFriendsViewModel.ViewState.SEARCH -> {
                    LayoutInflater.from(requireContext())
                        .cloneInContext(ThemeAttrs.themedContext(requireContext()))
                        .inflate(R.layout.invite_anchor_friends_search_view, binding.inviteAnchorFriendsContentParent)
                    val searchBinding = InviteAnchorFriendsSearchViewBinding.bind(binding.inviteAnchorFriendsContentParent)
                    this.searchBinding = searchBinding
                    searchBinding.inviteAnchorFriendsRecyclerView.adapter = searchAdapter
                    searchBinding.inviteAnchorFriendsRecyclerView.addOnScrollListener(HideKeyboardOnScrollListener(searchBinding.inviteAnchorFriendsSearchInput))
                    searchBinding.inviteAnchorFriendsSendInvite.setOnClickListener(SendInviteClickListener(viewModel))
                    searchBinding.inviteAnchorFriendsSearchInput.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        // Returning true consumes the submit; filtering already happens on every
                        // keystroke.
                        override fun onQueryTextSubmit(query: String?): Boolean = true

                        // Filters the loaded users by user name or station name
                        override fun onQueryTextChange(query: String?) = true.also {
                            // A null query restores the full list. Otherwise the match ignores
                            // case, e.g. "ann" keeps a user named "Joanne" or a station named
                            // "Annual". An item whose name and station are both null never
                            // matches, even for an empty query.
                            viewModel.itemsLiveData.value = if (query == null) {
                                viewModel.items
                            } else {
                                viewModel.items.filter { item ->
                                    item.user.name?.contains(query, ignoreCase = true) == true
                                            || item.stationName?.contains(query, ignoreCase = true) == true
                                }
                            }
                        }
                    })
                }
            }
        }
        observeLiveData(viewModel.itemsLiveData) { cellItems ->
            searchAdapter.cellItems = cellItems
            // The whole list is replaced, so the adapter is fully refreshed rather than diffed.
            searchAdapter.notifyDataSetChanged()

            searchBinding?.apply {
                // An empty result shows the no-results layout and hides both the list and the send
                // controls.
                if (cellItems.isEmpty()) {
                    inviteAnchorFriendsNoSearchResultsParent.visibility = View.VISIBLE
                    inviteAnchorFriendsRecyclerView.visibility = View.GONE
                    inviteAnchorFriendsSendInviteParent.visibility = View.GONE
                } else {
                    inviteAnchorFriendsNoSearchResultsParent.visibility = View.GONE
                    inviteAnchorFriendsRecyclerView.visibility = View.VISIBLE
                    inviteAnchorFriendsSendInviteParent.visibility = View.VISIBLE
                }
            }
        }
        // The emitted boolean is used directly as the send button's enabled state.
        observeLiveData(viewModel.inviteFailed) { isEnabled -> searchBinding?.inviteAnchorFriendsSendInvite?.isEnabled = isEnabled }
        observeLiveData(viewModel.buttonLabel) { buttonLabel -> searchBinding?.inviteAnchorFriendsSendInvite?.text = buttonLabel }
        observeLiveData(viewModel.sendingInvite) { isLoading ->
            searchBinding?.apply {
                inviteAnchorFriendsSendInviteProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }

        // Both !! throw if the fragment was created without arguments or without this key. The
        // value is assigned before loadAnchorFriends is called.
        viewModel.searchQuery = arguments!!.getString(ARG_CONFERENCE_CALL_ID)!!
        viewModel.loadAnchorFriends()
    }

    /**
     * Inner, so that it can call requireContext and pass the enclosing fragment to the checkbox
     * listener.
     */
    private inner class SearchAdapter : RecyclerView.Adapter<SearchUserViewHolder>() {

        var cellItems: List<InviteAnchorFriendsViewModel.UserCellItem> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchUserViewHolder {
            // Inflating with a null parent means that the root layout params in the cell's XML are
            // not applied.
            val view = LayoutInflater.from(parent.context)
                .cloneInContext(ThemeAttrs.themedContext(requireContext()))
                .inflate(R.layout.invite_anchor_friend_cell, null, false)
            val binding = InviteAnchorFriendCellBinding.bind(view)
            return SearchUserViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SearchUserViewHolder, position: Int) {
            val item = cellItems[position]
            AnchorImageView.loadUserImage(holder.avatarView, item.user)
            holder.nameView.text = item.user.name
            holder.stationNameView.text = item.stationName
            // Hides the station line when the name is null or empty, so no blank row is left.
            holder.stationNameView.visibility = if (item.stationName.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.itemView.setOnClickListener(CellClickListener(1, holder))
            // The listener is attached before isChecked is restored. When a recycled box's state
            // differs from item.selected, setting it therefore reaches this item's listener.
            holder.checkBox.setOnCheckedChangeListener(CellCheckedChangeListener(item, this@InviteAnchorFriendsFragment))
            holder.checkBox.isChecked = item.selected
        }

        override fun getItemCount() = cellItems.size
    }

    /**
     * Keeps the cell's child views so that binding a row needs no further lookups.
     */
    class SearchUserViewHolder(binding: InviteAnchorFriendCellBinding) : RecyclerView.ViewHolder(binding.root) {
        val checkBox = binding.friendCellCheckBox
        val nameView = binding.friendCellName
        val stationNameView = binding.friendCellStationName
        val avatarView = binding.friendCellAvatar
    }

    companion object {
        /**
         * Argument key read in onViewCreated, where its value becomes the view model's
         * searchQuery.
         */
        const val ARG_CONFERENCE_CALL_ID = "conference_call_id"
    }
}
