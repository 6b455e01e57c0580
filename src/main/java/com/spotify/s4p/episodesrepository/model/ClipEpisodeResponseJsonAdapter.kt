/*
 * Converts ClipEpisodeResponse to and from a JSON object with the required keys title and uri. One
 * String adapter serves both fields because both are plain non-null strings. fromJson rejects an
 * explicit null as soon as it is read and a missing key only after the whole object has been
 * consumed. toJson writes title first, then uri.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 剪辑剧集响应数据的JSON适配器（由源码生成）
 *
 * 负责将JSON数据转换为ClipEpisodeResponse对象，处理字段映射和类型转换。
 * 支持必填字段验证，确保关键信息完整性。
 */
class ClipEpisodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClipEpisodeResponse>() {

    /**
     * JSON字段选项配置
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "uri")

    /**
     * String类型的适配器
     *
     * 用于title和uri字段的类型转换。
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * 从JSON读取并转换为ClipEpisodeResponse对象
     *
     * 解析剪辑结果数据结构，验证必填字段存在性。
     *
     * @param reader JSON数据读取器
     * @return 解析完成的ClipEpisodeResponse对象，包含剪辑标题和URI
     */
    override fun fromJson(reader: JsonReader): ClipEpisodeResponse {
        // Both locals start null, and null here means "not seen yet". The check after the loop
        // relies on this.
        reader.beginObject()
        var title: String? = null
        var uri: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // title and uri share this adapter. The "title" name given when it was created
                    // does not limit it to that field.
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader
                        )
                    }
                }
                1 -> {
                    // A repeated uri key overwrites the earlier value, as does a repeated title.
                    uri = stringAdapter.fromJson(reader)
                    if (uri == null) {
                        throw Util.unexpectedNull(
                            "uri",
                            "uri",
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
        // The arguments are checked in order, so when both keys are missing the error names title.
        return ClipEpisodeResponse(
            title
                ?: throw Util.missingProperty(
                    "title",
                    "title",
                    reader
                ),
            uri ?: throw Util.missingProperty("uri", "uri", reader)
        )
    }

    /**
     * 将ClipEpisodeResponse对象写入JSON
     *
     * 将剪辑结果序列化为JSON格式。
     *
     * @param writer JSON数据写入器
     * @param value_ 要写入的ClipEpisodeResponse对象，不能为null
     * @throws NullPointerException 当value_为null时
     */
    override fun toJson(writer: JsonWriter, value_: ClipEpisodeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        // Both fields are non-null in the data class, so the shared adapter never receives null
        // here.
        stringAdapter.toJson(writer, value_.title)
        writer.name("uri")
        stringAdapter.toJson(writer, value_.uri)
        writer.endObject()
    }

    /**
     * 返回JSON适配器的字符串表示
     *
     * @return 格式化的适配器描述字符串
     */
    override fun toString() = buildString(41) {
        // The capacity of 41 is exact: 21 for the prefix, 19 for ClipEpisodeResponse and 1 for
        // ")".
        append("GeneratedJsonAdapter(").append("ClipEpisodeResponse").append(')')
    }
}
