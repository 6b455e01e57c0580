/*
 * Realm-persisted model holding three nullable status strings, all starting as null.
 */
package anchor.api.model.episodes

import io.realm.RealmObject

open class EpisodeStatus : RealmObject() {
    var episodeCallToAction: String? = null
    var episodeDistributionStatus: String? = null
    var episodeSponsorshipsStatus: String? = null
}
