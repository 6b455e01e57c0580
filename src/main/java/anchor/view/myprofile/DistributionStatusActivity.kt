/*
 * Shows distribution status by feeding a DistributionTabView from the locally stored user and
 * letting the view ask for fresh data. The user id and the UserStore query are set up when the
 * activity is constructed. The store's loading callback pushes the first stored user into the
 * view. The view's refresh fetches the user from the API and upserts it into that same store. The
 * store is finalized in onDestroy.
 */
package anchor.view.myprofile

import anchor.BaseActivity
import anchor.api.UserApi
import anchor.api.model.user.UserDtoMapper
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.persistence.UserStore
import anchor.service.prefs.UserPreferences
import android.content.Context
import android.content.Intent
import android.os.Bundle
import fm.anchor.android.R
import kotlinx.android.synthetic.main.activity_distribution_status.*

class DistributionStatusActivity : BaseActivity() {
    // Both fields are initialised at construction, so a missing stored user id throws before
    // onCreate runs.
    private val userId = UserPreferences.getUserId()!!
    private val userStore = UserStore.instance.fetchUser(userId.toInt())


    private fun refreshUser() {
        ApiManager.getApi(UserApi::class.java)
                .getUsers(userId, userId)
                .executeAsync { response ->
                    if (response != null && response.isSuccessful) {
                        // Only the first returned user is stored; a failed or empty response
                        // leaves the store unchanged without any notice to the view.
                        response.body()?.users?.firstOrNull()?.let {
                            userStore.upsertUser(UserDtoMapper.fromDto(it))
                        }
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_distribution_status)
        setTitle(R.string.distribution_status)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        userStore.setLoadingCallback {
            distributionView.profile = userStore.first()
        }

        distributionView.listener = (object : DistributionTabView.Listener {
            override fun refresh() {
                refreshUser()
            }
        })
    }

    override fun onDestroy() {
        // Releases the store query before the base class tears down the activity.
        userStore.finalize()

        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DistributionStatusActivity::class.java))
        }
    }
}
