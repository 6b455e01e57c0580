/*
 * Opens a screen that hosts a DiscoverGroupingFragment for a single grouping. start puts the
 * grouping id and title into intent extras, and onCreate reads them back under the same keys and
 * places the fragment in contentView.
 */
package anchor.view

import anchor.BaseActivity
import anchor.view.discovergrouping.DiscoverGroupingFragment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import fm.anchor.android.R

class ViewGroupingActivity : BaseActivity() {

    companion object {
        fun start(context: Context, groupingId: Int, title: String) {
            val intent = Intent(context, ViewGroupingActivity::class.java)
            intent.putExtra("GROUPING_ID", groupingId)
            intent.putExtra("TITLE", title)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_grouping)

        // If the extra is absent the id is 0. The title is null if its extra is missing.
        val groupingId = intent.getIntExtra("GROUPING_ID", 0)
        val title = intent.getStringExtra("TITLE")
        val fragment = DiscoverGroupingFragment.newGroupingInstance(groupingId, title)

        // Runs on every onCreate, including recreation, so a fresh fragment replaces any fragment
        // that was restored into contentView.
        supportFragmentManager.beginTransaction()
                .replace(R.id.contentView, fragment)
                .commit()
    }
}
