/*
 * Holds a Realm-stored discovery result of categories and users, and fixes its primary key to 1 at
 * construction. mergeData fills the usersMap, which Realm does not store, and links user items to
 * their users. It must run before item.user is read.
 */
package anchor.api.model.discovery

import anchor.api.model.user.User
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class DiscoveryResponse : RealmObject() {
  @PrimaryKey
  var id: Int = 0 // set to 1 in init
  var categories: RealmList<DiscoveryCategory>? = null
  var users: RealmList<User>? = null

  @Ignore
  var usersMap: MutableMap<Int, User> = LinkedHashMap()

  fun mergeData() {
    // Throws if any userId is null. The map is never cleared, so entries from earlier calls stay,
    // and later users replace earlier ones with the same id.
    users?.forEach { usersMap[it.userId!!.toInt()] = it }

    categories?.forEach { category ->
      category.content?.forEach { item ->
        // attach the matching user from the users list
        if (item.type == "user") {
          // Sets the item's user to null when no user with that id was loaded.
          item.user = usersMap[item.id]
        }
      }
    }
  }

  /**
   * Returns null when categories is null. Categories whose isFavoritesCategory is null are kept.
   */
  fun validCategories() = categories?.filter {
    it.isFavoritesCategory != true && it.styleEnum != DiscoveryCategory.Style.UNKNOWN
  }

  init {
    this.id = 1
  }
}
