/*
 * A Realm-stored audio file location keyed by its url, with its size in bytes.
 */
package anchor.api

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AudioUrl : RealmObject() {
	@PrimaryKey
	var url: String? = null
	var sampleRate: Int? = null
	var channels: Int? = null
	var fileSize: Int? = null

	/**
	 * Integer division truncates, so 3,000,000 bytes gives 2 and a null size gives 0.
	 */
	fun getSizeInMbs(): Int? = (fileSize ?: 0) / (1024 * 1024)
}
