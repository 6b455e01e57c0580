/*
 * Converts DiscoveryCategoryDto to and from JSON with Moshi. Each of the ten keys is read and
 * written through an adapter for its value type, fetched from the Moshi instance when the adapter
 * is built. Reading fills local variables as keys arrive in any order, then builds the DTO once
 * the object ends. Only "content" is required and may not be null. Writing emits every key in one
 * fixed order.
 */
package anchor.api.model.discovery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DiscoveryCategoryDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiscoveryCategoryDto>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must follow this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "subtitle",
      "isFavoritesCategory", "doShowHeader", "limit", "isNumbered", "content", "header",
      "subheader", "style")

  /**
   * One adapter serves all five string keys; the boolean adapter below likewise serves all three
   * boolean keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavoritesCategory")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "limit")

  /**
   * Built from a parameterized List type, so each element is handed to whatever adapter Moshi has
   * for DiscoverCategoryItemDto.
   */
  private val listOfDiscoverCategoryItemDtoAdapter: JsonAdapter<List<DiscoverCategoryItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DiscoverCategoryItemDto::class.java), emptySet(), "content")

  override fun fromJson(reader: JsonReader): DiscoveryCategoryDto {
    var name: String? = null
    var subtitle: String? = null
    var isFavoritesCategory: Boolean? = null
    var doShowHeader: Boolean? = null
    var limit: Int? = null
    var isNumbered: Boolean? = null
    var content: List<DiscoverCategoryItemDto>? = null
    var header: String? = null
    var subheader: String? = null
    var style: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for a key that is not in options, which sends it to the skip branch below.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> subtitle = nullableStringAdapter.fromJson(reader)
        2 -> isFavoritesCategory = nullableBooleanAdapter.fromJson(reader)
        3 -> doShowHeader = nullableBooleanAdapter.fromJson(reader)
        4 -> limit = nullableIntAdapter.fromJson(reader)
        5 -> isNumbered = nullableBooleanAdapter.fromJson(reader)
        // An explicit JSON null for "content" fails right here, while a missing "content" key
        // fails only when the object is built below.
        6 -> content = listOfDiscoverCategoryItemDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("content", "content", reader)
        7 -> header = nullableStringAdapter.fromJson(reader)
        8 -> subheader = nullableStringAdapter.fromJson(reader)
        9 -> style = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A later duplicate key has already overwritten the value read for the earlier one, so the
    // last occurrence wins.
    reader.endObject()
    // Every key except content falls back to null when absent. For example, {"name":"x"} throws
    // missingProperty for content, while {"content":[]} yields a DTO with nine null fields and an
    // empty list.
    return DiscoveryCategoryDto(
        name = name,
        subtitle = subtitle,
        isFavoritesCategory = isFavoritesCategory,
        doShowHeader = doShowHeader,
        limit = limit,
        isNumbered = isNumbered,
        content = content ?: throw Util.missingProperty("content", "content", reader),
        header = header,
        subheader = subheader,
        style = style
    )
  }

  /**
   * A null value is rejected because nothing is written for it; callers must wrap the adapter with
   * nullSafe() to allow null.
   */
  override fun toJson(writer: JsonWriter, value_: DiscoveryCategoryDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("isFavoritesCategory")
    nullableBooleanAdapter.toJson(writer, value_.isFavoritesCategory)
    writer.name("doShowHeader")
    nullableBooleanAdapter.toJson(writer, value_.doShowHeader)
    writer.name("limit")
    nullableIntAdapter.toJson(writer, value_.limit)
    writer.name("isNumbered")
    nullableBooleanAdapter.toJson(writer, value_.isNumbered)
    writer.name("content")
    listOfDiscoverCategoryItemDtoAdapter.toJson(writer, value_.content)
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.name("subheader")
    nullableStringAdapter.toJson(writer, value_.subheader)
    writer.name("style")
    nullableStringAdapter.toJson(writer, value_.style)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DiscoveryCategoryDto)"
}
