/*
 * Converts a DiscoverCategoryItemDto to and from a JSON object with seven keys, using Moshi.
 * Reading walks the object once. Each key is matched against a fixed name list and its value is
 * handed to one of three nullable adapters. Writing emits every field under the same names in a
 * fixed order. Both directions share those adapters, which are obtained once from the Moshi
 * instance in the constructor.
 */
package anchor.api.model.discovery


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class DiscoverCategoryItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoverCategoryItemDto>() {

    /**
     * selectName returns the index of a name in this list, so the order here must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "id", "primaryText", "secondaryText", "imageUrl", "badgeNumber", "doHideWithSponsorships")

    /**
     * This one String adapter serves type, primaryText, secondaryText and imageUrl alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * The boxed Integer class is used so that a JSON null can be read as a Kotlin null instead of
     * failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "doHideWithSponsorships")

    /**
     * Every field starts as null and keeps that value when its key is absent. If a key appears
     * twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): DiscoverCategoryItemDto {
        reader.beginObject()

        var type: String? = null
        var id: Int? = null
        var primaryText: String? = null
        var secondaryText: String? = null
        var imageUrl: String? = null
        var badgeNumber: Int? = null
        var doHideWithSponsorships: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableIntAdapter.fromJson(reader)
                2 -> primaryText = nullableStringAdapter.fromJson(reader)
                3 -> secondaryText = nullableStringAdapter.fromJson(reader)
                4 -> imageUrl = nullableStringAdapter.fromJson(reader)
                5 -> badgeNumber = nullableIntAdapter.fromJson(reader)
                6 -> doHideWithSponsorships = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return DiscoverCategoryItemDto(
            type,
            id,
            primaryText,
            secondaryText,
            imageUrl,
            badgeNumber,
            doHideWithSponsorships
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscoverCategoryItemDto?) {
        // This adapter itself does not accept a null item, so callers that need null support must
        // wrap it with nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Null fields are passed to the writer as nulls, and Moshi's serializeNulls setting on the
        // writer decides whether those keys appear in the output.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("primaryText")
        nullableStringAdapter.toJson(writer, value_.primaryText)
        writer.name("secondaryText")
        nullableStringAdapter.toJson(writer, value_.secondaryText)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("badgeNumber")
        nullableIntAdapter.toJson(writer, value_.badgeNumber)
        writer.name("doHideWithSponsorships")
        nullableBooleanAdapter.toJson(writer, value_.doHideWithSponsorships)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DiscoverCategoryItemDto)"
    }
}
