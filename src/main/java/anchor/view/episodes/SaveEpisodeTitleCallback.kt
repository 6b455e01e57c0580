/*
 * When an episode update response arrives, writes the new title to the locally stored episode
 * whose id matches the warning's id, inside a Realm transaction.
 */
package anchor.view.episodes

import anchor.api.DistributionWarning
import anchor.api.UpdateEpisodeResponse
import anchor.api.model.Episode
import anchor.persistence.RealmManager
import anchor.persistence.UserStore
import retrofit2.Response

class SaveEpisodeTitleCallback(private val title: String, private val warning: DistributionWarning) : (Response<UpdateEpisodeResponse>) -> Unit {

    override fun invoke(response: Response<UpdateEpisodeResponse>) {
        RealmManager.instance.realm.executeTransaction {
            try {
                // The response is not inspected; any exception, including a null warning id, is
                // swallowed so the transaction still completes.
                val episode = UserStore.instance.realm.where(Episode::class.java).equalTo(Episode::episodeId.name, warning.id!!)?.findFirst()
                episode?.title = title
            } catch (e: Exception) {
            }
        }
    }

}
