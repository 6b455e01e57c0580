/*
 * Finds and keeps the optional child views of one tab, for both the record tab layout and the
 * regular tab layout. Each lookup uses as?, so an id missing from a layout leaves its field null.
 */
package anchor.view.addsound

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fm.anchor.android.R

class AddSoundTabViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
    var scaleTarget: View? = null
    var rootView: ViewGroup = view
    val tabImageContainer: View?
    val badgeView: TextView?
    val progressBar: ProgressBar?
    val tabImage: ImageView?
    val tabImageIcon: ImageView?
    val tabText: TextView?


    init {
        // Lets a tab that the adapter scales above 1 draw past its own bounds.
        view.clipChildren = false
        view.clipToPadding = false
        // Lets code that holds only the view reach this holder.
        view.tag = this
        tabImageContainer = view.findViewById<View>(R.id.tab_image_container) as? View
        badgeView = view.findViewById<View>(R.id.tab_badge) as? TextView
        progressBar = view.findViewById<View>(R.id.circle_progress) as? ProgressBar
        tabImage = view.findViewById<View>(R.id.tab_image) as? ImageView
        tabImageIcon = view.findViewById<View>(R.id.tab_image_icon) as? ImageView
        tabText = view.findViewById<View>(R.id.tab_text) as? TextView
    }
}
