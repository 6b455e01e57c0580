/*
 * Converts SessionState to and from a JSON object with eleven snake_case keys. fromJson reads keys
 * in any order into locals and records in a bit mask which ones appeared. If all eleven appeared,
 * it calls the constructor directly; otherwise it calls SessionState's synthetic default-arguments
 * constructor through reflection, so absent properties take their declared defaults. That
 * reflective constructor is looked up once and cached in constructorRef. toJson writes the keys in
 * options order.
 */
package com.spotify.connectivity.sessionstate

import com.spotify.authentication.authtriggerserviceapi.AuthLogoutReason
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionStateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionState>() {

    /**
     * Volatile makes a cached constructor visible to other threads; if two threads race, both look
     * up the same constructor and either write is fine.
     */
    @Volatile
    private var constructorRef: Constructor<SessionState>? = null

    /**
     * A key's index here is both the selectName result in fromJson and its bit in mask (index i
     * clears bit 1 shl i), so this order, the mask constants and the reflective parameter order
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "current_user",
        "logged_in",
        "logging_in",
        "logging_out",
        "current_account_type",
        "logout_reason",
        "country_code",
        "connected",
        "can_stream",
        "payment_state",
        "product_type",
    )
    /**
     * Shared by current_user, country_code and product_type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "currentUser",
    )
    /**
     * Shared by the five boolean keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "loggedIn",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "currentAccountType",
    )
    private val nullableAuthLogoutReasonAdapter: JsonAdapter<AuthLogoutReason?> = moshi.adapter(
        AuthLogoutReason::class.java,
        emptySet(),
        "logoutReason",
    )
    /**
     * Resolved from Moshi, so whichever PaymentState adapter Moshi holds decides how payment_state
     * is read and written.
     */
    private val paymentStateAdapter: JsonAdapter<PaymentState> = moshi.adapter(
        PaymentState::class.java,
        emptySet(),
        "paymentState",
    )

    override fun toString(): String = "GeneratedJsonAdapter(SessionState)"

    override fun fromJson(reader: JsonReader): SessionState {
        var currentUser: String? = null
        // These starting values are placeholders: when a key is absent its bit stays set, and the
        // default-arguments constructor replaces the placeholder with the declared default.
        var loggedIn = false
        var loggingIn = false
        var loggingOut = false
        var currentAccountType = 0
        var logoutReason: AuthLogoutReason? = null
        var countryCode: String? = null
        var connected = false
        var canStream = false
        var paymentState: PaymentState? = null
        var productType: String? = null
        // A cleared bit marks a property that was read; set bits fall back to the constructor defaults
        var mask = -1

        reader.beginObject()
        // A repeated key overwrites its earlier value, and its bit stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currentUser",
                        "current_user",
                        reader,
                    )
                    // The bit is cleared only after a non-null value was assigned, so a set bit
                    // means the local still holds its placeholder.
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    loggedIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "loggedIn",
                        "logged_in",
                        reader,
                    )
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    loggingIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "loggingIn",
                        "logging_in",
                        reader,
                    )
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    loggingOut = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "loggingOut",
                        "logging_out",
                        reader,
                    )
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    currentAccountType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currentAccountType",
                        "current_account_type",
                        reader,
                    )
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    // logout_reason is the one nullable key. An explicit JSON null still clears
                    // bit 0x20 and so overrides the default with null, whereas an absent key keeps
                    // the default.
                    logoutReason = nullableAuthLogoutReasonAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "countryCode",
                        "country_code",
                        reader,
                    )
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    connected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "connected",
                        "connected",
                        reader,
                    )
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    canStream = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "canStream",
                        "can_stream",
                        reader,
                    )
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    paymentState = paymentStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paymentState",
                        "payment_state",
                        reader,
                    )
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    productType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productType",
                        "product_type",
                        reader,
                    )
                    mask = mask and 0x400.inv()
                }

                -1 -> {
                    // Unknown keys and their values are skipped and leave mask untouched.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every property was present
        if (mask == 0x7ff.inv()) {
            // 0x7ff has the low eleven bits set, so mask equals its inverse only when every bit
            // was cleared. For example, with product_type missing, bit 0x400 stays set and control
            // falls to the reflective path. The !! casts hold here because each of those bits is
            // cleared only after a non-null assignment.
            return SessionState(
                currentUser = currentUser!!,
                loggedIn = loggedIn,
                loggingIn = loggingIn,
                loggingOut = loggingOut,
                currentAccountType = currentAccountType,
                logoutReason = logoutReason,
                countryCode = countryCode!!,
                connected = connected,
                canStream = canStream,
                paymentState = paymentState!!,
                productType = productType!!,
            )
        }

        // The lookup names the eleven property types plus an Int holding the mask and Moshi's
        // DefaultConstructorMarker, matching the signature Kotlin gives a constructor with default
        // arguments; later calls reuse the cached result.
        val localConstructor: Constructor<SessionState> = this.constructorRef
            ?: SessionState::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                AuthLogoutReason::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                PaymentState::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // mask is passed as the defaults bitmask and null as the marker, so any property whose bit
        // is still set is replaced by its declared default.
        return localConstructor.newInstance(
            currentUser,
            loggedIn,
            loggingIn,
            loggingOut,
            currentAccountType,
            logoutReason,
            countryCode,
            connected,
            canStream,
            paymentState,
            productType,
            mask,
            null,
        )
    }

    /**
     * A null value throws instead of writing JSON null; wrap the adapter with nullSafe() where
     * null must be written.
     */
    override fun toJson(writer: JsonWriter, value: SessionState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in options order, and a null logout_reason is handed to the nullable
        // adapter rather than skipped here.
        writer.beginObject()
        writer.name("current_user")
        stringAdapter.toJson(writer, value.currentUser)
        writer.name("logged_in")
        booleanAdapter.toJson(writer, value.loggedIn)
        writer.name("logging_in")
        booleanAdapter.toJson(writer, value.loggingIn)
        writer.name("logging_out")
        booleanAdapter.toJson(writer, value.loggingOut)
        writer.name("current_account_type")
        intAdapter.toJson(writer, value.currentAccountType)
        writer.name("logout_reason")
        nullableAuthLogoutReasonAdapter.toJson(writer, value.logoutReason)
        writer.name("country_code")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("connected")
        booleanAdapter.toJson(writer, value.connected)
        writer.name("can_stream")
        booleanAdapter.toJson(writer, value.canStream)
        writer.name("payment_state")
        paymentStateAdapter.toJson(writer, value.paymentState)
        writer.name("product_type")
        stringAdapter.toJson(writer, value.productType)
        writer.endObject()
    }
}
