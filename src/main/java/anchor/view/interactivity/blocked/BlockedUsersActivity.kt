package anchor.view.interactivity.blocked

import anchor.BaseActivity
import android.os.Bundle
import fm.anchor.android.R

/**
 * Lists the listeners the podcaster blocked from Q&A and polls (opened from the podcast settings).
 */
class BlockedUsersActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.blocked_users_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, BlockedUsersFragment())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
