package anchor.view.myprofile

import android.view.View

/** A tap on a show in the show switcher asks to switch to it. */
class ShowClickListener(
    private val item: PodcastShowSwitcherViewModel.Item.Show,
    private val sheet: PodcastShowSwitcherBottomSheet,
) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.viewModel.switchShow(item)
    }
}
