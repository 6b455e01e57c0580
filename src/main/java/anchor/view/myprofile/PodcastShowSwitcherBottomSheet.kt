/*
 * Lists the authorized podcast shows in a full-height bottom sheet, marking the current show and
 * dimming those that cannot be switched to. onCreate injects dependencies, gets the view model and
 * asks it to refresh the shows. onViewCreated then attaches observers that receive this fragment,
 * so they can reach viewModel and adapter. The adapter renders view-model items as header or show
 * rows and sends show taps to ShowClickListener. Analytics records the view on creation and the
 * exit tap through the dismiss callback.
 */
package anchor.view.myprofile

import anchor.AnchorApp
import anchor.view.dialogs.fragments.BaseDialogFragment
import anchor.widget.AnchorImageView
import anchor.widget.AnchorTextView
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.spotify.encoremobile.component.icons.IconCheck
import com.spotify.encoremobile.component.textview.EncoreTextView

import observers.EventsObserver
import observers.ItemsObserver

import extensions.withEncoreThemedContext

import fm.anchor.android.databinding.BottomSheetShowSwitcherBinding
import fm.anchor.android.databinding.BottomSheetShowSwitcherShowCellBinding
import fm.anchor.android.databinding.ShowSwitcherHeaderBinding

import di.appComponent
import fm.anchor.android.R

import javax.inject.Inject

import anchor.util.analytics.Analytics

class PodcastShowSwitcherBottomSheet : BaseDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analytics: Analytics

    /**
     * Public so that ManageTeamsAction and the observers can reach it through the sheet.
     */
    lateinit var viewModel: PodcastShowSwitcherViewModel
    lateinit var adapter: Adapter

    /**
     * Non-null from onCreateView until onDestroy; the !! uses below rely on that window.
     */
    var binding: BottomSheetShowSwitcherBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line because viewModelFactory is lateinit. If the app instance
        // or component is null, injection is skipped and the factory access throws
        // UninitializedPropertyAccessException.
        AnchorApp.instance?.appComponent()?.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PodcastShowSwitcherViewModel::class.java)
        // The refresh starts before any view exists, so results arrive through the observers
        // attached in onViewCreated.
        viewModel.refreshAuthorizedShows()
        // Created once per fragment instance and attached again in each onCreateView.
        adapter = Adapter()
        analytics.trackView("show_selector_viewed", null)
        // The lambda only tracks the exit tap; BaseDialogFragment decides when it runs.
        dismissCallback = {
            analytics.trackTap("show_selector_exit_button_tapped", emptyMap())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetShowSwitcherBinding.inflate(inflater, container, false)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = adapter
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Fragment builds the inflater given to onCreateView from this method, so the sheet's
        // views inflate with the Encore-themed context.
        return inflater.cloneInContext(requireContext().withEncoreThemedContext())
    }

    override fun onStart() {
        super.onStart()
        // Let the bottom sheet take the full height
        dialog?.apply {
            // design_bottom_sheet is the FrameLayout that BottomSheetDialog wraps the content in.
            // The access is not null-checked, so it throws if that view is absent.
            findViewById<FrameLayout>(R.id.design_bottom_sheet).layoutParams.height =
                ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // from() throws unless binding.container's parent has a BottomSheetBehavior. Making the
        // sheet expanded and not hideable stops it from being dragged to a hidden state.
        BottomSheetBehavior.from(binding!!.container.parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
        }
        viewModel.events.observe(this, EventsObserver(this))
        viewModel.items.observe(this, ItemsObserver(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Supplies the design_bottom_sheet view and the behavior that onStart and onViewCreated
        // rely on.
        return BottomSheetDialog(requireContext())
    }

    inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Assigning a new list does not notify the RecyclerView by itself.
         */
        var items = listOf<PodcastShowSwitcherViewModel.Item>()

        override fun getItemViewType(position: Int): Int {
            // The ordinal is turned back into a ViewType in onCreateViewHolder, so both sides stay
            // consistent if the enum is reordered.
            return items[position].viewType.ordinal
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The holder casts assume each item's viewType matches its class; a mismatch throws
            // ClassCastException.
            when (val item = items[position]) {
                is PodcastShowSwitcherViewModel.Item.Header -> {
                    (holder as HeaderViewHolder).headerText.setText(item.titleRes)
                }
                is PodcastShowSwitcherViewModel.Item.Show -> {
                    (holder as ShowViewHolder).apply {
                        val showMetadata = item.show.showMetadata
                        // A null metadata or a null podcastName both fall back to the untitled
                        // string.
                        title.text = showMetadata?.podcastName ?: requireContext().getString(R.string.s_untitled)
                        subtitle.isGone = true
                        image.loadImage(
                            url = showMetadata?.podcastImage,
                            imageType = ImageType.PODCAST,
                            imageStyle = ImageStyle.ROUNDED_RECT
                        )
                        iconCheck.isVisible = item.isCurrent
                        // The listener below is set even when canSwitch is false, so that case is
                        // handled inside ShowClickListener.
                        layout.alpha = if (item.canSwitch) 1f else 0.5f
                        // A recycled row gets a new listener on each bind, which replaces the one
                        // for its previous item.
                        layout.setOnClickListener(ShowClickListener(item, this@PodcastShowSwitcherBottomSheet))
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // View types are the ordinals of ViewType
            return when (PodcastShowSwitcherViewModel.ViewType.values().first { it.ordinal == viewType }) {
                PodcastShowSwitcherViewModel.ViewType.HEADER -> {
                    HeaderViewHolder(ShowSwitcherHeaderBinding.inflate(inflater, parent, false))
                }
                PodcastShowSwitcherViewModel.ViewType.SHOW -> {
                    ShowViewHolder(BottomSheetShowSwitcherShowCellBinding.bind(
                        inflater.inflate(
                            R.layout.bottom_sheet_show_switcher_show_cell, parent, false
                        )
                    ))
                }
            }
        }
    }

    /**
     * The header layout's root is the text view itself.
     */
    class HeaderViewHolder(binding: ShowSwitcherHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        val headerText: EncoreTextView = binding.root
    }

    class ShowViewHolder(binding: BottomSheetShowSwitcherShowCellBinding) : RecyclerView.ViewHolder(binding.root) {
        val layout: ConstraintLayout = binding.layout
        val image: AnchorImageView = binding.image
        val title: EncoreTextView = binding.title
        val subtitle: AnchorTextView = binding.subtitle
        val iconCheck: IconCheck = binding.iconCheck
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
