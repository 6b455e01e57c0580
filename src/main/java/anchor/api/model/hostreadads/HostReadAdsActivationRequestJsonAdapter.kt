/*
 * Converts a HostReadAdsActivationRequest to and from a JSON object with a single "userId" field,
 * using Moshi's primitive int adapter for the value. Reading matches each key against a prebuilt
 * options table, skips keys it does not know, and throws if userId is an explicit null or is
 * absent. Writing rejects a null request outright, so callers needing null support must wrap the
 * adapter with nullSafe().
 */
package anchor.api.model.hostreadads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class HostReadAdsActivationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HostReadAdsActivationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "userId")

    override fun toString(): String = "GeneratedJsonAdapter(HostReadAdsActivationRequest)"

    override fun fromJson(reader: JsonReader): HostReadAdsActivationRequest {
        var userId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
            // Index 0 is the position of "userId" in options; a JSON null fails here at once
            // instead of leaving userId unset.
            0 -> userId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        var result0: HostReadAdsActivationRequest?
        result0 = HostReadAdsActivationRequest(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
        return result0
      }

    override fun toJson(writer: JsonWriter, value_: HostReadAdsActivationRequest?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        this.intAdapter.toJson(writer, value_.userId)
        writer.endObject()
      }
    }
