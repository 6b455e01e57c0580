/*
 * Builds the blocked-users screen in code and keeps it in step with BlockedUsersViewModel. While
 * the view is started, it collects two flows. The view state toggles the list, progress, message
 * and retry views. The navigation requests either finish the activity or open the unblock dialog.
 * Taps on retry and on a row's unblock button go back to the view model as events, and the
 * dialog's callback reports success the same way. The inner adapter only holds the last submitted
 * list.
 */
package anchor.view.interactivity.blocked

import di.appComponent
import anchor.api.model.questionnaire.BlockedUser
import anchor.di.ViewModelFactory
import anchor.view.interactivity.blocked.BlockedUsersViewModel.Event
import anchor.view.interactivity.blocked.BlockedUsersViewModel.NavigationRequest
import anchor.view.interactivity.blocked.BlockedUsersViewModel.ViewState
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fm.anchor.android.R
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The blocked users, each with an unblock button that asks for confirmation (UnblockUserDialog).
 * An error shows a retry button; an empty list a message.
 */
class BlockedUsersFragment : Fragment() {

    /**
     * Set in onAttach. It must be in place before viewModel is first read, which the lazy
     * viewModels delegate delays until onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: BlockedUsersViewModel by viewModels { viewModelFactory }

    /**
     * Created with the fragment, not the view, so it outlives a recreated view; the lambda reads
     * viewModel only on a tap.
     */
    private val adapter = Adapter { viewModel.onEvent(Event.UnblockClicked(it)) }
    private lateinit var list: RecyclerView
    private lateinit var progress: ProgressBar
    private lateinit var message: TextView
    private lateinit var retry: Button

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appComponent(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BlockedUsersFragment.adapter
        }
        progress = ProgressBar(context)
        message = TextView(context).apply { gravity = Gravity.CENTER }
        retry = Button(context).apply {
            setText(R.string.retry)
            setOnClickListener { viewModel.onEvent(Event.Refresh) }
        }
        // FrameLayout.LayoutParams(center) below makes a copy, so the progress bar and the message
        // column do not share one params object.
        val center = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        return FrameLayout(context).apply {
            addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(progress, center)
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                addView(message)
                addView(retry)
            }, FrameLayout.LayoutParams(center))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the view stops and starts them again
            // on start. Each flow needs its own launch, since a collect call suspends until its
            // flow ends.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.viewState.collect(::render) }
                launch { viewModel.navigation.collect(::navigate) }
            }
        }
        // After a recreation with saved state, no refresh is sent; the view state flow supplies
        // whatever the view model holds.
        if (savedInstanceState == null) viewModel.onEvent(Event.Refresh)
    }

    private fun render(state: ViewState) {
        // Exactly one group shows per state: progress for Loading, the list for Loaded, the
        // message for Empty, and the message with retry for Error.
        progress.visibility = if (state == ViewState.Loading) View.VISIBLE else View.GONE
        list.visibility = if (state is ViewState.Loaded) View.VISIBLE else View.GONE
        message.visibility = if (state == ViewState.Empty || state == ViewState.Error) View.VISIBLE else View.GONE
        retry.visibility = if (state == ViewState.Error) View.VISIBLE else View.GONE
        when (state) {
            ViewState.Empty -> message.setText(R.string.blocked_users_message)
            ViewState.Error -> message.setText(R.string.something_went_wrong)
            is ViewState.Loaded -> adapter.submit(state.blockedUsers)
            ViewState.Loading -> Unit
        }
    }

    private fun navigate(request: NavigationRequest) {
        when (request) {
            NavigationRequest.Back -> requireActivity().finish()
            is NavigationRequest.ConfirmUnblock -> UnblockUserDialog().apply {
                blockedUser = request.user
                // The request dialog runs onCancel once the unblock succeeded.
                onCancel = { viewModel.onEvent(Event.UnblockSucceed) }
            }.showDialog(childFragmentManager)
        }
    }

    private class Adapter(private val onUnblock: (BlockedUser) -> Unit) : RecyclerView.Adapter<Adapter.Holder>() {
        private var users: List<BlockedUser> = emptyList()

        fun submit(users: List<BlockedUser>) {
            this.users = users
            // Rebinds every row, as no item-level changes are computed.
            notifyDataSetChanged()
        }

        class Holder(val row: LinearLayout, val name: TextView, val unblock: Button) : RecyclerView.ViewHolder(row)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val context = parent.context
            val name = TextView(context)
            val unblock = Button(context).apply { setText(R.string.unblock) }
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Zero width with weight 1 gives the name all the width left after the button's
                // natural width.
                addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(unblock)
            }
            return Holder(row, name, unblock)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val user = users[position]
            holder.name.text = user.displayName
            // Set on each bind because a reused holder may show a different user.
            holder.unblock.setOnClickListener { onUnblock(user) }
        }

        override fun getItemCount() = users.size
    }
}
