package observers

import android.widget.Toast
import androidx.lifecycle.Observer
import anchor.MainActivity
import anchor.view.myprofile.PodcastShowSwitcherBottomSheet
import anchor.view.myprofile.PodcastShowSwitcherViewModel.SwitchShowEvent
import fm.anchor.android.R

/**
 * Follows a show switch: the sheet cannot be dismissed while it runs; once the app works on the
 * new show the main screen starts over with its data, and a failure is reported.
 */
class EventsObserver(
    private val sheet: PodcastShowSwitcherBottomSheet,
) : Observer<SwitchShowEvent> {
    override fun onChanged(value: SwitchShowEvent) {
        when (value) {
            SwitchShowEvent.Loading -> sheet.isCancelable = false
            SwitchShowEvent.Success -> {
                sheet.dismiss()
                MainActivity.relaunch(sheet.requireActivity())
            }
            SwitchShowEvent.Error -> {
                sheet.isCancelable = true
                Toast.makeText(sheet.requireContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
