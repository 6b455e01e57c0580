/*
 * Realm-stored, parcelable ad cue point that exposes its start time as formatted text and its
 * placement type as an AdType.
 */
package anchor.api.model

import android.os.Parcelable
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import kotlinx.parcelize.Parcelize
import q.CounterFormatter

/**
 * Model that represents an ad cue point.
 */
@Parcelize
@RealmClass
open class AdCuePoints(@PrimaryKey var episodeStreamingAdCuePointId: Int? = null,
                       var startTime: Int? =  null,
                       var placementType: String? = null,
                       var adCount: Int? =  null,
                       var created: String? = null,
                       var createdUnixTimestamp: Int? = null) : RealmModel, Parcelable {

    /**
     * Passes five nulls, so createdUnixTimestamp takes its default of null.
     */
    @Suppress("UNUSED")
    constructor() : this(null, null, null, null, null)

    /**
     * A null startTime is formatted as 0.
     */
    val displayTimeStamp: String
        get() = CounterFormatter.format(startTime?.toLong() ?: 0)

    /**
     * How a null or unrecognised placementType maps is left to AdType.fromString.
     */
    val adTypeEnum: AdType
        get() = AdType.fromString(placementType)
}
