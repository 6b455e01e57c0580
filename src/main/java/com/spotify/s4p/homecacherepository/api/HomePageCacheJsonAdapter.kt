/*
 * Converts HomePageCache to and from JSON with Moshi, handing each known key to the adapter for
 * its property type and skipping unknown keys. fromJson records in a bit mask which keys were
 * seen. When all three keys are seen it calls the ordinary constructor. Otherwise it calls,
 * through reflection, the constructor that takes the mask and fills the unseen properties with
 * their defaults. toJson always writes all three names in a fixed order.
 */
package com.spotify.s4p.homecacherepository.api

import com.spotify.s4p.analyticscommon.model.AnalyticsOverviewResponse.AnalyticsOverviewResponseData
import com.spotify.s4p.analyticscommon.model.TabsData
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class HomePageCacheJsonAdapter(moshi: Moshi) : JsonAdapter<HomePageCache>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so the order
   * must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "showUri",
      "tabsData",
      "overviewDataV2"
  )

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "showUri")

  private val tabsDataAdapter: JsonAdapter<TabsData?> = moshi.adapter<TabsData?>(TabsData::class.java,
      emptySet(), "tabsData")

  private val overviewDataV2Adapter: JsonAdapter<AnalyticsOverviewResponseData?> =
      moshi.adapter<AnalyticsOverviewResponseData?>(AnalyticsOverviewResponseData::class.java,
      emptySet(), "overviewDataV2")

  /**
   * Read and written from any thread. If two threads race, the worst case is that both look up the
   * constructor.
   */
  @Volatile
  private var constructorCache: Constructor<HomePageCache>? = null

  public override fun fromJson(reader: JsonReader): HomePageCache? {
    // All bits start set, and each key that is read clears its own bit (bit 0 showUri, bit 1
    // tabsData, bit 2 overviewDataV2). A key present with a JSON null still clears its bit.
    var mask = -1
    var showUri: String? = null
    var tabsData: TabsData? = null
    var overviewDataV2: AnalyticsOverviewResponseData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is consumed with its whole value so the loop stays aligned on the next
          // name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          showUri = stringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          tabsData = tabsDataAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          overviewDataV2 = overviewDataV2Adapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // All three keys read leaves only bits 0 to 2 cleared, which matches 0x7.inv(). If only
    // showUri was read, the mask is -2 (bits 1 and 2 still set), so the else path runs.
    return if (mask == 0x7.inv().toInt()) {
      HomePageCache(
          showUri = showUri,
          tabsData = tabsData,
          overviewDataV2 = overviewDataV2
      )
    } else {
      // The reflective constructor takes the three values, the mask and a marker argument. Set
      // bits in the mask mark the parameters that take their Kotlin defaults. The lookup is cached
      // after the first use.
      val localConstructor: Constructor<HomePageCache> = constructorCache ?:
          HomePageCache::class.java.getDeclaredConstructor(String::class.java,
          TabsData::class.java, AnalyticsOverviewResponseData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorCache = it
      }
      // With mask -2, tabsData and overviewDataV2 come out as null from their defaults, whatever
      // locals are passed for them.
      localConstructor.newInstance(
          showUri,
          tabsData,
          overviewDataV2,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: HomePageCache?) {
    if (value_ == null) {
      // A null root value is rejected here rather than written. Callers that need nulls must wrap
      // the adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showUri")
    stringAdapter.toJson(writer, value_.showUri)
    writer.name("tabsData")
    tabsDataAdapter.toJson(writer, value_.tabsData)
    writer.name("overviewDataV2")
    overviewDataV2Adapter.toJson(writer, value_.overviewDataV2)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("HomePageCache").append(')')
  }
}
