/*
 * Converts a Wallet to and from a JSON object with thirteen named fields, using Moshi adapters for
 * boolean, int, nullable string and nullable PaymentSources values. fromJson reads each field into
 * a local variable and uses a bit mask to record whether currency and sources appeared. It then
 * builds the Wallet through its primary constructor when both appeared. Otherwise it uses a
 * reflectively looked-up defaults constructor, cached in constructorRef. toJson writes every field
 * back in a fixed order, and the cached constructor is the only state kept between calls.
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
 * A [JsonAdapter] that reads and writes [Wallet] as JSON.
 */
class WalletJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Wallet>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order; reordering or inserting a name shifts the meaning of every branch
     * after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hasEverActivatedCampaign",
        "isStripeOnboardingCompleted",
        "currentWalletAmountInCents",
        "allTimeWalletAmountInCents",
        "isPayoutEnabled",
        "pendingWalletAmountInCents",
        "normalPayoutProcessingFeeInCents",
        "instantPayoutProcessingFeeInCents",
        "isInstantPayoutAvailable",
        "areStripeRequirementsMet",
        "stripeDashboardURL",
        "currency",
        "sources",
    )

    /**
     * One adapter per value type is shared by every field of that type; the trailing name is used
     * by Moshi only when reporting a failed adapter lookup, it does not tie the adapter to that
     * field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasEverActivatedCampaign")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "currentWalletAmountInCents")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "stripeDashboardURL")
    private val nullablePaymentSourcesAdapter: JsonAdapter<PaymentSources?> = moshi.adapter(PaymentSources::class.java, emptySet(), "sources")

    /**
     * Filled on the first trip through the defaults path so the reflective lookup is done once;
     * concurrent first calls may each look it up, and since every lookup yields an equivalent
     * constructor the later write changes nothing.
     */
    @Volatile
    private var constructorRef: Constructor<Wallet>? = null

    /**
     * Gives the adapter a readable name in Moshi diagnostics; 31 is only the builder's initial
     * capacity.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Wallet").append(')')
    }

    override fun fromJson(reader: JsonReader): Wallet {
        var hasEverActivatedCampaign: Boolean? = null
        var isStripeOnboardingCompleted: Boolean? = null
        var currentWalletAmountInCents: Int? = null
        var allTimeWalletAmountInCents: Int? = null
        var isPayoutEnabled: Boolean? = null
        var pendingWalletAmountInCents: Int? = null
        var normalPayoutProcessingFeeInCents: Int? = null
        var instantPayoutProcessingFeeInCents: Int? = null
        var isInstantPayoutAvailable: Boolean? = null
        var areStripeRequirementsMet: Boolean? = null
        var stripeDashboardURL: String? = null
        var currency: String? = null
        var sources: PaymentSources? = null
        // All bits start set, and a cleared bit marks a constructor parameter whose value came
        // from the JSON; only bit 11 (currency) and bit 12 (sources) are ever cleared here.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, so the last occurrence overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so skipName is
                    // required before skipValue discards the value, nested objects or arrays
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hasEverActivatedCampaign = booleanAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // while a key that is absent altogether is only caught after the loop by
                    // missingProperty.
                    if (hasEverActivatedCampaign == null) {
                        throw unexpectedNull("hasEverActivatedCampaign", "hasEverActivatedCampaign", reader)
                    }
                }
                1 -> {
                    isStripeOnboardingCompleted = booleanAdapter.fromJson(reader)
                    if (isStripeOnboardingCompleted == null) {
                        throw unexpectedNull("isStripeOnboardingCompleted", "isStripeOnboardingCompleted", reader)
                    }
                }
                2 -> {
                    currentWalletAmountInCents = intAdapter.fromJson(reader)
                    if (currentWalletAmountInCents == null) {
                        throw unexpectedNull("currentWalletAmountInCents", "currentWalletAmountInCents", reader)
                    }
                }
                3 -> {
                    allTimeWalletAmountInCents = intAdapter.fromJson(reader)
                    if (allTimeWalletAmountInCents == null) {
                        throw unexpectedNull("allTimeWalletAmountInCents", "allTimeWalletAmountInCents", reader)
                    }
                }
                4 -> {
                    isPayoutEnabled = booleanAdapter.fromJson(reader)
                    if (isPayoutEnabled == null) {
                        throw unexpectedNull("isPayoutEnabled", "isPayoutEnabled", reader)
                    }
                }
                5 -> {
                    pendingWalletAmountInCents = intAdapter.fromJson(reader)
                    if (pendingWalletAmountInCents == null) {
                        throw unexpectedNull("pendingWalletAmountInCents", "pendingWalletAmountInCents", reader)
                    }
                }
                6 -> {
                    normalPayoutProcessingFeeInCents = intAdapter.fromJson(reader)
                    if (normalPayoutProcessingFeeInCents == null) {
                        throw unexpectedNull("normalPayoutProcessingFeeInCents", "normalPayoutProcessingFeeInCents", reader)
                    }
                }
                7 -> {
                    instantPayoutProcessingFeeInCents = intAdapter.fromJson(reader)
                    if (instantPayoutProcessingFeeInCents == null) {
                        throw unexpectedNull("instantPayoutProcessingFeeInCents", "instantPayoutProcessingFeeInCents", reader)
                    }
                }
                8 -> {
                    isInstantPayoutAvailable = booleanAdapter.fromJson(reader)
                    if (isInstantPayoutAvailable == null) {
                        throw unexpectedNull("isInstantPayoutAvailable", "isInstantPayoutAvailable", reader)
                    }
                }
                9 -> {
                    areStripeRequirementsMet = booleanAdapter.fromJson(reader)
                    if (areStripeRequirementsMet == null) {
                        throw unexpectedNull("areStripeRequirementsMet", "areStripeRequirementsMet", reader)
                    }
                }
                10 -> {
                    // stripeDashboardURL accepts null and leaves the mask untouched, so an absent
                    // key and an explicit null both end as null.
                    stripeDashboardURL = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit
                    // "currency": null passes null to the constructor rather than letting Wallet
                    // fill in its default.
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    sources = nullablePaymentSourcesAdapter.fromJson(reader)
                    // With both bits cleared, mask0 is -1 - 0x800 - 0x1000 = -6145, the value
                    // tested below; reading only currency leaves -2049, only sources -4097,
                    // neither -1, and each of those routes to the defaults constructor.
                    mask0 = mask0 and 0x1000.inv()
                }
            }
        }
        // Required fields are checked only after the whole object is consumed, and the first
        // absent one in parameter order is the one reported.
        reader.endObject()

        // Both defaulted fields were read, so the primary constructor can be called directly.
        if (mask0 == -6145) {
            @Suppress("UNCHECKED_CAST")
            return Wallet(
                hasEverActivatedCampaign = hasEverActivatedCampaign ?: throw missingProperty("hasEverActivatedCampaign", "hasEverActivatedCampaign", reader),
                isStripeOnboardingCompleted = isStripeOnboardingCompleted ?: throw missingProperty("isStripeOnboardingCompleted", "isStripeOnboardingCompleted", reader),
                currentWalletAmountInCents = currentWalletAmountInCents ?: throw missingProperty("currentWalletAmountInCents", "currentWalletAmountInCents", reader),
                allTimeWalletAmountInCents = allTimeWalletAmountInCents ?: throw missingProperty("allTimeWalletAmountInCents", "allTimeWalletAmountInCents", reader),
                isPayoutEnabled = isPayoutEnabled ?: throw missingProperty("isPayoutEnabled", "isPayoutEnabled", reader),
                pendingWalletAmountInCents = pendingWalletAmountInCents ?: throw missingProperty("pendingWalletAmountInCents", "pendingWalletAmountInCents", reader),
                normalPayoutProcessingFeeInCents = normalPayoutProcessingFeeInCents ?: throw missingProperty("normalPayoutProcessingFeeInCents", "normalPayoutProcessingFeeInCents", reader),
                instantPayoutProcessingFeeInCents = instantPayoutProcessingFeeInCents ?: throw missingProperty("instantPayoutProcessingFeeInCents", "instantPayoutProcessingFeeInCents", reader),
                isInstantPayoutAvailable = isInstantPayoutAvailable ?: throw missingProperty("isInstantPayoutAvailable", "isInstantPayoutAvailable", reader),
                areStripeRequirementsMet = areStripeRequirementsMet ?: throw missingProperty("areStripeRequirementsMet", "areStripeRequirementsMet", reader),
                stripeDashboardURL = stripeDashboardURL,
                currency = currency,
                sources = sources,
            )
        }

        // Otherwise use the synthetic defaults constructor, which takes the mask and a marker.
        val localConstructor: Constructor<Wallet> = this.constructorRef ?: Wallet::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            PaymentSources::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }

        // Arguments must match the parameter types looked up above in count and order: the
        // thirteen values, then mask0, whose still-set bits make the constructor use Wallet's
        // defaults, then null for the marker parameter. Missing required fields still throw
        // missingProperty before the call, and the boxed values are unboxed by reflection into the
        // primitive parameters.
        return localConstructor.newInstance(
            hasEverActivatedCampaign ?: throw missingProperty("hasEverActivatedCampaign", "hasEverActivatedCampaign", reader),
            isStripeOnboardingCompleted ?: throw missingProperty("isStripeOnboardingCompleted", "isStripeOnboardingCompleted", reader),
            currentWalletAmountInCents ?: throw missingProperty("currentWalletAmountInCents", "currentWalletAmountInCents", reader),
            allTimeWalletAmountInCents ?: throw missingProperty("allTimeWalletAmountInCents", "allTimeWalletAmountInCents", reader),
            isPayoutEnabled ?: throw missingProperty("isPayoutEnabled", "isPayoutEnabled", reader),
            pendingWalletAmountInCents ?: throw missingProperty("pendingWalletAmountInCents", "pendingWalletAmountInCents", reader),
            normalPayoutProcessingFeeInCents ?: throw missingProperty("normalPayoutProcessingFeeInCents", "normalPayoutProcessingFeeInCents", reader),
            instantPayoutProcessingFeeInCents ?: throw missingProperty("instantPayoutProcessingFeeInCents", "instantPayoutProcessingFeeInCents", reader),
            isInstantPayoutAvailable ?: throw missingProperty("isInstantPayoutAvailable", "isInstantPayoutAvailable", reader),
            areStripeRequirementsMet ?: throw missingProperty("areStripeRequirementsMet", "areStripeRequirementsMet", reader),
            stripeDashboardURL,
            currency,
            sources,
            mask0,
            null,
        )
    }

    /**
     * Every property is written, in the same order as the options list, whether or not it was
     * present when the object was read.
     */
    override fun toJson(writer: JsonWriter, value_: Wallet?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("hasEverActivatedCampaign")
        booleanAdapter.toJson(writer, value_.hasEverActivatedCampaign)
        writer.name("isStripeOnboardingCompleted")
        booleanAdapter.toJson(writer, value_.isStripeOnboardingCompleted)
        writer.name("currentWalletAmountInCents")
        intAdapter.toJson(writer, value_.currentWalletAmountInCents)
        writer.name("allTimeWalletAmountInCents")
        intAdapter.toJson(writer, value_.allTimeWalletAmountInCents)
        writer.name("isPayoutEnabled")
        booleanAdapter.toJson(writer, value_.isPayoutEnabled)
        writer.name("pendingWalletAmountInCents")
        intAdapter.toJson(writer, value_.pendingWalletAmountInCents)
        writer.name("normalPayoutProcessingFeeInCents")
        intAdapter.toJson(writer, value_.normalPayoutProcessingFeeInCents)
        writer.name("instantPayoutProcessingFeeInCents")
        intAdapter.toJson(writer, value_.instantPayoutProcessingFeeInCents)
        writer.name("isInstantPayoutAvailable")
        booleanAdapter.toJson(writer, value_.isInstantPayoutAvailable)
        writer.name("areStripeRequirementsMet")
        booleanAdapter.toJson(writer, value_.areStripeRequirementsMet)
        writer.name("stripeDashboardURL")
        // A null value goes through writer.nullValue(), so whether the name and a null actually
        // appear in the output depends on the writer's serializeNulls setting; the same holds for
        // currency and sources below.
        nullableStringAdapter.toJson(writer, value_.stripeDashboardURL)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("sources")
        nullablePaymentSourcesAdapter.toJson(writer, value_.sources)
        writer.endObject()
    }
}
