/*
 * Realm-persisted holder of transcribed video renditions that yields one size label per rendition,
 * or an empty list when none are set.
 */
package anchor.api

import android.content.Context
import io.realm.RealmList
import io.realm.RealmObject

open class VideoData : RealmObject() {

    var transcribed: RealmList<Video>? = null

    fun getTranscribedLabels(context: Context): List<String> =
        transcribed?.map { media -> media.getRatioSizeLabel(context) } ?: emptyList()
}
