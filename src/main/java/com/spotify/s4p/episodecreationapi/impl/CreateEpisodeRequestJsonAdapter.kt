/*
 * Converts CreateEpisodeRequest to and from a JSON object with the keys show_uri and hour_offset.
 * fromJson reads the object once. It requires show_uri and records in an int bit mask whether
 * hour_offset appeared. That mask decides whether the primary constructor is called or a
 * default-arguments constructor found by reflection and cached in cachedConstructor. toJson writes
 * both keys in a fixed order.
 */
package com.spotify.s4p.episodecreationapi.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 创建剧集请求的JSON适配器（由源码生成）
 *
 * 负责将CreateEpisodeRequest对象与JSON数据进行双向转换。
 * 支持null安全处理和默认值回退机制。
 */
class CreateEpisodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateEpisodeRequest>() {

    /**
     * JSON字段选项配置
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "show_uri",
        "hour_offset"
    )

    /**
     * showUri字段的类型适配器
     */
    private val showUriAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "showUri"
    )

    /**
     * hourOffset字段的可空类型适配器
     */
    private val hourOffsetAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "hourOffset"
    )

    /**
     * 带默认参数的构造器，首次需要时通过反射获取并缓存
     */
    @Volatile private var cachedConstructor: Constructor<CreateEpisodeRequest>? = null

    /**
     * A repeated key overwrites the earlier value. A show_uri that is present but null fails at
     * once with unexpectedNull. A show_uri that is absent fails only after the object is closed,
     * with missingProperty.
     */
    override fun fromJson(reader: JsonReader): CreateEpisodeRequest {
        reader.beginObject()
        var showUri: String? = null
        // Every bit starts set, meaning "use the default" for the matching constructor parameter.
        // Bit 1 (value 2) belongs to hourOffset, the second parameter.
        var bitField = -1
        var hourOffset: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    showUri = showUriAdapter.fromJson(reader)
                    if (showUri == null) {
                        throw Util.unexpectedNull(
                            "showUri",
                            "show_uri",
                            reader
                        )
                    }
                }
                1 -> {
                    hourOffset = hourOffsetAdapter.fromJson(reader)
                    // Clears bit 1, so -1 and -3 gives -3. The bit is cleared whatever value came
                    // back, so a null read here reaches the primary constructor as given rather
                    // than as the default.
                    bitField = bitField and -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // bitField为-3表示hour_offset已出现，可直接调用主构造器
        return if (bitField == -3) {
            if (showUri != null) {
                CreateEpisodeRequest(
                    showUri,
                    hourOffset
                )
            } else {
                throw Util.missingProperty("showUri", "show_uri", reader)
            }
        } else {
            // Taken when hour_offset never appeared: {"show_uri":"x"} leaves the mask at -1. The
            // lookup wants the fields, the int mask and the marker type. Two threads arriving
            // together may each look it up, and each uses the one it found.
            val localConstructor: Constructor<CreateEpisodeRequest> = cachedConstructor
                ?: CreateEpisodeRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            // With mask -1 the constructor applies hourOffset's declared default of null. The
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                showUri ?: throw Util.missingProperty("showUri", "show_uri", reader),
                hourOffset,
                bitField,
                null
            )
        }

    }

    override fun toJson(writer: JsonWriter, value_: CreateEpisodeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show_uri")
        showUriAdapter.toJson(writer, value_.showUri)
        writer.name("hour_offset")
        // A null hourOffset is passed to the Int adapter. Whether the key is then written with
        // null or dropped depends on the writer's null-serialization setting.
        hourOffsetAdapter.toJson(writer, value_.hourOffset)
        writer.endObject()
    }

    /**
     * The capacity of 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString() = buildString(42) {
        append("GeneratedJsonAdapter(").append("CreateEpisodeRequest").append(')')
    }
}
