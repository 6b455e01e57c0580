/*
 * Converts CreateEpisodeResponse to and from a JSON object whose single key, episodeUri, is
 * required and must not be null. fromJson consumes the whole object, ignoring any other keys, and
 * builds the response only after the closing brace. toJson writes the same single key back.
 */
package com.spotify.s4p.episodecreationapi.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 创建剧集响应数据的JSON适配器（由源码生成）
 *
 * 负责将JSON数据转换为CreateEpisodeResponse对象，处理字段映射和类型转换。
 * 支持必填字段验证，确保关键信息完整性。
 */
class CreateEpisodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateEpisodeResponse>() {

    /**
     * JSON字段选项配置
     *
     * 定义JSON字段与数据类属性的映射关系，使用驼峰命名而非蛇形命名。
     */
    private val options: JsonReader.Options = JsonReader.Options.of("episodeUri")

    /**
     * episodeUri字段的类型适配器
     *
     * 处理剧集URI的字符串类型转换。
     */
    private val episodeUriAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "episodeUri")

    /**
     * 从JSON读取并转换为CreateEpisodeResponse对象
     *
     * 解析剧集创建API响应中的数据结构，验证必填字段存在性。
     *
     * @param reader JSON数据读取器
     * @return 解析完成的CreateEpisodeResponse对象，包含剧集URI
     */
    override fun fromJson(reader: JsonReader): CreateEpisodeResponse {
        reader.beginObject()
        var episodeUri: String? = null
        // Unknown keys take the -1 branch and are skipped along with their values, so extra fields
        // in the payload do not stop parsing. A repeated episodeUri keeps the last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    episodeUri = episodeUriAdapter.fromJson(reader)
                    // An explicit null is reported here with the key name. This is separate from
                    // the missing-key error raised after the loop.
                    if (episodeUri == null) {
                        throw Util.unexpectedNull(
                            "episodeUri",
                            "episodeUri",
                            reader
                        )
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No default-constructor path exists here because the only property has no default, so an
        // absent key throws instead.
        return CreateEpisodeResponse(
            episodeUri
                ?: throw Util.missingProperty("episodeUri", "episodeUri", reader)
        )
    }

    /**
     * 将CreateEpisodeResponse对象写入JSON
     *
     * 将创建成功的剧集信息序列化为JSON格式。
     *
     * @param writer JSON数据写入器
     * @param value_ 要写入的CreateEpisodeResponse对象，不能为null
     * @throws NullPointerException 当value_为null时
     */
    override fun toJson(writer: JsonWriter, value_: CreateEpisodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episodeUri")
        episodeUriAdapter.toJson(writer, value_.episodeUri)
        writer.endObject()
    }

    /**
     * 返回JSON适配器的字符串表示
     *
     * 标识当前适配器处理的类型。
     *
     * @return 格式化的适配器描述字符串
     */
    override fun toString() = buildString(43) {
        // The capacity of 43 matches the result: 21 characters of prefix, 21 for the class name
        // and 1 for the closing parenthesis.
        append("GeneratedJsonAdapter(").append("CreateEpisodeResponse").append(')')
    }
}
