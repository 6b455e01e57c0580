/*
 * Converts a station metadata object to and from a JSON object with 27 optional Boolean and String
 * keys. On read, fromJson matches each key against the option table, decodes its value with the
 * shared Boolean or String adapter, and clears that key's bit in an int mask. When every key was
 * present, the object is built by a direct call. Otherwise a reflected defaults-aware constructor
 * is used, and the mask tells it which parameters to fill with defaults. The reflected constructor
 * is cached in constructorRef. On write, toJson emits all 27 names in table order.
 */
package anchor.api


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

internal class StationMetadataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StationMetadataDto>() {
  /**
   * The position of each name here is the index that selectName returns, and that index is used
   * both as the when branch and as the mask bit (index i clears bit 1 shl i). Reordering,
   * inserting or removing a name means renumbering the branches and mask constants to match.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "isSaiAndDaiFullyActivated",
      "megaphoneMigrationStatus",
      "isStudioCreator",
      "defaultProfileHeaderColor",
      "distributionEligibilityForPaywalls",
      "hasAnchorBrandingRemoved",
      "hasHiddenDefaultQABanner",
      "hasInternationalSponsorships",
      "hasOptedOutOfDefaultQA",
      "isAdCategoryExclusionsEnabled",
      "isExternalSyndicationSetup",
      "isPublicCallinHiddenFromWeb",
      "isPublicCallinShownInRSS",
      "isRssFeedDisabled",
      "isSaiAndDaiEnabled",
      "isStationMarkedAsSpam",
      "isStationOver30DaysOld",
      "language",
      "podcastAuthorName",
      "podcastCategory",
      "podcastDescription",
      "podcastImage",
      "podcastImage400",
      "podcastLanguage",
      "podcastName",
      "hasAcceptedAdTOS",
      "isPWSetup"
    )
  /**
   * One instance serves every Boolean field on both read and write. The field name passed here is
   * only the first field that uses it.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(
      Boolean::class.javaObjectType,
      emptySet(), "isSaiAndDaiFullyActivated"
    )
  /**
   * Shared by every String field in the same way as the Boolean adapter above.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(), "megaphoneMigrationStatus"
    )

  /**
   * Filled lazily on the first read that has a missing key, and reused afterwards. Because it is
   * volatile, other threads see the stored value. Concurrent first calls may each do the lookup,
   * and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<StationMetadataDto>? = null

  /**
   * Each local starts as null and is overwritten only when its key appears. A key given with an
   * explicit JSON null still clears its bit, so that parameter gets null rather than the
   * constructor default.
   */
  override fun fromJson(reader: JsonReader): StationMetadataDto {
    reader.beginObject()
    var isSaiAndDaiFullyActivated: Boolean? = null
    var megaphoneMigrationStatus: String? = null
    var isStudioCreator: Boolean? = null
    var defaultProfileHeaderColor: String? = null
    var distributionEligibilityForPaywalls: String? = null
    var hasAnchorBrandingRemoved: Boolean? = null
    var hasHiddenDefaultQABanner: Boolean? = null
    var hasInternationalSponsorships: Boolean? = null
    var hasOptedOutOfDefaultQA: Boolean? = null
    var isAdCategoryExclusionsEnabled: Boolean? = null
    var isExternalSyndicationSetup: Boolean? = null
    var isPublicCallinHiddenFromWeb: Boolean? = null
    var isPublicCallinShownInRSS: Boolean? = null
    var isRssFeedDisabled: Boolean? = null
    var isSaiAndDaiEnabled: Boolean? = null
    var isStationMarkedAsSpam: Boolean? = null
    var isStationOver30DaysOld: Boolean? = null
    var language: String? = null
    var podcastAuthorName: String? = null
    var podcastCategory: String? = null
    var podcastDescription: String? = null
    var podcastImage: String? = null
    var podcastImage400: String? = null
    var podcastLanguage: String? = null
    var podcastName: String? = null
    var hasAcceptedAdTOS: Boolean? = null
    var isPWSetup: Boolean? = null
    // All 32 bits start set; only the low 27 can be cleared, one per known key.
    var mask = -1
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the name is not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their value so the reader stays aligned on the
          // next name. They never affect the mask.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          isSaiAndDaiFullyActivated = nullableBooleanAdapter.fromJson(reader)
          // A duplicate key overwrites the earlier value, and clearing an already-cleared bit
          // changes nothing, so the last occurrence wins.
          mask = mask and 0x0001.inv()
        }
        1 -> {
          megaphoneMigrationStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0002.inv()
        }
        2 -> {
          isStudioCreator = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x0004.inv()
        }
        3 -> {
          defaultProfileHeaderColor = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0008.inv()
        }
        4 -> {
          distributionEligibilityForPaywalls = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0010.inv()
        }
        5 -> {
          hasAnchorBrandingRemoved = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x0020.inv()
        }
        6 -> {
          hasHiddenDefaultQABanner = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x0040.inv()
        }
        7 -> {
          hasInternationalSponsorships = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x0080.inv()
        }
        8 -> {
          hasOptedOutOfDefaultQA = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x0100.inv()
        }
        9 -> {
          isAdCategoryExclusionsEnabled = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x0200.inv()
        }
        10 -> {
          isExternalSyndicationSetup = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x0400.inv()
        }
        11 -> {
          isPublicCallinHiddenFromWeb = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x0800.inv()
        }
        12 -> {
          isPublicCallinShownInRSS = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x1000.inv()
        }
        13 -> {
          isRssFeedDisabled = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x2000.inv()
        }
        14 -> {
          isSaiAndDaiEnabled = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x4000.inv()
        }
        15 -> {
          isStationMarkedAsSpam = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x8000.inv()
        }
        16 -> {
          isStationOver30DaysOld = nullableBooleanAdapter.fromJson(reader)
          // Bit 16 for index 16; from here the constants keep doubling up to 0x4000000 for index
          // 26.
          mask = mask and 0x10000.inv()
        }
        17 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20000.inv()
        }
        18 -> {
          podcastAuthorName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x40000.inv()
        }
        19 -> {
          podcastCategory = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x80000.inv()
        }
        20 -> {
          podcastDescription = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x100000.inv()
        }
        21 -> {
          podcastImage = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x200000.inv()
        }
        22 -> {
          podcastImage400 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x400000.inv()
        }
        23 -> {
          podcastLanguage = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x800000.inv()
        }
        24 -> {
          podcastName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1000000.inv()
        }
        25 -> {
          hasAcceptedAdTOS = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x2000000.inv()
        }
        26 -> {
          isPWSetup = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x4000000.inv()
        }
      }
    }
    // Fails if the reader is not at the end of the object; it must follow the loop so the
    // enclosing reader resumes after this object.
    reader.endObject()
    // Bits still set in the mask mark parameters missing from the JSON; those take the constructor's defaults.
    return if (mask == 0xf8000000.toInt()) {
      // Reached only when all 27 low bits were cleared, leaving just the five unused high bits 27
      // to 31 (0xf8000000). Every argument therefore comes from the JSON, including explicit
      // nulls.
      StationMetadataDto(
        isSaiAndDaiFullyActivated = isSaiAndDaiFullyActivated,
        megaphoneMigrationStatus = megaphoneMigrationStatus,
        isStudioCreator = isStudioCreator,
        defaultProfileHeaderColor = defaultProfileHeaderColor,
        distributionEligibilityForPaywalls = distributionEligibilityForPaywalls,
        hasAnchorBrandingRemoved = hasAnchorBrandingRemoved,
        hasHiddenDefaultQABanner = hasHiddenDefaultQABanner,
        hasInternationalSponsorships = hasInternationalSponsorships,
        hasOptedOutOfDefaultQA = hasOptedOutOfDefaultQA,
        isAdCategoryExclusionsEnabled = isAdCategoryExclusionsEnabled,
        isExternalSyndicationSetup = isExternalSyndicationSetup,
        isPublicCallinHiddenFromWeb = isPublicCallinHiddenFromWeb,
        isPublicCallinShownInRSS = isPublicCallinShownInRSS,
        isRssFeedDisabled = isRssFeedDisabled,
        isSaiAndDaiEnabled = isSaiAndDaiEnabled,
        isStationMarkedAsSpam = isStationMarkedAsSpam,
        isStationOver30DaysOld = isStationOver30DaysOld,
        language = language,
        podcastAuthorName = podcastAuthorName,
        podcastCategory = podcastCategory,
        podcastDescription = podcastDescription,
        podcastImage = podcastImage,
        podcastImage400 = podcastImage400,
        podcastLanguage = podcastLanguage,
        podcastName = podcastName,
        hasAcceptedAdTOS = hasAcceptedAdTOS,
        isPWSetup = isPWSetup
      )
    } else {
      // The parameter list mirrors the 27 declared properties in order, followed by an int mask
      // and the marker type. This matches the extra constructor that Kotlin emits for classes with
      // default parameter values. Example: if only "language" was absent, bit 17 (0x20000) stays
      // set, the mask is 0xf8020000, and language receives its declared default while the other 26
      // take the values read.
      val localConstructor: Constructor<StationMetadataDto> =
        this.constructorRef ?: StationMetadataDto::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType,
          String::class.java,
          Boolean::class.javaObjectType,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
          // Stores the lookup so later reads skip the reflective search.
          constructorRef = it
        }
      // Arguments must stay in declaration order; the mask goes after the 27 values and null fills
      // the marker slot. Exceptions thrown by the constructor surface wrapped by reflection rather
      // than directly.
      localConstructor.newInstance(
        isSaiAndDaiFullyActivated,
        megaphoneMigrationStatus,
        isStudioCreator,
        defaultProfileHeaderColor,
        distributionEligibilityForPaywalls,
        hasAnchorBrandingRemoved,
        hasHiddenDefaultQABanner,
        hasInternationalSponsorships,
        hasOptedOutOfDefaultQA,
        isAdCategoryExclusionsEnabled,
        isExternalSyndicationSetup,
        isPublicCallinHiddenFromWeb,
        isPublicCallinShownInRSS,
        isRssFeedDisabled,
        isSaiAndDaiEnabled,
        isStationMarkedAsSpam,
        isStationOver30DaysOld,
        language,
        podcastAuthorName,
        podcastCategory,
        podcastDescription,
        podcastImage,
        podcastImage400,
        podcastLanguage,
        podcastName,
        hasAcceptedAdTOS,
        isPWSetup,
        mask,
        null
      )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null. Callers needing nulls must use the
   * nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: StationMetadataDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every name unconditionally in the same order as options. Whether a null property
    // actually appears in the output follows the writer's null-serialization setting.
    writer.beginObject()
    writer.name("isSaiAndDaiFullyActivated")
    nullableBooleanAdapter.toJson(writer, value_.isSaiAndDaiFullyActivated)
    writer.name("megaphoneMigrationStatus")
    nullableStringAdapter.toJson(writer, value_.megaphoneMigrationStatus)
    writer.name("isStudioCreator")
    nullableBooleanAdapter.toJson(writer, value_.isStudioCreator)
    writer.name("defaultProfileHeaderColor")
    nullableStringAdapter.toJson(writer, value_.defaultProfileHeaderColor)
    writer.name("distributionEligibilityForPaywalls")
    nullableStringAdapter.toJson(writer, value_.distributionEligibilityForPaywalls)
    writer.name("hasAnchorBrandingRemoved")
    nullableBooleanAdapter.toJson(writer, value_.hasAnchorBrandingRemoved)
    writer.name("hasHiddenDefaultQABanner")
    nullableBooleanAdapter.toJson(writer, value_.hasHiddenDefaultQABanner)
    writer.name("hasInternationalSponsorships")
    nullableBooleanAdapter.toJson(writer, value_.hasInternationalSponsorships)
    writer.name("hasOptedOutOfDefaultQA")
    nullableBooleanAdapter.toJson(writer, value_.hasOptedOutOfDefaultQA)
    writer.name("isAdCategoryExclusionsEnabled")
    nullableBooleanAdapter.toJson(writer, value_.isAdCategoryExclusionsEnabled)
    writer.name("isExternalSyndicationSetup")
    nullableBooleanAdapter.toJson(writer, value_.isExternalSyndicationSetup)
    writer.name("isPublicCallinHiddenFromWeb")
    nullableBooleanAdapter.toJson(writer, value_.isPublicCallinHiddenFromWeb)
    writer.name("isPublicCallinShownInRSS")
    nullableBooleanAdapter.toJson(writer, value_.isPublicCallinShownInRSS)
    writer.name("isRssFeedDisabled")
    nullableBooleanAdapter.toJson(writer, value_.isRssFeedDisabled)
    writer.name("isSaiAndDaiEnabled")
    nullableBooleanAdapter.toJson(writer, value_.isSaiAndDaiEnabled)
    writer.name("isStationMarkedAsSpam")
    nullableBooleanAdapter.toJson(writer, value_.isStationMarkedAsSpam)
    writer.name("isStationOver30DaysOld")
    nullableBooleanAdapter.toJson(writer, value_.isStationOver30DaysOld)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("podcastAuthorName")
    nullableStringAdapter.toJson(writer, value_.podcastAuthorName)
    writer.name("podcastCategory")
    nullableStringAdapter.toJson(writer, value_.podcastCategory)
    writer.name("podcastDescription")
    nullableStringAdapter.toJson(writer, value_.podcastDescription)
    writer.name("podcastImage")
    nullableStringAdapter.toJson(writer, value_.podcastImage)
    writer.name("podcastImage400")
    nullableStringAdapter.toJson(writer, value_.podcastImage400)
    writer.name("podcastLanguage")
    nullableStringAdapter.toJson(writer, value_.podcastLanguage)
    writer.name("podcastName")
    nullableStringAdapter.toJson(writer, value_.podcastName)
    writer.name("hasAcceptedAdTOS")
    nullableBooleanAdapter.toJson(writer, value_.hasAcceptedAdTOS)
    writer.name("isPWSetup")
    nullableBooleanAdapter.toJson(writer, value_.isPWSetup)
    writer.endObject()
  }

  /**
   * Fixed label identifying the adapter in logs and error messages.
   */
  override fun toString(): String = "GeneratedJsonAdapter(StationMetadataDto)"
}
