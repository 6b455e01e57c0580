/*
 * Reads and writes AudioUrlDto as a JSON object with four keys. fromJson matches each key against
 * precomputed options and records which fields appeared in a bit mask. When all four were read, it
 * calls the plain constructor. Otherwise it calls the data class's default-argument constructor
 * through reflection, passing the mask so unread fields take their declared defaults. That
 * reflected constructor is looked up once and kept in a volatile field. toJson always writes all
 * four keys in a fixed order.
 */
package anchor.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class AudioUrlDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AudioUrlDto>() {

    /**
     * Filled lazily on the first partial object. Concurrent first calls may each look it up, and
     * any stored result serves later calls.
     */
    @Volatile
    private var constructorRef: Constructor<AudioUrlDto>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("url", "sampleRate", "channels",
        "fileSize")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    /**
     * Uses the boxed Integer type so JSON nulls are accepted. This one adapter serves sampleRate,
     * channels and fileSize.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "sampleRate")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("AudioUrlDto").append(')') }

    override fun fromJson(reader: JsonReader): AudioUrlDto {
        var url: String? = null
        var sampleRate: Int? = null
        var channels: Int? = null
        var fileSize: Int? = null
        reader.beginObject()
        // A set bit marks a field that was not read; -16 means all four were read
        var mask = -1
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key, whose name
            // and value are both skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader);
                    mask = mask and -2
                }
                1 -> {
                    sampleRate = nullableIntAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    channels = nullableIntAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    fileSize = nullableIntAdapter.fromJson(reader)
                    mask = mask and -9
                }
            }
        }
        reader.endObject()
        // Example: with only url and fileSize present, -1 and -2 and -9 gives -10, leaving bits 1
        // and 2 set, so sampleRate and channels take their defaults.
        return if (mask == -16) {
            AudioUrlDto(url, sampleRate, channels, fileSize)
        } else {
            val cachedConstructor: Constructor<AudioUrlDto>? = this.constructorRef
            val localConstructor: Constructor<AudioUrlDto>
            if (cachedConstructor == null) {
                // The extra int parameter receives the mask, and the marker type selects the
                // synthetic default-argument constructor. Null is passed for the marker.
                val ctor = AudioUrlDto::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = ctor
                localConstructor = ctor
            } else {
                localConstructor = cachedConstructor;
            }

            localConstructor.newInstance(url, sampleRate, channels, fileSize, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AudioUrlDto?) {
        // A null value throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("url")
            nullableStringAdapter.toJson(writer, value.url)
            writer.name("sampleRate")
            nullableIntAdapter.toJson(writer, value.sampleRate)
            writer.name("channels")
            nullableIntAdapter.toJson(writer, value.channels)
            writer.name("fileSize")
            nullableIntAdapter.toJson(writer, value.fileSize)
            writer.endObject()
        }
    }
}
