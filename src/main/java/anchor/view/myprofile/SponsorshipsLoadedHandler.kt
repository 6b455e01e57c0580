/*
 * Applies sponsorship load results to the money page. Both success and error stop its refresh.
 * Success also feeds the data to the money adapter and shows or clears a red exclamation on the
 * money tab's label. Other states are ignored.
 */
package anchor.view.myprofile

import a.ViewInflater
import anchor.api.model.Sponsorships
import anchor.api.util.LoadingState
import anchor.api.util.LoadingStateData
import android.view.ViewGroup
import android.widget.TextView
import fm.anchor.android.R
import t2.ColorResolver

class SponsorshipsLoadedHandler(private val fragment: MyProfileFragment) :
  (LoadingStateData<Sponsorships>) -> Unit {

  override fun invoke(value: LoadingStateData<Sponsorships>) {
    val page = MyProfileFragment.Page.MONEY
    when (value.loadingState) {
      LoadingState.SUCCESS -> {
        fragment.stopPageRefresh(page)
        fragment.moneyAdapter.apply {
          sponsorships = value.data
          refresh()
        }
        val toAnnounce =
          value.data?.campaigns?.adCampaigns?.any { it.campaignStatus == "awaitingRecording" && !it.isNotInterested } == true
        val tabPosition = fragment.currentPages.indexOf(page)
        // Walks from the first child of tabLayout2, to the money tab's view, to that tab's second
        // child. If a step is missing or has the wrong type, the handler stops here. If MONEY is
        // not in currentPages, indexOf gives -1 and getChildAt returns null.
        val unreadView =
          (fragment.tabLayout2.getChildAt(0) as? ViewGroup)?.getChildAt(tabPosition)
            ?.let { it as? ViewGroup }?.getChildAt(1)
            ?.let { it as? TextView } ?: return
        if (toAnnounce) {
          (ColorResolver.getDrawable(
            fragment.requireContext(),
            R.drawable.ic_red_exclamation
          ))
            ?.apply {
              // The icon is sized to the label's line height, so it scales with the text.
              val unreadSize = unreadView.lineHeight
              setBounds(0, 0, unreadSize, unreadSize)
            }.also {
              unreadView.setCompoundDrawables(null, null, it, null)
            }
          unreadView.compoundDrawablePadding = ViewInflater.dpToPx(fragment, 5).toInt()
        } else {
          // Zero resource ids clear all of the label's compound drawables.
          unreadView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
      }
      LoadingState.ERROR -> {
        fragment.stopPageRefresh(page)
      }
      else -> {
        // Do nothing for other states.
      }
    }
  }
}
