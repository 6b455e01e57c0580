/*
 * Reads and writes ProductEligibilityTrackerCard as a JSON object with the keys "product",
 * "web_redirect_url" and "requirements". fromJson fills one nullable local per key as the keys
 * arrive, in any order, and checks them all after endObject, so a single pass handles reordered
 * input. toJson always emits the three keys in that fixed order.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import p.Requirement
import app.core.Strings2
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ProductEligibilityTrackerCardJsonAdapter(moshi: Moshi) : JsonAdapter<ProductEligibilityTrackerCard>() {
    /**
     * Order matters here: selectName returns the index into this list, and the when branches in
     * fromJson map 0, 1 and 2 to these keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product", "web_redirect_url", "requirements")

    /**
     * One adapter serves both string keys, product and web_redirect_url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "product")

    /**
     * How each element is decoded depends on the adapter Moshi supplies for Requirement.
     */
    private val requirementsAdapter: JsonAdapter<List<Requirement>> = moshi.adapter(Types.newParameterizedType(List::class.java, Requirement::class.java), emptySet(), "requirements")

    override fun fromJson(reader: JsonReader): ProductEligibilityTrackerCard {
        var _product: String? = null
        var _url: String? = null
        var _requirements: List<Requirement>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    _product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
                1 ->
                    _url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "web_redirect_url", reader)
                2 ->
                    _requirements = requirementsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requirements", "requirements", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"product":"a","requirements":[]} reaches here with _url null, so
        // missingProperty reports url/web_redirect_url. An explicit "web_redirect_url": null fails
        // earlier, inside the loop.
        return ProductEligibilityTrackerCard(
                _product ?: throw Util.missingProperty("product", "product", reader),
                _url ?: throw Util.missingProperty("url", "web_redirect_url", reader),
                _requirements ?: throw Util.missingProperty("requirements", "requirements", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductEligibilityTrackerCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product")
        stringAdapter.toJson(writer, value.product)
        writer.name("web_redirect_url")
        stringAdapter.toJson(writer, value.url)
        writer.name("requirements")
        requirementsAdapter.toJson(writer, value.requirements)
        writer.endObject()
    }

    override fun toString(): String = Strings2.build(51, "GeneratedJsonAdapter(ProductEligibilityTrackerCard)")
}
