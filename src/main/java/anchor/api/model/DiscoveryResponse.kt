/*
 * The discovery response is stored under a fixed key, so one saved copy is kept. After loading,
 * mergeData must run before users are read from items, because those links are not persisted.
 */
package anchor.api.model

import anchor.api.model.user.User
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class DiscoveryResponse
constructor() : RealmObject () {

    /**
     * Just primary key constant.
     */
    @PrimaryKey
    open var id: Int = 1

    open var categories: RealmList<DiscoveryCategory>? = null
    open var users: RealmList<User>? = null
    /** The key is user_id.  */
    @Ignore
    var usersMap: MutableMap<Int, User> = mutableMapOf()

    fun mergeData() {
        // A null userId throws here, and a repeated id keeps the last user.
        users?.forEach { user ->
            usersMap[user.userId!!.toInt()] = user
        }
        categories?.forEach { category ->
            category.content?.forEach { content ->
                if (content.type == "user") {
                    // If no user matches the id, the item gets null.
                    content.user = usersMap[content.id]
                }
            }
        }
    }

    fun validCategories(): List<DiscoveryCategory>? = categories?.filter {
        !(it.isFavoritesCategory == true || it.styleEnum == DiscoveryCategory.Style.UNKNOWN)
    }
}
