/*
 * Holds a podcast category as a Realm object keyed by its value string, with a separate display
 * label.
 */
package anchor.api.model

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class PodcastCategory(
    value: String? = null,
    display: String? = null
) : RealmObject() {

    var display: String? = null

    @PrimaryKey
    var value: String? = null

    /**
     * Not persisted by Realm, so subcategories exist only in memory.
     */
    @Ignore
    var subCategories: List<PodcastCategory>? = null

    init {
        this.value = value
        this.display = display
    }
}
