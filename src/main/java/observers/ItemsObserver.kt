package observers

import androidx.lifecycle.Observer
import anchor.view.myprofile.PodcastShowSwitcherBottomSheet
import anchor.view.myprofile.PodcastShowSwitcherViewModel

/** Shows the show switcher's list of shows as the view model builds it. */
class ItemsObserver(
    private val sheet: PodcastShowSwitcherBottomSheet,
) : Observer<List<PodcastShowSwitcherViewModel.Item>> {
    override fun onChanged(value: List<PodcastShowSwitcherViewModel.Item>) {
        sheet.adapter.items = value
        sheet.adapter.notifyDataSetChanged()
    }
}
