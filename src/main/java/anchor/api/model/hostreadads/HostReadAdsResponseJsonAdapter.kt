/*
 * Converts HostReadAdsResponse to and from a JSON object with five keys, handing each value to the
 * Moshi adapter for its type. fromJson reads keys in any order, skips unknown ones, and records in
 * a bitmask which of the four later keys appeared. It then builds the result either through the
 * plain constructor or through a reflected defaults constructor, which is looked up once and
 * cached in constructorRef. toJson always writes all five keys in one fixed order.
 */
package anchor.api.model.hostreadads

import anchor.api.model.sponsorships.AdCampaignsList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class HostReadAdsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HostReadAdsResponse>() {
    /**
     * The order of these names fixes the indexes that selectName returns, so it must match the
     * when branches 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stationId", "presentationState", "campaigns",
            "uniqueListeners", "published")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "stationId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "presentationState")

    private val nullableAdCampaignsListAdapter: JsonAdapter<AdCampaignsList?> =
        moshi.adapter(AdCampaignsList::class.java, emptySet(), "campaigns")

    private val nullableUniqueListenersResponseAdapter: JsonAdapter<UniqueListenersResponse?> =
        moshi.adapter(UniqueListenersResponse::class.java, emptySet(), "uniqueListeners")

    private val nullablePublishedResponseAdapter: JsonAdapter<PublishedResponse?> =
        moshi.adapter(PublishedResponse::class.java, emptySet(), "published")

    /**
     * Filled lazily on the first fromJson call that lacks a key; volatile makes the cached
     * constructor visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HostReadAdsResponse>? = null

    override fun fromJson(reader: JsonReader): HostReadAdsResponse {
        var stationId: Int? = null
        var presentationState: String? = null
        var campaigns: AdCampaignsList? = null
        var uniqueListeners: UniqueListenersResponse? = null
        var published: PublishedResponse? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // Reading stationId leaves the mask unchanged, so bit 0 is set whenever the
                // defaults constructor runs.
                0 -> stationId = nullableIntAdapter.fromJson(reader)
                1 -> {
                    presentationState = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    campaigns = nullableAdCampaignsListAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    uniqueListeners = nullableUniqueListenersResponseAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    published = nullablePublishedResponseAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2, 4, 8 and 16 cleared is -31, so this branch runs only when
        // presentationState, campaigns, uniqueListeners and published were all present.
        if (mask == -31) {
            return HostReadAdsResponse(
                stationId = stationId,
                presentationState = presentationState,
                campaigns = campaigns,
                uniqueListeners = uniqueListeners,
                published = published
            )
        } else {
            // Missing values fall back to the defaults through the synthetic constructor
            val localConstructor: Constructor<HostReadAdsResponse> =
                this.constructorRef ?:
                    HostReadAdsResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            String::class.java, AdCampaignsList::class.java,
                            UniqueListenersResponse::class.java, PublishedResponse::class.java,
                            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Caches the lookup so that later calls skip reflection.
                        this.constructorRef = it
                    }
            // The mask goes in after the five values. A set bit makes Kotlin use the declared
            // default for that parameter; for example, JSON with only campaigns gives -1 and not
            // 4, which is -5, so the other three tracked parameters take their defaults.
            return localConstructor.newInstance(stationId, presentationState, campaigns,
                    uniqueListeners, published, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HostReadAdsResponse?) {
        if (value_ == null) {
            // Null is not written here; callers that need it must wrap the adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stationId")
        this.nullableIntAdapter.toJson(writer, value_.stationId)
        writer.name("presentationState")
        this.nullableStringAdapter.toJson(writer, value_.presentationState)
        writer.name("campaigns")
        this.nullableAdCampaignsListAdapter.toJson(writer, value_.campaigns)
        writer.name("uniqueListeners")
        this.nullableUniqueListenersResponseAdapter.toJson(writer, value_.uniqueListeners)
        writer.name("published")
        this.nullablePublishedResponseAdapter.toJson(writer, value_.published)
        writer.endObject()
    }

    /**
     * This label shows up when the adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(HostReadAdsResponse)"
}
