package handlers

import anchor.view.episodes.viewholders.AdCuePointsViewHolder
import anchor.view.sponsorships.AdCuePointsActivity
import android.content.Context
import android.view.View

/** The ad cue points row's button: opens the ad cue points editor for the row's episode (written from its caller). */
class AdCueClickListener(private val context: Context, private val holder: AdCuePointsViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        context.startActivity(AdCuePointsActivity.createIntent(context, holder.episode))
    }
}
