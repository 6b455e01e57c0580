/*
 * Shows a full-screen dialog listing ad categories that the user toggles and then confirms. Taps
 * on list items reach the view model through the adapter's listener. While the view is started,
 * the view model's state is collected to refill the adapter and relabel the select button.
 * Pressing select notifies the host's listener and asks the view model to save. When the state
 * carries a result other than Empty, the dialog passes it to the listener and dismisses itself.
 */
package anchor.view.myprofile.money.automatedads.categoryexclusions

import di.Injector
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import anchor.view.dialogs.fragments.BaseDialogFragment
import fm.anchor.android.databinding.AdCategoryExclusionDialogBinding
import fm.anchor.android.R
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AdCategoryExclusionDialog : BaseDialogFragment() {

    interface ClickListener {
        fun onSaveClick()
        fun onSaveResultReceived(result: AdCategorySelectionResultState)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created on first access, so viewModelFactory must already be injected by
     * onAttach at that point.
     */
    private val viewModel: AdCategoryExclusionViewModel by viewModels { viewModelFactory }
    /**
     * Set by the host; while it is null, save clicks and results are not reported anywhere.
     */
    var clickListener: ClickListener? = null

    /**
     * Built lazily because requireContext only works once the fragment is attached.
     */
    private val adapter: AdCategoryExclusionAdapter by lazy {
        AdCategoryExclusionAdapter(
            requireContext(),
            object : AdCategoryExclusionAdapter.ClickListener {
                override fun onItemClick(index: Int) {
                    // update runs the reducer on the current state with the tapped position and
                    // publishes the returned state.
                    viewModel.mutableState.update { viewModel.itemClickReducer(it, index) }
                }
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.component(requireContext()).inject(this)
    }

    override fun getThemeResId(): Int = R.style.FullScreenDialogTheme_EncoreBase_Transparent

    private var binding: AdCategoryExclusionDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AdCategoryExclusionDialogBinding.inflate(inflater, container, false)
        binding?.recyclerView?.adapter = adapter

        binding?.apply {
            cancelButton.setOnClickListener {
                dismiss()
            }
            selectButton.setOnClickListener {
                onSelectButtonClicked()
            }
        }

        return binding?.root!!
    }

    private fun onSelectButtonClicked() {
        // The host hears about the click before the view model starts the save.
        clickListener?.onSaveClick()
        viewModel.onSelectButtonClicked()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the latest state is
            // applied again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    // Each emission replaces the adapter's whole list, so it mirrors itemList
                    // exactly.
                    adapter.items.clear()
                    adapter.items.addAll(it.itemList)
                    adapter.notifyDataSetChanged()
                    // The count fills the string's format placeholder, for example 3 selected
                    // categories.
                    binding!!.selectButton.text =
                        requireContext().getString(R.string.automated_ads_category_exclusion_modal_positive_button)
                            .format(it.selectedCategories)

                    val selectedResultState = it.selectedResultState
                    if (selectedResultState !is AdCategorySelectionResultState.Empty) {
                        clickListener?.onSaveResultReceived(selectedResultState)
                        dismiss()
                    }
                }
            }
        }
    }

    companion object
}
