/*
 * Reads and writes the JSON form of an ActivityList with Moshi, using the keys events, userMap and
 * users. fromJson walks the object once, hands each known key to its delegate adapter and skips
 * any other key. It then copies onto a fresh ActivityList only the keys that were seen, so that
 * list's own defaults survive. toJson writes all three keys in a fixed order.
 */
package anchor.api.model

import anchor.api.model.user.User
import anchor.api.model.user.UserDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActivityListJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityList>() {

	/**
	 * The index of each name here is the case number matched in fromJson, so the order must stay
	 * in step with that when block.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("events", "userMap", "users")

	private val nullableListOfActivityAdapter: JsonAdapter<List<Activity>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, Activity::class.java),
			emptySet(), "events")

	private val mutableMapOfIntUserAdapter: JsonAdapter<MutableMap<Int, User?>> =
			moshi.adapter(Types.newParameterizedType(MutableMap::class.java, Int::class.javaObjectType,
			User::class.java), emptySet(), "userMap")

	private val nullableListOfUserDtoAdapter: JsonAdapter<List<UserDto>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, UserDto::class.java),
			emptySet(), "users")

	override fun fromJson(reader: JsonReader): ActivityList {
		var events: List<Activity>? = null
		var userMap: MutableMap<Int, User?>? = null
		var users: List<UserDto>? = null
		// These flags track events and users, so a JSON null overwrites the default while a
		// missing key leaves it in place.
		var set0 = 0
		var set2 = 0
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					events = nullableListOfActivityAdapter.fromJson(reader)
					set0 = 1
				}
				1 -> {
					// A JSON null for userMap fails here, so only a missing key reaches the
					// fallback to the default below.
					userMap = mutableMapOfIntUserAdapter.fromJson(reader) ?: throw
							Util.unexpectedNull("userMap", "userMap", reader)
				}
				2 -> {
					users = nullableListOfUserDtoAdapter.fromJson(reader)
					set2 = 1
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return ActivityList().apply {
			if (set0 == 1) { this.events = events }
			this.userMap = userMap ?: this.userMap
			if (set2 == 1) { this.users = users }
		}
	}

	override fun toJson(writer: JsonWriter, value_: ActivityList?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("events")
		nullableListOfActivityAdapter.toJson(writer, value_.events)
		writer.name("userMap")
		mutableMapOfIntUserAdapter.toJson(writer, value_.userMap)
		writer.name("users")
		nullableListOfUserDtoAdapter.toJson(writer, value_.users)
		writer.endObject()
	}

	override fun toString(): String = buildString(46) {
		append("GeneratedJsonAdapter(").append("ActivityList").append(')')
	}
}
