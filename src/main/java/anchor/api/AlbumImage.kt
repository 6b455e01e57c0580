/*
 * Image record stored by Realm; the class is open so Realm can subclass it, and every field is
 * nullable.
 */
package anchor.api

import io.realm.RealmObject

open class AlbumImage : RealmObject() {
  var height: Int? = null
  var url: String? = null
  var width: Int? = null
}
