/*
 * Reads and writes StationDto as one flat JSON object with 28 keys. Six adapters are fetched from
 * Moshi when the adapter is built, one per value type: String, Boolean, Int, PodcastCategoryDto,
 * list of ExternalUrlDto and list of String. Each field goes through the adapter for its type.
 * fromJson maps each key to an index in options, reads it into a local variable, and builds the
 * DTO once the object ends. toJson writes all 28 names in the same order as options.
 */
package anchor.api.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StationDto>() {
  /**
   * The position of each name is the index that selectName returns, and branches 0 to 27 in
   * fromJson rely on it. Inserting a name before "category", for example, would send index 1 to
   * the new key and shift every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("callInShareUrl",
      "category", "description", "doHideCreateTrailerPrompt", "externalUrls", "fullResImageUrl",
      "hasAnchorBrandingRemoved", "hasHiddenDefaultQABanner", "hasOptedOutOfDefaultQA",
      "hasSupportersEnabled", "imageUrl", "isDistributedThroughAnchor", "isExplicit",
      "isPodcastSetup", "isUserEmailInRss", "language", "name", "podcastAuthorName",
      "podcastCategory", "podcastDistributionStatus", "podcastTrailerEpisodeId", "rssFeedUrl",
      "shareUrl", "spotifyDistributionCelebratoryState", "spotifyDistributionStatus",
      "stationId", "supportedDistributionPlatformDisplayNames", "vanitySlug")

  /**
   * Shared by the 15 String fields; the name argument only records the first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "callInShareUrl")

  /**
   * Shared by the 9 Boolean fields. The boxed type matches their nullable declarations.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "doHideCreateTrailerPrompt")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi can find an adapter for each
   * ExternalUrlDto; a bare List class would lose it.
   */
  private val nullableListOfExternalUrlDtoAdapter: JsonAdapter<List<ExternalUrlDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExternalUrlDto::class.java),
          emptySet(), "externalUrls")

  /**
   * The nested category object is handed entirely to whatever adapter Moshi returns for
   * PodcastCategoryDto.
   */
  private val nullablePodcastCategoryDtoAdapter: JsonAdapter<PodcastCategoryDto?> =
      moshi.adapter(PodcastCategoryDto::class.java, emptySet(), "podcastCategory")

  /**
   * The boxed Integer type matches the nullable Int? field; the primitive type would ask Moshi for
   * the int adapter instead.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "podcastTrailerEpisodeId")

  /**
   * Parameterized type for the list of platform display names, built the same way as the
   * ExternalUrlDto list.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "supportedDistributionPlatformDisplayNames")

  /**
   * Every local starts as null, so a key absent from the JSON leaves its field null. If a key
   * appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): StationDto {
    reader.beginObject()
    var callInShareUrl: String? = null
    var category: String? = null
    var description: String? = null
    var doHideCreateTrailerPrompt: Boolean? = null
    var externalUrls: List<ExternalUrlDto>? = null
    var fullResImageUrl: String? = null
    var hasAnchorBrandingRemoved: Boolean? = null
    var hasHiddenDefaultQABanner: Boolean? = null
    var hasOptedOutOfDefaultQA: Boolean? = null
    var hasSupportersEnabled: Boolean? = null
    var imageUrl: String? = null
    var isDistributedThroughAnchor: Boolean? = null
    var isExplicit: Boolean? = null
    var isPodcastSetup: Boolean? = null
    var isUserEmailInRss: Boolean? = null
    var language: String? = null
    var name: String? = null
    var podcastAuthorName: String? = null
    var podcastCategory: PodcastCategoryDto? = null
    var podcastDistributionStatus: String? = null
    var podcastTrailerEpisodeId: Int? = null
    var rssFeedUrl: String? = null
    var shareUrl: String? = null
    var spotifyDistributionCelebratoryState: String? = null
    var spotifyDistributionStatus: String? = null
    var stationId: String? = null
    var supportedDistributionPlatformDisplayNames: List<String>? = null
    var vanitySlug: String? = null
    // Loops over the object's keys in whatever order they arrive; the output does not depend on
    // that order.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the unknown name and its value, even a whole nested object or array, are consumed
          // before the next key.
          reader.skipName()
          reader.skipValue()
        }
        // For {"callInShareUrl":"x","foo":1}, index 0 sets callInShareUrl to "x", and "foo" falls
        // to the -1 branch and is skipped.
        0 -> callInShareUrl = nullableStringAdapter.fromJson(reader)
        1 -> category = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> doHideCreateTrailerPrompt = nullableBooleanAdapter.fromJson(reader)
        4 -> externalUrls = nullableListOfExternalUrlDtoAdapter.fromJson(reader)
        5 -> fullResImageUrl = nullableStringAdapter.fromJson(reader)
        6 -> hasAnchorBrandingRemoved = nullableBooleanAdapter.fromJson(reader)
        7 -> hasHiddenDefaultQABanner = nullableBooleanAdapter.fromJson(reader)
        8 -> hasOptedOutOfDefaultQA = nullableBooleanAdapter.fromJson(reader)
        9 -> hasSupportersEnabled = nullableBooleanAdapter.fromJson(reader)
        10 -> imageUrl = nullableStringAdapter.fromJson(reader)
        11 -> isDistributedThroughAnchor = nullableBooleanAdapter.fromJson(reader)
        12 -> isExplicit = nullableBooleanAdapter.fromJson(reader)
        13 -> isPodcastSetup = nullableBooleanAdapter.fromJson(reader)
        14 -> isUserEmailInRss = nullableBooleanAdapter.fromJson(reader)
        15 -> language = nullableStringAdapter.fromJson(reader)
        16 -> name = nullableStringAdapter.fromJson(reader)
        17 -> podcastAuthorName = nullableStringAdapter.fromJson(reader)
        // The delegated adapter reads the whole nested object before the loop moves to the next
        // key.
        18 -> podcastCategory = nullablePodcastCategoryDtoAdapter.fromJson(reader)
        19 -> podcastDistributionStatus = nullableStringAdapter.fromJson(reader)
        // Read as a boxed Int, so a JSON null leaves podcastTrailerEpisodeId null.
        20 -> podcastTrailerEpisodeId = nullableIntAdapter.fromJson(reader)
        21 -> rssFeedUrl = nullableStringAdapter.fromJson(reader)
        22 -> shareUrl = nullableStringAdapter.fromJson(reader)
        23 -> spotifyDistributionCelebratoryState = nullableStringAdapter.fromJson(reader)
        24 -> spotifyDistributionStatus = nullableStringAdapter.fromJson(reader)
        25 -> stationId = nullableStringAdapter.fromJson(reader)
        // The whole array is read here; a JSON null leaves the list null rather than empty.
        26 -> supportedDistributionPlatformDisplayNames =
            nullableListOfStringAdapter.fromJson(reader)
        27 -> vanitySlug = nullableStringAdapter.fromJson(reader)
      }
    }
    // Consumes the closing brace that pairs with beginObject, so a caller reading an enclosing
    // structure continues after this object.
    reader.endObject()
    // Every parameter gets a value, possibly null, so the primary constructor is called directly.
    return StationDto(
        callInShareUrl = callInShareUrl,
        category = category,
        description = description,
        doHideCreateTrailerPrompt = doHideCreateTrailerPrompt,
        externalUrls = externalUrls,
        fullResImageUrl = fullResImageUrl,
        hasAnchorBrandingRemoved = hasAnchorBrandingRemoved,
        hasHiddenDefaultQABanner = hasHiddenDefaultQABanner,
        hasOptedOutOfDefaultQA = hasOptedOutOfDefaultQA,
        hasSupportersEnabled = hasSupportersEnabled,
        imageUrl = imageUrl,
        isDistributedThroughAnchor = isDistributedThroughAnchor,
        isExplicit = isExplicit,
        isPodcastSetup = isPodcastSetup,
        isUserEmailInRss = isUserEmailInRss,
        language = language,
        name = name,
        podcastAuthorName = podcastAuthorName,
        podcastCategory = podcastCategory,
        podcastDistributionStatus = podcastDistributionStatus,
        podcastTrailerEpisodeId = podcastTrailerEpisodeId,
        rssFeedUrl = rssFeedUrl,
        shareUrl = shareUrl,
        spotifyDistributionCelebratoryState = spotifyDistributionCelebratoryState,
        spotifyDistributionStatus = spotifyDistributionStatus,
        stationId = stationId,
        supportedDistributionPlatformDisplayNames = supportedDistributionPlatformDisplayNames,
        vanitySlug = vanitySlug
    )
  }

  /**
   * Writes a non-null StationDto; each field's value is handed to the same adapter that reads it.
   */
  override fun toJson(writer: JsonWriter, stationDto: StationDto?) {
    if (stationDto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call must be followed by exactly one value before the next name, which is why
    // every name pairs with exactly one delegated toJson call.
    writer.beginObject()
    writer.name("callInShareUrl")
    nullableStringAdapter.toJson(writer, stationDto.callInShareUrl)
    writer.name("category")
    nullableStringAdapter.toJson(writer, stationDto.category)
    writer.name("description")
    nullableStringAdapter.toJson(writer, stationDto.description)
    writer.name("doHideCreateTrailerPrompt")
    nullableBooleanAdapter.toJson(writer, stationDto.doHideCreateTrailerPrompt)
    writer.name("externalUrls")
    // Passing the whole list lets the list adapter write the array and each ExternalUrlDto inside
    // it.
    nullableListOfExternalUrlDtoAdapter.toJson(writer, stationDto.externalUrls)
    writer.name("fullResImageUrl")
    nullableStringAdapter.toJson(writer, stationDto.fullResImageUrl)
    writer.name("hasAnchorBrandingRemoved")
    nullableBooleanAdapter.toJson(writer, stationDto.hasAnchorBrandingRemoved)
    writer.name("hasHiddenDefaultQABanner")
    nullableBooleanAdapter.toJson(writer, stationDto.hasHiddenDefaultQABanner)
    writer.name("hasOptedOutOfDefaultQA")
    nullableBooleanAdapter.toJson(writer, stationDto.hasOptedOutOfDefaultQA)
    writer.name("hasSupportersEnabled")
    nullableBooleanAdapter.toJson(writer, stationDto.hasSupportersEnabled)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, stationDto.imageUrl)
    writer.name("isDistributedThroughAnchor")
    nullableBooleanAdapter.toJson(writer, stationDto.isDistributedThroughAnchor)
    writer.name("isExplicit")
    nullableBooleanAdapter.toJson(writer, stationDto.isExplicit)
    writer.name("isPodcastSetup")
    nullableBooleanAdapter.toJson(writer, stationDto.isPodcastSetup)
    writer.name("isUserEmailInRss")
    nullableBooleanAdapter.toJson(writer, stationDto.isUserEmailInRss)
    writer.name("language")
    nullableStringAdapter.toJson(writer, stationDto.language)
    writer.name("name")
    nullableStringAdapter.toJson(writer, stationDto.name)
    writer.name("podcastAuthorName")
    nullableStringAdapter.toJson(writer, stationDto.podcastAuthorName)
    writer.name("podcastCategory")
    // The nested category object is written by the delegated adapter between this name and the
    // next.
    nullablePodcastCategoryDtoAdapter.toJson(writer, stationDto.podcastCategory)
    writer.name("podcastDistributionStatus")
    nullableStringAdapter.toJson(writer, stationDto.podcastDistributionStatus)
    writer.name("podcastTrailerEpisodeId")
    nullableIntAdapter.toJson(writer, stationDto.podcastTrailerEpisodeId)
    writer.name("rssFeedUrl")
    nullableStringAdapter.toJson(writer, stationDto.rssFeedUrl)
    writer.name("shareUrl")
    nullableStringAdapter.toJson(writer, stationDto.shareUrl)
    writer.name("spotifyDistributionCelebratoryState")
    nullableStringAdapter.toJson(writer, stationDto.spotifyDistributionCelebratoryState)
    writer.name("spotifyDistributionStatus")
    nullableStringAdapter.toJson(writer, stationDto.spotifyDistributionStatus)
    writer.name("stationId")
    nullableStringAdapter.toJson(writer, stationDto.stationId)
    writer.name("supportedDistributionPlatformDisplayNames")
    // The names list is written as a JSON array of strings.
    nullableListOfStringAdapter.toJson(writer, stationDto.supportedDistributionPlatformDisplayNames)
    writer.name("vanitySlug")
    nullableStringAdapter.toJson(writer, stationDto.vanitySlug)
    // Closes the object opened by beginObject.
    writer.endObject()
  }

  /**
   * Label shown when the adapter is printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(StationDto)"
}
