/*
 * Exposes the session user to a screen through userLiveData. An observer of the user query is
 * created disabled and republishes the current user on each change, and construction also launches
 * a repository refresh. onCleared cancels the coroutine job and finalizes the observer.
 */
package anchor.view.distributionstatus

import anchor.api.model.user.User
import anchor.view.AnchorViewModel

import androidx.lifecycle.MutableLiveData

import app.copyUser
import app.data.QueryObserver
import app.data.UserQuery
import app.repository.UserRepository
import app.session.Session

import kotlinx.coroutines.launch

import unnamed.FetchPolicy

class DistributionStatusViewModel(
        session: Session,
        private val userRepo: UserRepository
) : AnchorViewModel() {
    private val userFetcher = QueryObserver<User>(UserQuery(session.userId()), FetchPolicy.CACHE, FetchPolicy.REMOTE, null).apply {
        enabled = false
    }

    val userLiveData = MutableLiveData<User?>()

    init {
        // Publish the current user every time the observed query reports a change
        userFetcher.observe {
            // When current() returns null, null is published, so observers must handle a missing
            // user.
            userLiveData.value = userFetcher.current()?.copyUser()
        }
        refreshUser()
    }

    private fun refreshUser() {
        launch { userRepo.refreshUser() }
    }

    override fun onCleared() {
        job.cancel()
        userFetcher.finalize()
    }
}
