/*
 * Converts OptionsV2Thumbnail to and from a JSON object with images, source, ingestionStatus,
 * thumbnailType and error. fromJson reads each key through its own adapter into a nullable local
 * and skips unknown keys. The four required values reject explicit nulls and must all be present
 * once the object closes. Only error has a default, so mask tracks just that key. When error is
 * missing, construction goes through a reflective constructor cached in constructorCache. toJson
 * writes all five keys, error included even when null.
 */
package com.spotify.s4p.episodesrepository.model

import app.core.LoadStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.ThumbnailSource
import app.core.ThumbnailType
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OptionsV2ThumbnailJsonAdapter(moshi: Moshi) : JsonAdapter<OptionsV2Thumbnail>() {
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("OptionsV2Thumbnail")
        append(')')
    }

    /**
     * The position of each name is the index selectName returns, matching when branches 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("images", "source", "ingestionStatus", "thumbnailType",
            "error")

    /**
     * Types.newParameterizedType builds the List<OptionsV2Image> type, so Moshi supplies a list
     * adapter that reads each element as an OptionsV2Image.
     */
    private val listOfOptionsV2ImageAdapter: JsonAdapter<List<OptionsV2Image>> =
        moshi.adapter<List<OptionsV2Image>>(Types.newParameterizedType(List::class.java,
            OptionsV2Image::class.java), emptySet(), "images")

    private val thumbnailSourceAdapter: JsonAdapter<ThumbnailSource> = moshi.adapter<ThumbnailSource>(ThumbnailSource::class.java,
            emptySet(), "source")

    private val ingestionStatusAdapter: JsonAdapter<LoadStatus> = moshi.adapter<LoadStatus>(LoadStatus::class.java,
            emptySet(), "ingestionStatus")

    private val thumbnailTypeAdapter: JsonAdapter<ThumbnailType> =
        moshi.adapter<ThumbnailType>(ThumbnailType::class.java, emptySet(), "thumbnailType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "error")

    @Volatile
    private var constructorCache: Constructor<OptionsV2Thumbnail>? = null

    public override fun fromJson(reader: JsonReader): OptionsV2Thumbnail {
        reader.beginObject()
        var images: List<OptionsV2Image>? = null
        var source: ThumbnailSource? = null
        var ingestionStatus: LoadStatus? = null
        var thumbnailType: ThumbnailType? = null
        var error: String? = null
        // error is the fifth constructor parameter, so it owns bit 4: clearing it gives
        // 0xffffffef. Bits 0 to 3 are never cleared, because those parameters have no defaults.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws unexpectedNull, but an empty array is accepted as an
                    // empty list.
                    images = listOfOptionsV2ImageAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("images", "images", reader)
                }
                1 -> {
                    source = thumbnailSourceAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("source", "source", reader)
                }
                2 -> {
                    ingestionStatus = ingestionStatusAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("ingestionStatus", "ingestionStatus", reader)
                }
                3 -> {
                    thumbnailType = thumbnailTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("thumbnailType", "thumbnailType", reader)
                }
                4 -> {
                    // An explicit JSON null is accepted and still clears bit 4, counting as
                    // present.
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // Example: a JSON object with all five keys, error being null, ends with mask 0xffffffef
        // and is built directly. The same object without error keeps mask at -1 and goes to the
        // reflective branch, where error takes its default.
        if (mask == 0xffffffef.toInt()) {
            if (images == null) {
                throw Util.missingProperty("images", "images", reader)
            }
            if (source == null) {
                throw Util.missingProperty("source", "source", reader)
            }
            if (ingestionStatus == null) {
                throw Util.missingProperty("ingestionStatus", "ingestionStatus", reader)
            }
            if (thumbnailType == null) {
                throw Util.missingProperty("thumbnailType", "thumbnailType", reader)
            }
            return OptionsV2Thumbnail(
                images = images,
                source = source,
                ingestionStatus = ingestionStatus,
                thumbnailType = thumbnailType,
                error = error
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OptionsV2Thumbnail> = this.constructorCache ?:
                    OptionsV2Thumbnail::class.java.getDeclaredConstructor(
                        List::class.java,
                        ThumbnailSource::class.java,
                    LoadStatus::class.java,
                ThumbnailType::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorCache = it
            }
            // Checked before newInstance so a missing required key fails with missingProperty and
            // its name.
            if (images == null) {
                throw Util.missingProperty("images", "images", reader)
            }
            if (source == null) {
                throw Util.missingProperty("source", "source", reader)
            }
            if (ingestionStatus == null) {
                throw Util.missingProperty("ingestionStatus", "ingestionStatus", reader)
            }
            if (thumbnailType == null) {
                throw Util.missingProperty("thumbnailType", "thumbnailType", reader)
            }
            // Argument order matches the parameter types of the lookup. The mask tells the
            // constructor to apply the default for error when bit 4 is still set, and the last
            // null fills the marker parameter.
            return localConstructor.newInstance(
                images,
                source,
                ingestionStatus,
                thumbnailType,
                error,
                mask,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: OptionsV2Thumbnail?) {
        // Null cannot be written directly; callers wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("images")
        listOfOptionsV2ImageAdapter.toJson(writer, value_.images)
        writer.name("source")
        thumbnailSourceAdapter.toJson(writer, value_.source)
        writer.name("ingestionStatus")
        ingestionStatusAdapter.toJson(writer, value_.ingestionStatus)
        writer.name("thumbnailType")
        thumbnailTypeAdapter.toJson(writer, value_.thumbnailType)
        // error is written on every call and passed to the writer as null when absent.
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
