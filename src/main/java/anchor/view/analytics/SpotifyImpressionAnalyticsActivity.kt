/*
 * Shows the impressions analytics layout and closes the activity when its back button is tapped.
 */
package anchor.view.analytics

import anchor.BaseActivity
import android.os.Bundle
import fm.anchor.android.databinding.ActivityImpressionsAnalyticsBinding

class SpotifyImpressionAnalyticsActivity : BaseActivity() {
    /**
     * NONE skips locking, and the binding is first read in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityImpressionsAnalyticsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
    }
}
