package q

import anchor.api.AnchorApi
import anchor.api.UserIdOnlyRequest
import anchor.api.model.PartnerIds
import anchor.api.util.ApiInteractor
import anchor.service.prefs.UserPreferences
import io.realm.Realm
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fetches the signed-in user's partner ids (written from its callers) and stores them; the
 * callback runs once the fetch has ended, whether it succeeded or not, so a login never waits
 * on it for ever.
 */
class PartnerIdsManager @Inject constructor(private val apiInteractor: ApiInteractor) {

    enum class Trigger { LOGIN }

    /** A detached copy of the partner ids stored last, or null before the first fetch. */
    fun copyMostRecentPartnerIds(): PartnerIds? {
        val realm = Realm.getDefaultInstance()
        return realm.use { realm.where(PartnerIds::class.java).findFirst()?.let { realm.copyFromRealm(it) } }
    }

    fun fetchPartnerIds(trigger: Trigger, onComplete: () -> Unit) {
        val userId = UserPreferences.userId
        if (userId == null) {
            onComplete()
            return
        }
        apiInteractor.getApi(AnchorApi::class.java).getPartnerIds(userId, UserIdOnlyRequest(userId))
            .enqueue(object : Callback<PartnerIds> {
                override fun onResponse(call: Call<PartnerIds>, response: Response<PartnerIds>) {
                    response.body()?.let { ids ->
                        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.copyToRealmOrUpdate(ids) } }
                    }
                    onComplete()
                }

                override fun onFailure(call: Call<PartnerIds>, t: Throwable) = onComplete()
            })
    }
}
