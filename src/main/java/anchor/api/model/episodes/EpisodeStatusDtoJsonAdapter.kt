/*
 * Converts EpisodeStatusDto to and from a JSON object with three optional string fields. fromJson
 * accepts the keys in any order and records which ones appeared in a bit mask. It then calls
 * either the primary constructor or a reflective constructor that fills in defaults, which is
 * looked up once and cached. toJson writes the three fields in a fixed order, and one nullable
 * string adapter handles every field in both directions.
 */
package anchor.api.model.episodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter

class EpisodeStatusDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeStatusDto>() {

    /**
     * selectName returns the index of a matched key, 0 to 2, so this order must match the when
     * branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("episodeDistributionStatus", "episodeSponsorshipsStatus", "episodeCallToAction")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "episodeDistributionStatus")

    /**
     * Marked volatile so that a constructor found by one thread is seen by the others; two threads
     * racing here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EpisodeStatusDto>? = null

    @kotlin.Suppress("LongMethod")
    override fun fromJson(reader: JsonReader): EpisodeStatusDto {
        var episodeDistributionStatus: String? = null
        var episodeSponsorshipsStatus: String? = null
        var episodeCallToAction: String? = null
        // Bit i is cleared once field i was read; missing fields fall back to their defaults
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    episodeDistributionStatus = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 of -1 gives 0xfffffffe, and reading all three keys leaves
                    // 0xfffffff8.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    episodeSponsorshipsStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    episodeCallToAction = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three low bits clear means every key was present, so no defaults are needed. If only
        // the first two keys came, the mask is 0xfffffffc, and bit 2 tells the other constructor
        // to default episodeCallToAction.
        if (mask == 0xfffffff8.toInt()) {
            return EpisodeStatusDto(
                episodeDistributionStatus, episodeSponsorshipsStatus, episodeCallToAction
            )
        } else {
            // This constructor takes an extra Int mask and a marker and uses the default for each
            // field whose bit is still set; null is passed as the marker.
            val localConstructor: Constructor<EpisodeStatusDto> =
                this.constructorRef ?: EpisodeStatusDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                episodeDistributionStatus,
                episodeSponsorshipsStatus,
                episodeCallToAction,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EpisodeStatusDto?) {
        if (value_ == null) {
            // A null value is rejected here rather than written as JSON null.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("episodeDistributionStatus")
        nullableStringAdapter.toJson(writer, value_.episodeDistributionStatus)
        writer.name("episodeSponsorshipsStatus")
        nullableStringAdapter.toJson(writer, value_.episodeSponsorshipsStatus)
        writer.name("episodeCallToAction")
        nullableStringAdapter.toJson(writer, value_.episodeCallToAction)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("EpisodeStatusDto").append(')')
    }
}
