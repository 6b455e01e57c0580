/*
 * Shows another user's profile by hosting a UserProfileFragment. start launches the screen with
 * the user id as an extra, and only while UserStore has a current user. onCreate copies that id
 * into the fragment's arguments together with SHOW_MP set to true.
 */
package anchor.view.otherprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import anchor.BaseActivity
import fm.anchor.android.R
import anchor.persistence.UserStore

class UserProfileActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        val intent = intent
        // If the extra is missing, userId is 0.
        val userId = intent.getIntExtra("USER_ID", 0)

        val frag = UserProfileFragment()
        val args = Bundle()
        args.putInt("USER_ID", userId)
        args.putBoolean("SHOW_MP", true)
        frag.arguments = args

        // On first creation only; after recreation the fragment manager restores the fragment that
        // was added before.
        if (savedInstanceState == null) supportFragmentManager.commit {
            add(R.id.root, frag)
        }
    }

    companion object {
        fun start(context: Context, userId : Int, stationId : Int? = null) {
            // With no current user in UserStore the call returns without launching anything.
            if (UserStore.currentUser() == null) return
            val intent = Intent(context, UserProfileActivity::class.java)
            intent.putExtra("USER_ID", userId)
            // STATION_ID is attached only when a station id is given.
            if (stationId != null)
                intent.putExtra("STATION_ID", stationId)
            context.startActivity(intent)
        }
    }
}
