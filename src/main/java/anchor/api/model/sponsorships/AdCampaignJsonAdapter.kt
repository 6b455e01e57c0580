/*
 * Converts AdCampaign objects to and from JSON objects for Moshi. Reading matches each key against
 * a fixed name table and decodes its value with one of five delegate adapters. It records in a bit
 * mask which constructor parameters that have defaults were seen. The mask then picks between a
 * direct constructor call and a reflective call to Kotlin's synthetic defaults constructor, which
 * is cached after its first lookup. Writing emits all seventeen properties in a fixed order.
 */
package anchor.api.model.sponsorships

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * The cached constructor is the only state kept between calls, so one instance can serve repeated
 * reads and writes.
 */
public class AdCampaignJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdCampaign>() {
  /**
   * Volatile, so a constructor stored during one thread's first fallback read is seen by later
   * reads on other threads. Two racing first reads just each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<AdCampaign>? = null

  /**
   * Position in this table is the index that selectName returns, so the when branches in fromJson
   * depend on this exact order. Inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adCampaignId", "campaignName",
      "campaignStatus", "isPaymentProcessorRequired", "isNotInterested", "campaignUrl",
      "isHouseAd", "currentImpressionCount", "currentAmountEarnedInCents",
      "revenuePerThousandInCents", "script", "details", "pricePerThousandInCents", "audioId",
      "exampleAudioId", "isMidrollRequired", "revenueValuesInCents")

  /**
   * Shared by every non-null Int property; the callers turn a JSON null from it into an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "adCampaignId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "campaignName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPaymentProcessorRequired")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null decodes to null instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentImpressionCount")

  private val onOffRpmValuesAdapter: JsonAdapter<OnOffRpmValues> = moshi.adapter(OnOffRpmValues::class.java,
      emptySet(), "revenueValuesInCents")

  public override fun toString(): String = "GeneratedJsonAdapter(AdCampaign)"

  public override fun fromJson(reader: JsonReader): AdCampaign {
    // Starts with all 32 bits set. Each present parameter that has a default clears the bit at its
    // constructor index (7 and 10 through 15), and bits still set later mean "use the Kotlin
    // default".
    var mask0 = -1
    var adCampaignId: Int? = null
    var campaignName: String? = null
    var campaignStatus: String? = null
    var isPaymentProcessorRequired: Boolean? = null
    var isNotInterested: Boolean? = null
    var campaignUrl: String? = null
    var isHouseAd: Boolean? = null
    var currentImpressionCount: Int? = null
    var currentAmountEarnedInCents: Int? = null
    var revenuePerThousandInCents: Int? = null
    var script: String? = null
    var details: String? = null
    var pricePerThousandInCents: Int? = null
    var audioId: Int? = null
    var exampleAudioId: Int? = null
    // Preset to false only so the array slot is non-null when the key is absent; bit 15 stays set
    // then, so the constructor applies its own default instead of this value.
    var isMidrollRequired: Boolean? = false
    var revenueValuesInCents: OnOffRpmValues? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated known key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present but null value for a non-null property fails at once with unexpectedNull. An
          // absent key is caught later by missingProperty.
          adCampaignId = intAdapter.fromJson(reader) ?: throw unexpectedNull("adCampaignId",
              "adCampaignId", reader)
        }
        // Nullable properties without defaults touch no mask bit, so absence and an explicit null
        // both leave null.
        1 -> campaignName = nullableStringAdapter.fromJson(reader)
        2 -> campaignStatus = nullableStringAdapter.fromJson(reader)
        3 -> {
          isPaymentProcessorRequired = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("isPaymentProcessorRequired", "isPaymentProcessorRequired",
                  reader)
        }
        4 -> {
          isNotInterested = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("isNotInterested", "isNotInterested", reader)
        }
        5 -> campaignUrl = nullableStringAdapter.fromJson(reader)
        6 -> {
          isHouseAd = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isHouseAd",
              "isHouseAd", reader)
        }
        7 -> {
          currentImpressionCount = nullableIntAdapter.fromJson(reader)
          // 0x80 is bit 7, the constructor index of currentImpressionCount. It is cleared even
          // when the value is JSON null.
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          currentAmountEarnedInCents = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("currentAmountEarnedInCents", "currentAmountEarnedInCents",
                  reader)
        }
        9 -> {
          revenuePerThousandInCents = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("revenuePerThousandInCents", "revenuePerThousandInCents",
                  reader)
        }
        10 -> {
          script = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          details = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          pricePerThousandInCents = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          audioId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          exampleAudioId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          isMidrollRequired = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("isMidrollRequired", "isMidrollRequired", reader)
          // The bit is cleared only after a non-null value, since a null has already thrown.
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          revenueValuesInCents = onOffRpmValuesAdapter.fromJson(reader) ?:
              throw unexpectedNull("revenueValuesInCents", "revenueValuesInCents", reader)
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xffff037f is -1 with bits 7 and 10 through 15 cleared, so this holds only when every
    // defaulted key was present. For example, a body lacking only script and audioId leaves
    // 0xffff277f and takes the reflective path.
    if (mask0 == 0xffff037f.toInt()) {
      // All parameters with defaults are present.
      @Suppress("CAST_NEVER_SUCCEEDS")
      return AdCampaign(
          adCampaignId = adCampaignId ?: throw missingProperty("adCampaignId", "adCampaignId",
              reader),
          campaignName = campaignName,
          campaignStatus = campaignStatus,
          isPaymentProcessorRequired = isPaymentProcessorRequired ?:
              throw missingProperty("isPaymentProcessorRequired", "isPaymentProcessorRequired",
              reader),
          isNotInterested = isNotInterested ?: throw missingProperty("isNotInterested",
              "isNotInterested", reader),
          campaignUrl = campaignUrl,
          isHouseAd = isHouseAd ?: throw missingProperty("isHouseAd", "isHouseAd", reader),
          currentImpressionCount = currentImpressionCount,
          currentAmountEarnedInCents = currentAmountEarnedInCents ?:
              throw missingProperty("currentAmountEarnedInCents", "currentAmountEarnedInCents",
              reader),
          revenuePerThousandInCents = revenuePerThousandInCents ?:
              throw missingProperty("revenuePerThousandInCents", "revenuePerThousandInCents",
              reader),
          script = script,
          details = details,
          pricePerThousandInCents = pricePerThousandInCents,
          audioId = audioId,
          exampleAudioId = exampleAudioId,
          isMidrollRequired = isMidrollRequired as Boolean,
          revenueValuesInCents = revenueValuesInCents ?:
              throw missingProperty("revenueValuesInCents", "revenueValuesInCents", reader)
      )
    }

    // Reflectively invoke the synthetic defaults constructor.
    val localConstructor: Constructor<AdCampaign> = this.constructorRef ?:
        AdCampaign::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, Boolean::class.javaPrimitiveType, OnOffRpmValues::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the looked-up constructor so later fallback reads skip the lookup. Its parameter
        // list must match the synthetic constructor exactly: primitive classes for non-null Int
        // and Boolean, boxed Integer for nullable Int, then the int mask and the marker type.
        this.constructorRef = it
      }
    // 19 slots: the 17 properties in constructor order, the mask at 17, and the marker slot at 18,
    // which is passed as null.
    val params: Array<Any?> = arrayOfNulls<Any?>(19)
    // Properties without defaults still throw missingProperty on this path, just as in the direct
    // branch.
    params[0] = adCampaignId ?: throw missingProperty("adCampaignId", "adCampaignId", reader)
    params[1] = campaignName
    params[2] = campaignStatus
    params[3] = isPaymentProcessorRequired ?: throw
        missingProperty("isPaymentProcessorRequired", "isPaymentProcessorRequired", reader)
    params[4] = isNotInterested ?: throw
        missingProperty("isNotInterested", "isNotInterested", reader)
    params[5] = campaignUrl
    params[6] = isHouseAd ?: throw missingProperty("isHouseAd", "isHouseAd", reader)
    params[7] = currentImpressionCount
    params[8] = currentAmountEarnedInCents ?: throw
        missingProperty("currentAmountEarnedInCents", "currentAmountEarnedInCents", reader)
    params[9] = revenuePerThousandInCents ?: throw
        missingProperty("revenuePerThousandInCents", "revenuePerThousandInCents", reader)
    params[10] = script
    params[11] = details
    params[12] = pricePerThousandInCents
    params[13] = audioId
    params[14] = exampleAudioId
    params[15] = isMidrollRequired
    params[16] = revenueValuesInCents ?: throw
        missingProperty("revenueValuesInCents", "revenueValuesInCents", reader)
    params[17] = mask0
    params[18] = null

    // Reflection wraps any exception thrown by the constructor in InvocationTargetException.
    @Suppress("UNCHECKED_CAST", "UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS")
    return localConstructor.newInstance(*params)
  }

  /**
   * Not null-safe, so nullable uses need nullSafe(). Every property is written, with nullable ones
   * passed through the nullable adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: AdCampaign?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adCampaignId")
    intAdapter.toJson(writer, value_.adCampaignId)
    writer.name("campaignName")
    nullableStringAdapter.toJson(writer, value_.campaignName)
    writer.name("campaignStatus")
    nullableStringAdapter.toJson(writer, value_.campaignStatus)
    writer.name("isPaymentProcessorRequired")
    booleanAdapter.toJson(writer, value_.isPaymentProcessorRequired)
    writer.name("isNotInterested")
    booleanAdapter.toJson(writer, value_.isNotInterested)
    writer.name("campaignUrl")
    nullableStringAdapter.toJson(writer, value_.campaignUrl)
    writer.name("isHouseAd")
    booleanAdapter.toJson(writer, value_.isHouseAd)
    writer.name("currentImpressionCount")
    nullableIntAdapter.toJson(writer, value_.currentImpressionCount)
    writer.name("currentAmountEarnedInCents")
    intAdapter.toJson(writer, value_.currentAmountEarnedInCents)
    writer.name("revenuePerThousandInCents")
    intAdapter.toJson(writer, value_.revenuePerThousandInCents)
    writer.name("script")
    nullableStringAdapter.toJson(writer, value_.script)
    writer.name("details")
    nullableStringAdapter.toJson(writer, value_.details)
    writer.name("pricePerThousandInCents")
    nullableIntAdapter.toJson(writer, value_.pricePerThousandInCents)
    writer.name("audioId")
    nullableIntAdapter.toJson(writer, value_.audioId)
    writer.name("exampleAudioId")
    nullableIntAdapter.toJson(writer, value_.exampleAudioId)
    writer.name("isMidrollRequired")
    booleanAdapter.toJson(writer, value_.isMidrollRequired)
    writer.name("revenueValuesInCents")
    onOffRpmValuesAdapter.toJson(writer, value_.revenueValuesInCents)
    writer.endObject()
  }
}
