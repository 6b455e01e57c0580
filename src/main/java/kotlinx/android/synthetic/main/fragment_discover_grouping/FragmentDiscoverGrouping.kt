// View properties of layout fragment_discover_grouping, as the retired Kotlin synthetics plugin generated
// them; only the ids that anchor.view.discovergrouping.DiscoverGroupingFragment reads.
package kotlinx.android.synthetic.main.fragment_discover_grouping

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import fm.anchor.android.R

val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById(R.id.recyclerView)

val Fragment.toolbar: View
    get() = requireView().findViewById(R.id.toolbar)

val Fragment.discoverGroupingProgressBar: View
    get() = requireView().findViewById(R.id.discoverGroupingProgressBar)
