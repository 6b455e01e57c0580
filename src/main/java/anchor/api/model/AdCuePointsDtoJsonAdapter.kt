/*
 * Reads and writes AdCuePointsDto as JSON with Moshi. fromJson reads the known keys through shared
 * Int and String adapters and records in a bit mask which keys appeared. When all six keys appear
 * it calls the primary constructor. Otherwise it calls Kotlin's default-arguments constructor
 * through reflection, so absent fields get their declared defaults. toJson always writes all six
 * keys, nulls included.
 */
package anchor.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AdCuePointsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AdCuePointsDto>() {

	/**
	 * A name's position in this list is both its case number in fromJson and its bit index in
	 * mask0.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("adCount", "created",
			"createdUnixTimestamp", "episodeStreamingAdCuePointId", "placementType", "startTime")

	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
			emptySet(), "adCount")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "created")

	/**
	 * Filled on the first reflective lookup; Volatile makes the stored reference visible across
	 * threads, and a race only repeats the lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<AdCuePointsDto>? = null

	override fun fromJson(reader: JsonReader): AdCuePointsDto {
		var adCount: Int? = null
		var created: String? = null
		var createdUnixTimestamp: Int? = null
		var episodeStreamingAdCuePointId: Int? = null
		var placementType: String? = null
		var startTime: Int? = null
		// Starts as all ones, and each key read clears its own bit; for example, adCount clears
		// bit 0 (0xfffffffe) and startTime clears bit 5 (0xffffffdf).
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					adCount = nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					created = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					createdUnixTimestamp = nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				3 -> {
					episodeStreamingAdCuePointId = nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffff7.toInt()
				}
				4 -> {
					placementType = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffef.toInt()
				}
				5 -> {
					startTime = nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffdf.toInt()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// 0xffffffc0 is all ones with the low six bits cleared, which means every key was present,
		// so no defaults are needed.
		return if (mask0 == 0xffffffc0.toInt()) {
			AdCuePointsDto(
					adCount = adCount,
					created = created,
					createdUnixTimestamp = createdUnixTimestamp,
					episodeStreamingAdCuePointId = episodeStreamingAdCuePointId,
					placementType = placementType,
					startTime = startTime
			)
		} else {
			// The parameters are the six fields, then the Int mask, then the marker; bits still
			// set in the mask tell the constructor which arguments to replace with their defaults.
			val localConstructor = constructorRef ?:
					AdCuePointsDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
					String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
					String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			// The trailing null fills the marker parameter.
			localConstructor.newInstance(
					adCount,
					created,
					createdUnixTimestamp,
					episodeStreamingAdCuePointId,
					placementType,
					startTime,
					mask0,
					null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: AdCuePointsDto?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("adCount")
		nullableIntAdapter.toJson(writer, value_.adCount)
		writer.name("created")
		nullableStringAdapter.toJson(writer, value_.created)
		writer.name("createdUnixTimestamp")
		nullableIntAdapter.toJson(writer, value_.createdUnixTimestamp)
		writer.name("episodeStreamingAdCuePointId")
		nullableIntAdapter.toJson(writer, value_.episodeStreamingAdCuePointId)
		writer.name("placementType")
		nullableStringAdapter.toJson(writer, value_.placementType)
		writer.name("startTime")
		nullableIntAdapter.toJson(writer, value_.startTime)
		writer.endObject()
	}

	override fun toString(): String = buildString(44) {
		append("GeneratedJsonAdapter(").append("AdCuePointsDto").append(')')
	}
}
