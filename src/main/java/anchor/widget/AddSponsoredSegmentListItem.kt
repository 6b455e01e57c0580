/*
 * Wraps a layout with one button for adding a sponsored segment. The button's label changes
 * between a first-time prompt and an insert-another prompt, and it shows a progress indicator
 * while loading. Setting either public flag reapplies the label, the progress and the enabled
 * state together.
 */
package anchor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import fm.anchor.android.databinding.AddSponsoredSegmentBinding
import fm.anchor.android.R

class AddSponsoredSegmentListItem(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding: AddSponsoredSegmentBinding by lazy { AddSponsoredSegmentBinding.bind(this) }

    var firstTimeState = true
        set(value) {
            field = value
            updateButton()
        }

    var loading: Boolean = false
        set(value) {
            field = value
            updateButton()
        }

    /**
     * Rebuilds the button from both flags every time, so the order in which the flags are set does
     * not matter; the button is disabled while loading.
     */
    private fun updateButton() {
        binding.button.run {
            setText(
                    if (firstTimeState) {
                        R.string.add_a_sponsored_segment
                    } else {
                        R.string.insert_another_ad
                    }
            )
            showProgressIndicator = loading
            isEnabled = !loading
        }
    }

    fun setOnAddSponsoredSegmentClickListener(onClickListener: (View) -> Unit) {
        binding.button.setOnClickListener(onClickListener)
    }
}
