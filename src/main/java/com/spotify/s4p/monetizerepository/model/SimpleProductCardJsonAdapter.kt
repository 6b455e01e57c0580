/*
 * Converts SimpleProductCard to and from a JSON object with the string keys "product", "type" and
 * "web_redirect_url". All three share one String adapter. fromJson fills a nullable local per key
 * in any order, ignores unrecognised keys, and after the closing brace throws for any key that
 * never appeared. toJson emits the keys in the order above.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util

internal class SimpleProductCardJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleProductCard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("product", "type", "web_redirect_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "product")

    override fun fromJson(reader: JsonReader): SimpleProductCard {
        var _product: String? = null
        var _type: String? = null
        var _url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0, 1 and 2 follow the options order of product, type and web_redirect_url. A key
            // given twice keeps its later value.
            when (reader.selectName(options)) {
                0 ->
                    _product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
                1 ->
                    _type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 ->
                    _url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "web_redirect_url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"web_redirect_url":"u","product":"p","type":"t"} builds
        // SimpleProductCard("p","t","u") despite the input order, because values are placed by
        // key, not by position.
        return SimpleProductCard(
                _product ?: throw Util.missingProperty("product", "product", reader),
                _type ?: throw Util.missingProperty("type", "type", reader),
                _url ?: throw Util.missingProperty("url", "web_redirect_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SimpleProductCard?) {
        // Null input throws instead of writing null; use nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product")
        stringAdapter.toJson(writer, value.product)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("web_redirect_url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = Strings2.build(39, "GeneratedJsonAdapter(SimpleProductCard)")
}
