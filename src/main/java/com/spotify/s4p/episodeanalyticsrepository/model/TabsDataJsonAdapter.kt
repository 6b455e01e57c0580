/*
 * Converts TabsData to and from JSON, reading "entity_title" as an optional string and "tabs" as a
 * list of Tab through a Moshi list adapter. Only entity_title has a default, so only it gets a
 * mask bit. tabs is required and throws when null or missing on either construction path. When
 * entity_title is absent, the cached default-argument constructor fills it in.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class TabsDataJsonAdapter(moshi: Moshi) : JsonAdapter<TabsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entity_title", "tabs")

    private val entityTitleAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "entityTitle")

    /**
     * Types.newParameterizedType builds the List<Tab> type, so Moshi supplies a collection adapter
     * that delegates each element to Tab's adapter.
     */
    private val tabsAdapter: JsonAdapter<List<Tab>> =
            moshi.adapter<List<Tab>>(Types.newParameterizedType(MutableList::class.java, Tab::class.java),
            emptySet(), "tabs")

    // Cached constructor with default-argument mask, used when entity_title was absent.
    @Volatile
    private var constructorRef: Constructor<TabsData>? = null

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("TabsData").append(')') }

    override fun fromJson(reader: JsonReader): TabsData {
        var entityTitle: String? = null
        var tabs: List<Tab>? = null
        // Only bit 0 is used, and it is cleared when entity_title is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    entityTitle = this.entityTitleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }

                // Reading tabs leaves the mask untouched because the constructor has no default
                // for it.
                1 -> tabs = this.tabsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabs",
                        "tabs", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared: entity_title was present, even as JSON null, so the
        // primary constructor suffices.
        return if (mask0 == 0xfffffffe.toInt()) {
            TabsData(
                entityTitle = entityTitle,
                tabs = tabs ?: throw Util.missingProperty("tabs", "tabs", reader)
            )
        } else {
            // Parameter types must match the constructor exactly: String, List, the int mask and
            // the marker class.
            val localConstructor: Constructor<TabsData> = this.constructorRef ?:
                    TabsData::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                    Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef =
                    it
                    }
            localConstructor.newInstance(
                entityTitle,
                tabs ?: throw Util.missingProperty("tabs", "tabs", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TabsData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entity_title")
        this.entityTitleAdapter.toJson(writer, value.entityTitle)
        writer.name("tabs")
        this.tabsAdapter.toJson(writer, value.tabs)
        writer.endObject()
    }
}
