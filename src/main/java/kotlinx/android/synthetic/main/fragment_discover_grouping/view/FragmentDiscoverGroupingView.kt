// View properties of layout fragment_discover_grouping read from a view inside it, as the retired Kotlin
// synthetics plugin generated them; only the ids that anchor.view.discovergrouping.DiscoverGroupingFragment reads.
package kotlinx.android.synthetic.main.fragment_discover_grouping.view

import android.view.View
import android.widget.TextView
import fm.anchor.android.R

val View.toolbarTitle: TextView
    get() = findViewById(R.id.toolbarTitle)

val View.toolbarTitlePrefix: TextView
    get() = findViewById(R.id.toolbarTitlePrefix)

val View.backButton: View
    get() = findViewById(R.id.backButton)

val View.ctaHeaderButton: TextView
    get() = findViewById(R.id.ctaHeaderButton)
