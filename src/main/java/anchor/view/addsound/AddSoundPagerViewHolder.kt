/*
 * Holds one carousel page's root view, built by CreationCarouselAdapter.
 */
package anchor.view.addsound

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class AddSoundPagerViewHolder(container: FrameLayout) : RecyclerView.ViewHolder(container)
