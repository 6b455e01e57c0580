/*
 * Converts ChaptersResponse to and from a JSON object with the single optional key chapters. The
 * list is parsed by the adapter Moshi builds for a List of ChapterItemResponse, so each element
 * follows that type's rules. A bit mask records whether the key appeared; that picks the primary
 * constructor or a cached, reflected default-arguments constructor. toJson always writes the
 * chapters key.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 章节响应数据的JSON适配器（由源码生成）
 *
 * 负责将JSON数据转换为ChaptersResponse对象，处理字段映射和类型转换。
 * 支持各种字段的null安全处理和默认值回退。
 */
class ChaptersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChaptersResponse>() {

    /**
     * JSON字段选项配置
     *
     * 定义JSON字段与数据类属性的映射关系。
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chapters")

    /**
     * chapters字段的可空类型适配器
     *
     * 处理章节列表数据的解析，支持null值。
     */
    private val chaptersAdapter: JsonAdapter<List<ChapterItemResponse>> =
        moshi.adapter<List<ChapterItemResponse>>(
            Types.newParameterizedType(
                MutableList::class.java,
                ChapterItemResponse::class.java
            ),
            emptySet(),
            "chaptersList"
        )

    /**
     * 带默认参数的构造器，首次需要时通过反射获取并缓存
     */
    @Volatile
    private var cachedConstructor: Constructor<ChaptersResponse>? = null

    /**
     * 从JSON读取并转换为ChaptersResponse对象
     *
     * 解析章节数据结构，支持空数据处理。
     *
     * @param reader JSON数据读取器
     * @return 解析完成的ChaptersResponse对象，包含章节列表
     */
    override fun fromJson(reader: JsonReader): ChaptersResponse {
        reader.beginObject()
        // Bit 0 (value 1) stands for chaptersList, the only constructor parameter. A set bit means
        // the declared default is used.
        var bitField = -1
        var chaptersList: List<ChapterItemResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Any element that cannot become a ChapterItemResponse, such as one without a
                    // title, makes this call throw and aborts the whole read.
                    chaptersList = chaptersAdapter.fromJson(reader)
                    // -1 and -2 gives -2. The bit is cleared even for "chapters": null, so an
                    // explicit null is passed on as given.
                    bitField = bitField and -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // bitField为-2表示chapters已出现，可直接调用主构造器
        return if (bitField == -2) {
            // Reached for {"chapters": [...]} or {"chapters": null}. Either way the value read is
            // used directly.
            ChaptersResponse(
                chaptersList
            )
        } else {
            // Reached for {} or when only unknown keys appear, with the mask still -1. The
            // synthetic constructor takes the List, the int mask and the marker type. Concurrent
            // first calls may each look it up.
            val localConstructor: Constructor<ChaptersResponse> = cachedConstructor
                ?: ChaptersResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            // Mask -1 makes the constructor apply the default of null, and the trailing null fills
            // the marker parameter.
            localConstructor.newInstance(chaptersList, bitField, null)
        }
    }

    /**
     * 将ChaptersResponse对象写入JSON
     *
     * 将章节列表转换为JSON格式。
     *
     * @param writer JSON数据写入器
     * @param value_ 要写入的ChaptersResponse对象，不能为null
     * @throws NullPointerException 当value_为null时
     */
    override fun toJson(writer: JsonWriter, value_: ChaptersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chapters")
        // A null list goes to the list adapter. Whether "chapters" is then written as null or
        // omitted depends on the writer's null-serialization setting.
        chaptersAdapter.toJson(writer, value_.chaptersList)
        writer.endObject()
    }

    /**
     * 返回JSON适配器的字符串表示
     *
     * @return 格式化的适配器描述字符串
     */
    override fun toString() = buildString(38) {
        // The capacity of 38 is exact: 21 for the prefix, 16 for ChaptersResponse and 1 for ")".
        append("GeneratedJsonAdapter(").append("ChaptersResponse").append(')')
    }
}
