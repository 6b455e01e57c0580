/*
 * Converts ChapterItemResponse to and from a JSON object with the keys title and startTimeMs.
 * fromJson requires title and uses an int bit mask to note whether startTimeMs appeared. With the
 * key present it calls the primary constructor; otherwise it uses a reflected default-arguments
 * constructor, cached in cachedConstructor after the first lookup. toJson writes both keys in a
 * fixed order.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 章节项响应数据的JSON适配器（由源码生成）
 *
 * 负责将JSON数据转换为ChapterItemResponse对象，处理字段映射和类型转换。
 * 支持必填字段验证，确保数据完整性。
 */
class ChapterItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChapterItemResponse>() {

    /**
     * JSON字段选项配置
     *
     * 定义JSON字段与数据类属性的映射关系，使用驼峰命名。
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "startTimeMs"
    )

    /**
     * title字段的类型适配器
     */
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")


    /**
     * 带默认参数的构造器，首次需要时通过反射获取并缓存
     */
    @Volatile
    private var cachedConstructor: Constructor<ChapterItemResponse>? = null
    
    /**
     * startTime字段的可空类型适配器
     */
    private val startTimeAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "startTime"
    )

    /**
     * Keys may come in any order and a repeated key overwrites the earlier value. A null title
     * throws at once, while a missing title throws only after the closing brace.
     */
    override fun fromJson(reader: JsonReader): ChapterItemResponse {
        reader.beginObject()
        var title: String? = null
        // All bits start set, meaning "default" for each constructor parameter. Bit 1 (value 2)
        // stands for startTime, the second parameter.
        var bitField = -1
        var startTime: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = titleAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader
                        )
                    }
                }
                1 -> {
                    startTime = startTimeAdapter.fromJson(reader)
                    // Clears bit 1, so -1 and -3 gives -3. This happens even when the value read
                    // is null, which then reaches the primary constructor as given.
                    bitField = bitField and -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // bitField为-3表示startTimeMs已出现，可直接调用主构造器
        return if (bitField == -3) {
            if (title != null) {
                ChapterItemResponse(
                    title,
                    startTime
                )
            } else {
                throw Util.missingProperty("title", "title", reader)
            }
        } else {
            // Taken when startTimeMs was absent: {"title":"Intro"} leaves the mask at -1. The
            // synthetic constructor takes String, Long, the int mask and the marker type.
            // Concurrent first calls may each look it up, and each uses its own result.
            val localConstructor: Constructor<ChapterItemResponse> = cachedConstructor
                ?: ChapterItemResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            // Mask -1 makes the constructor apply startTime's default of null. The last argument
            // fills the marker slot.
            localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                startTime,
                bitField,
                null
            )
        }

    }

    override fun toJson(writer: JsonWriter, value_: ChapterItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("startTimeMs")
        // A null startTime goes to the Long adapter. Whether startTimeMs is then emitted as null
        // or left out depends on the writer's null-serialization setting.
        startTimeAdapter.toJson(writer, value_.startTime)
        writer.endObject()
    }

    /**
     * The capacity of 41 is exact: 21 for the prefix, 19 for ChapterItemResponse and 1 for ")".
     */
    override fun toString() = buildString(41) {
        append("GeneratedJsonAdapter(").append("ChapterItemResponse").append(')')
    }
}
