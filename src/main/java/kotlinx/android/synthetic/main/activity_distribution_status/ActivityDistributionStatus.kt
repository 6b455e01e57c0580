// View properties of layout activity_distribution_status, as the retired Kotlin synthetics plugin generated
// them; only the ids that anchor.view.myprofile.DistributionStatusActivity reads.
package kotlinx.android.synthetic.main.activity_distribution_status

import android.app.Activity
import anchor.view.myprofile.DistributionTabView
import fm.anchor.android.R

val Activity.distributionView: DistributionTabView
    get() = findViewById(R.id.distributionView)
