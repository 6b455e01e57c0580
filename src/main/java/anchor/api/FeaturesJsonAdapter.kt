/*
 * Converts Features to and from a JSON object whose only known key, features, holds a nullable
 * array of Feature objects. Each element is delegated to whatever adapter Moshi resolves for
 * Feature.
 */
package anchor.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeaturesJsonAdapter(moshi: Moshi) : JsonAdapter<Features?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("features")

    /**
     * Types.newParameterizedType builds the List<Feature> type at runtime, since a class literal
     * cannot carry the element type.
     */
    private val nullableListOfFeatureAdapter: JsonAdapter<List<Feature>?> = moshi
            .adapter(Types.newParameterizedType(List::class.java, Feature::class.java),
                    emptySet(), "features")

    override fun toString(): String = "GeneratedJsonAdapter(Features)"

    override fun fromJson(reader: JsonReader): Features {
        reader.beginObject()
        var features: List<Feature>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> features = nullableListOfFeatureAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key and an explicit null both yield features = null, which
        // showApplePodcastsDistributionExtraStep treats as no server value.
        return Features(features = features)
    }

    override fun toJson(writer: JsonWriter, value_: Features?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("features")
        nullableListOfFeatureAdapter.toJson(writer, value_.features)
        writer.endObject()
    }
}
