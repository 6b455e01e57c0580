/*
 * Converts between JSON objects and UserDto using Moshi. fromJson reads each known key into a
 * local through a delegate adapter for that value's type, skips unknown keys, and then builds the
 * DTO. toJson writes every property back under the same names in a fixed order. The delegate
 * adapters are created once from the Moshi instance passed in, and one adapter serves every field
 * of its type. Three constructor parameters have defaults, so fromJson records in a bit mask which
 * of them were seen; when any is missing, it calls the Kotlin defaults constructor, which is found
 * by reflection and cached in constructorRef.
 */
package anchor.api.model.user

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Apart from the cached constructor, an instance keeps no state between calls, so one adapter can
 * serve repeated reads and writes.
 */
public class UserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserDto>() {
    /**
     * The order of these keys fixes the index that selectName returns. Index n matches the nth
     * branch in fromJson and the nth UserDto constructor parameter, which is why mask bits 15, 16
     * and 21 line up with moneyPermissibleRegions, moneyPermissibleTimezones and stations.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MTFeatureStatus", "bio",
            "type", "url", "imageUrl", "contactabilityStatus", "creationEpochTime",
            "didRecordWithYou", "doesFollowYou", "emailAddress", "firstName", "followerCount",
            "followingCount", "hasValidBirthdate", "isFollowing", "moneyPermissibleRegions",
            "moneyPermissibleTimezones", "moneyStatus", "name", "pendingEmailAddress",
            "qAndAFeatureStatus", "stations", "userId", "userVerificationState")

    /**
     * The last argument is only the property name Moshi uses in error messages; this single String
     * adapter serves every String field, not just MTFeatureStatus.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "MTFeatureStatus")

    /**
     * Uses the boxed Integer type so a JSON null can be read as null; it is shared by
     * creationEpochTime, followerCount, followingCount and userId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "creationEpochTime")

    /**
     * Uses boxed Boolean for the same reason; it is shared by didRecordWithYou, doesFollowYou,
     * hasValidBirthdate and isFollowing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "didRecordWithYou")

    /**
     * The parameterized List<String> type is built once and reused for both
     * moneyPermissibleRegions and moneyPermissibleTimezones.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "moneyPermissibleRegions")

    private val nullableMoneyStatusDtoAdapter: JsonAdapter<MoneyStatusDto?> =
            moshi.adapter(MoneyStatusDto::class.java, emptySet(), "moneyStatus")

    /**
     * Element conversion is left to whatever adapter Moshi resolves for StationDto.
     */
    private val nullableListOfStationDtoAdapter: JsonAdapter<List<StationDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StationDto::class.java),
            emptySet(), "stations")

    @Volatile
    private var constructorRef: Constructor<UserDto>? = null

    override fun fromJson(reader: JsonReader): UserDto {
        // Bit mask of parameters with defaults that are still unset
        var mask = -1
        // Every local starts null, so a key absent from the JSON and a key present with a JSON
        // null both leave null here; only the mask tells those cases apart, and only for the three
        // defaulted parameters.
        var MTFeatureStatus: String? = null
        var bio: String? = null
        var type: String? = null
        var url: String? = null
        var imageUrl: String? = null
        var contactabilityStatus: String? = null
        var creationEpochTime: Int? = null
        var didRecordWithYou: Boolean? = null
        var doesFollowYou: Boolean? = null
        var emailAddress: String? = null
        var firstName: String? = null
        var followerCount: Int? = null
        var followingCount: Int? = null
        var hasValidBirthdate: Boolean? = null
        var isFollowing: Boolean? = null
        var moneyPermissibleRegions: List<String>? = null
        var moneyPermissibleTimezones: List<String>? = null
        var moneyStatus: MoneyStatusDto? = null
        var name: String? = null
        var pendingEmailAddress: String? = null
        var qAndAFeatureStatus: String? = null
        var stations: List<StationDto>? = null
        var userId: Int? = null
        var userVerificationState: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, because each
            // branch simply reassigns its local.
            when (reader.selectName(options)) {
            -1 -> {
                // An unknown key is skipped together with its value so the reader lands on the
                // next key; no error is raised.
                reader.skipName()
                reader.skipValue()
            }
            0 -> MTFeatureStatus = nullableStringAdapter.fromJson(reader)
            1 -> bio = nullableStringAdapter.fromJson(reader)
            2 -> type = nullableStringAdapter.fromJson(reader)
            3 -> url = nullableStringAdapter.fromJson(reader)
            4 -> imageUrl = nullableStringAdapter.fromJson(reader)
            5 -> contactabilityStatus = nullableStringAdapter.fromJson(reader)
            6 -> creationEpochTime = nullableIntAdapter.fromJson(reader)
            7 -> didRecordWithYou = nullableBooleanAdapter.fromJson(reader)
            8 -> doesFollowYou = nullableBooleanAdapter.fromJson(reader)
            9 -> emailAddress = nullableStringAdapter.fromJson(reader)
            10 -> firstName = nullableStringAdapter.fromJson(reader)
            11 -> followerCount = nullableIntAdapter.fromJson(reader)
            12 -> followingCount = nullableIntAdapter.fromJson(reader)
            13 -> hasValidBirthdate = nullableBooleanAdapter.fromJson(reader)
            14 -> isFollowing = nullableBooleanAdapter.fromJson(reader)
            15 -> {
                moneyPermissibleRegions = nullableListOfStringAdapter.fromJson(reader)
                // Clears bit 15 whenever the key is present, even if its value is JSON null, so an
                // explicit null reaches the constructor instead of the default.
                mask = mask and 0xffff7fff.toInt()
            }
            16 -> {
                moneyPermissibleTimezones = nullableListOfStringAdapter.fromJson(reader)
                // Clears bit 16 for moneyPermissibleTimezones, under the same rule of clearing on
                // presence.
                mask = mask and 0xfffeffff.toInt()
            }
            17 -> moneyStatus = nullableMoneyStatusDtoAdapter.fromJson(reader)
            18 -> name = nullableStringAdapter.fromJson(reader)
            19 -> pendingEmailAddress = nullableStringAdapter.fromJson(reader)
            20 -> qAndAFeatureStatus = nullableStringAdapter.fromJson(reader)
            21 -> {
                stations = nullableListOfStationDtoAdapter.fromJson(reader)
                // Clears bit 21 for stations; a JSON null here is passed through as null rather
                // than replaced by the default.
                mask = mask and 0xffdfffff.toInt()
            }
            22 -> userId = nullableIntAdapter.fromJson(reader)
            23 -> userVerificationState = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xffde7fff is -1 with bits 15, 16 and 21 cleared, so the direct call happens only when
        // all three defaulted keys appeared. Example: JSON containing only "bio" leaves the mask
        // at -1, so the reflective branch below supplies all three defaults.
        if (mask == 0xffde7fff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserDto(
                    MTFeatureStatus,
                    bio,
                    type,
                    url,
                    imageUrl,
                    contactabilityStatus,
                    creationEpochTime,
                    didRecordWithYou,
                    doesFollowYou,
                    emailAddress,
                    firstName,
                    followerCount,
                    followingCount,
                    hasValidBirthdate,
                    isFollowing,
                    moneyPermissibleRegions,
                    moneyPermissibleTimezones,
                    moneyStatus,
                    name,
                    pendingEmailAddress,
                    qAndAFeatureStatus,
                    stations,
                    userId,
                    userVerificationState
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var constructor = this.constructorRef
            // The parameter list mirrors UserDto's constructor, followed by an int for the mask
            // and Moshi's marker type for Kotlin's synthetic defaults constructor. If these types
            // drift from the real constructor, getDeclaredConstructor throws
            // NoSuchMethodException.
            if (constructor == null) {
                constructor = UserDto::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, List::class.java,
                        List::class.java, MoneyStatusDto::class.java, String::class.java,
                        String::class.java, String::class.java, List::class.java,
                        Int::class.javaObjectType, String::class.java, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            }
            // Bits still set in the mask tell the synthetic constructor to use the declared
            // default for each of those parameters. The trailing null fills the marker slot.
            return constructor.newInstance(
                    MTFeatureStatus,
                    bio,
                    type,
                    url,
                    imageUrl,
                    contactabilityStatus,
                    creationEpochTime,
                    didRecordWithYou,
                    doesFollowYou,
                    emailAddress,
                    firstName,
                    followerCount,
                    followingCount,
                    hasValidBirthdate,
                    isFollowing,
                    moneyPermissibleRegions,
                    moneyPermissibleTimezones,
                    moneyStatus,
                    name,
                    pendingEmailAddress,
                    qAndAFeatureStatus,
                    stations,
                    userId,
                    userVerificationState,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written whether null or not. Whether a null pair actually appears in
        // the output depends on the writer's serializeNulls setting, because Moshi's JsonWriter
        // drops a name followed by a null value when that setting is off.
        writer.beginObject()
        writer.name("MTFeatureStatus")
        nullableStringAdapter.toJson(writer, value_.MTFeatureStatus)

        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)

        writer.name("contactabilityStatus")
        nullableStringAdapter.toJson(writer, value_.contactabilityStatus)

        writer.name("creationEpochTime")
        nullableIntAdapter.toJson(writer, value_.creationEpochTime)

        writer.name("didRecordWithYou")
        nullableBooleanAdapter.toJson(writer, value_.didRecordWithYou)

        writer.name("doesFollowYou")
        nullableBooleanAdapter.toJson(writer, value_.doesFollowYou)

        writer.name("emailAddress")
        nullableStringAdapter.toJson(writer, value_.emailAddress)

        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)

        writer.name("followerCount")
        nullableIntAdapter.toJson(writer, value_.followerCount)

        writer.name("followingCount")
        nullableIntAdapter.toJson(writer, value_.followingCount)

        writer.name("hasValidBirthdate")
        nullableBooleanAdapter.toJson(writer, value_.hasValidBirthdate)

        writer.name("isFollowing")
        nullableBooleanAdapter.toJson(writer, value_.isFollowing)

        writer.name("moneyPermissibleRegions")
        nullableListOfStringAdapter.toJson(writer, value_.moneyPermissibleRegions)

        writer.name("moneyPermissibleTimezones")
        nullableListOfStringAdapter.toJson(writer, value_.moneyPermissibleTimezones)

        writer.name("moneyStatus")
        nullableMoneyStatusDtoAdapter.toJson(writer, value_.moneyStatus)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("pendingEmailAddress")
        nullableStringAdapter.toJson(writer, value_.pendingEmailAddress)

        writer.name("qAndAFeatureStatus")
        nullableStringAdapter.toJson(writer, value_.qAndAFeatureStatus)

        writer.name("stations")
        // Each station is written by the resolved StationDto adapter; a null list goes through the
        // same null handling as the scalar fields.
        nullableListOfStationDtoAdapter.toJson(writer, value_.stations)

        writer.name("userId")
        nullableIntAdapter.toJson(writer, value_.userId)

        writer.name("userVerificationState")
        nullableStringAdapter.toJson(writer, value_.userVerificationState)

        // Closes the object opened above; the key order in the output is the order of the calls
        // here, not the order in options.
        writer.endObject()
    }

    /**
     * A fixed label that names the target type when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UserDto)"
}
