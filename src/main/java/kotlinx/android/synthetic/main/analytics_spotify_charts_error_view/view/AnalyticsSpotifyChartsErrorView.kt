// View properties of layout analytics_spotify_charts_error_view, as the retired Kotlin synthetics plugin
// generated them; only the ids that anchor.view.myprofile.analytics.views.SpotifyChartsErrorViewHolder reads.
package kotlinx.android.synthetic.main.analytics_spotify_charts_error_view.view

import android.view.View
import android.widget.TextView
import fm.anchor.android.R

val View.analyticsSpotifyChartContactSupportTextView: TextView
    get() = findViewById(R.id.analyticsSpotifyChartContactSupportTextView)
