package anchor.api.util

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import anchor.api.model.AudioPart
import io.realm.RealmObject

/**
 * Responsible for providing configuration for JSON [Gson] serialization / de-serialization.
 * Use this provider to ensure that a configured-consistent implementation is always used.
 */
class JsonConfigurationProvider {

    /**
     * Return a [Gson] object which is configured to ignore all fields of type [RealmObject] as well as
     * transform [AudioPart] to and from a plain JSON string.
     */
    fun getGsonConfiguration(): Gson {
        return GsonBuilder().apply {
            setExclusionStrategies(object : ExclusionStrategy {
                override fun shouldSkipField(f: FieldAttributes): Boolean {
                    // Matches only fields declared exactly as RealmObject; subclass-typed fields are
                    // still serialized.
                    return f.declaredClass == RealmObject::class.java
                }

                // No class is excluded as a whole; filtering is per field.
                override fun shouldSkipClass(clazz: Class<*>): Boolean {
                    return false
                }
            })
            // AudioPart is written as a bare JSON string, or as JSON null when the value or its
            // string is null.
            registerTypeAdapter(AudioPart::class.java, object : TypeAdapter<AudioPart>() {
                override fun write(out: JsonWriter, value: AudioPart?) {
                    out.value(value?.string)
                }

                override fun read(`in`: JsonReader): AudioPart {
                    val result = AudioPart()
                    if (`in`.peek() == JsonToken.NULL) {
                        `in`.nextNull()
                        return result
                    }
                    result.string = `in`.nextString()
                    return result
                }
            })
            // Null fields are written as explicit nulls instead of being omitted.
            serializeNulls()
        }.create()
    }
}
