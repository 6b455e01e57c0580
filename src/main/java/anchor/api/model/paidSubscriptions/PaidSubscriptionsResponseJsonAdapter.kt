/*
 * Reads and writes PaidSubscriptionsResponse as a JSON object with the keys isPWEnabled and
 * isPWSetup. fromJson matches each key against a prebuilt options table and decodes matched values
 * through one shared nullable Boolean adapter. It skips any other key, and a key missing from the
 * input leaves its field null. toJson writes both keys in a fixed order through the same adapter.
 */
package anchor.api.model.paidSubscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

/**
 * [JsonAdapter] implementation for [PaidSubscriptionsResponse].
 */
class PaidSubscriptionsResponseJsonAdapter(
    moshi: Moshi
  ) : JsonAdapter<PaidSubscriptionsResponse>() {
      /**
       * The index order here fixes the branch numbers in fromJson: 0 is isPWEnabled and 1 is
       * isPWSetup.
       */
      private val options: JsonReader.Options =
        JsonReader.Options.of("isPWEnabled",
            "isPWSetup")

      private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
          moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPWEnabled")

      override fun toString(): String = "GeneratedJsonAdapter(PaidSubscriptionsResponse)"

      override fun fromJson(reader: JsonReader): PaidSubscriptionsResponse {
        var isPWEnabled: Boolean? = null
        var isPWSetup: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
            0 -> {
              isPWEnabled = this.nullableBooleanAdapter.fromJson(reader)
            }
            1 -> {
              isPWSetup = this.nullableBooleanAdapter.fromJson(reader)
            }
            -1 -> {
              // Unknown keys are consumed together with their values, so the reader stays
              // positioned on the next name.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()

        return PaidSubscriptionsResponse(
            isPWEnabled = isPWEnabled,
            isPWSetup = isPWSetup)
      }

      override fun toJson(writer: JsonWriter, value_: PaidSubscriptionsResponse?) {
        // A null value is rejected here; callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPWEnabled")
        this.nullableBooleanAdapter.toJson(writer, value_.isPWEnabled)
        writer.name("isPWSetup")
        this.nullableBooleanAdapter.toJson(writer, value_.isPWSetup)
        writer.endObject()
      }
    }
