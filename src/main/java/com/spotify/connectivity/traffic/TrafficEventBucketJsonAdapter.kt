/*
 * Converts TrafficEventBucket to and from JSON with Moshi, reading and writing its fifteen
 * properties by name. fromJson collects each value into a nullable local. It rejects an explicit
 * JSON null as soon as it reads one, and rejects a missing required property only after the object
 * ends. A bit mask records whether appSessionId appeared. If it did, the primary constructor is
 * called; if not, a synthetic constructor found by reflection lets the class default fill it in,
 * and that constructor is cached for later calls. toJson writes every property in a fixed order,
 * appSessionId included.
 */
package com.spotify.connectivity.traffic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrafficEventBucketJsonAdapter(moshi: Moshi) : JsonAdapter<TrafficEventBucket>() {
  /**
   * Caches the synthetic default-argument constructor after its first reflective lookup; being
   * volatile, a stored reference is seen by other threads, and two threads racing on first use
   * just look it up twice and store equal results.
   */
  @Volatile
  private var constructorRef: Constructor<TrafficEventBucket>? = null

  /**
   * Listed in the order of the indexes selectName returns, so index 0 is requestsStarted and 14 is
   * appSessionId; the when branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "requestsStarted", "requestsFinished", "maxConcurrentRequests",
      "minConcurrentRequests", "requestsAtStartOfBucket", "httpStatusCounts", "latencies",
      "bytesSent", "bytesReceived", "featureUsage", "reportedQualities", "bucketStartTimestamp",
      "bucketDurationMillis", "bearer", "appSessionId")

  /**
   * One adapter serves all five Int properties; the field name passed is that of the first of
   * them.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "requestsStarted")

  /**
   * Keys and values use the boxed Int type because generic type arguments cannot be primitive.
   */
  private val mapOfIntIntAdapter: JsonAdapter<Map<Int, Int>> = moshi.adapter(Types.newParameterizedType(
      Map::class.java, Int::class.javaObjectType, Int::class.javaObjectType), emptySet(),
      "httpStatusCounts")

  private val latenciesAdapter: JsonAdapter<Latencies> = moshi.adapter(Latencies::class.java,
      emptySet(), "latencies")

  /**
   * Serves bytesSent, bytesReceived, bucketStartTimestamp and bucketDurationMillis.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "bytesSent")

  private val listOfUriDataUsageAdapter: JsonAdapter<List<UriDataUsage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UriDataUsage::class.java), emptySet(),
          "featureUsage")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "reportedQualities")

  /**
   * Serves both bearer and appSessionId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bearer")

  override fun toString(): String = "GeneratedJsonAdapter(TrafficEventBucket)"

  /**
   * Reads one JSON object. Unknown names are skipped, a JSON null for any known property throws at
   * once, and a required property that never appears throws only after the whole object has been
   * read.
   */
  override fun fromJson(reader: JsonReader): TrafficEventBucket {
    var requestsStarted: Int? = null
    var requestsFinished: Int? = null
    var maxConcurrentRequests: Int? = null
    var minConcurrentRequests: Int? = null
    var requestsAtStartOfBucket: Int? = null
    var httpStatusCounts: Map<Int, Int>? = null
    var latencies: Latencies? = null
    var bytesSent: Long? = null
    var bytesReceived: Long? = null
    var featureUsage: List<UriDataUsage>? = null
    var reportedQualities: List<String>? = null
    var bucketStartTimestamp: Long? = null
    var bucketDurationMillis: Long? = null
    var bearer: String? = null
    var appSessionId: String? = null
    // Every bit starts set, which the synthetic constructor reads as use the default; only bit 14,
    // for appSessionId, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next name against options and returns its index, or -1 for a name
      // not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Both the unmatched name and its value must be consumed so the next loop turn starts at
          // the following entry.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here raises unexpectedNull, whereas an absent key is reported later as
          // missingProperty, so the two cases give different errors.
          requestsStarted = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestsStarted",
              "requestsStarted", reader)
        }
        1 -> {
          requestsFinished = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestsFinished",
              "requestsFinished", reader)
        }
        2 -> {
          maxConcurrentRequests = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("maxConcurrentRequests", "maxConcurrentRequests", reader)
        }
        3 -> {
          minConcurrentRequests = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("minConcurrentRequests", "minConcurrentRequests", reader)
        }
        4 -> {
          requestsAtStartOfBucket = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requestsAtStartOfBucket", "requestsAtStartOfBucket", reader)
        }
        5 -> {
          httpStatusCounts = mapOfIntIntAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("httpStatusCounts", "httpStatusCounts", reader)
        }
        6 -> {
          latencies = latenciesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("latencies", "latencies", reader)
        }
        7 -> {
          bytesSent = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bytesSent",
              "bytesSent", reader)
        }
        8 -> {
          bytesReceived = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bytesReceived",
              "bytesReceived", reader)
        }
        9 -> {
          featureUsage = listOfUriDataUsageAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("featureUsage", "featureUsage", reader)
        }
        10 -> {
          reportedQualities = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("reportedQualities", "reportedQualities", reader)
        }
        11 -> {
          bucketStartTimestamp = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bucketStartTimestamp", "bucketStartTimestamp", reader)
        }
        12 -> {
          bucketDurationMillis = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bucketDurationMillis", "bucketDurationMillis", reader)
        }
        13 -> {
          bearer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bearer", "bearer", reader)
        }
        14 -> {
          appSessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appSessionId",
              "appSessionId", reader)
          // Clears bit 14: -1 and the inverse of 16384 gives -16385, marking appSessionId as
          // supplied; a duplicate key just overwrites the value and clears the same bit again.
          mask0 = mask0 and (1 shl 14).inv()
        }
      }
    }
    reader.endObject()
    // -16385 is -1 with only bit 14 cleared, so this branch runs exactly when appSessionId was
    // read and the primary constructor can take every value directly.
    if (mask0 == -16385) {
      // The mask is cleared only after a non-null appSessionId was assigned, so the cast to String
      // cannot fail here.
      @Suppress("UNCHECKED_CAST")
      return TrafficEventBucket(
          requestsStarted = requestsStarted ?: throw Util.missingProperty("requestsStarted",
              "requestsStarted", reader),
          requestsFinished = requestsFinished ?: throw Util.missingProperty("requestsFinished",
              "requestsFinished", reader),
          maxConcurrentRequests = maxConcurrentRequests ?: throw Util.missingProperty(
              "maxConcurrentRequests", "maxConcurrentRequests", reader),
          minConcurrentRequests = minConcurrentRequests ?: throw Util.missingProperty(
              "minConcurrentRequests", "minConcurrentRequests", reader),
          requestsAtStartOfBucket = requestsAtStartOfBucket ?: throw Util.missingProperty(
              "requestsAtStartOfBucket", "requestsAtStartOfBucket", reader),
          httpStatusCounts = httpStatusCounts ?: throw Util.missingProperty("httpStatusCounts",
              "httpStatusCounts", reader),
          latencies = latencies ?: throw Util.missingProperty("latencies", "latencies", reader),
          bytesSent = bytesSent ?: throw Util.missingProperty("bytesSent", "bytesSent", reader),
          bytesReceived = bytesReceived ?: throw Util.missingProperty("bytesReceived", "bytesReceived",
              reader),
          featureUsage = featureUsage ?: throw Util.missingProperty("featureUsage", "featureUsage",
              reader),
          reportedQualities = reportedQualities ?: throw Util.missingProperty("reportedQualities",
              "reportedQualities", reader),
          bucketStartTimestamp = bucketStartTimestamp ?: throw Util.missingProperty(
              "bucketStartTimestamp", "bucketStartTimestamp", reader),
          bucketDurationMillis = bucketDurationMillis ?: throw Util.missingProperty(
              "bucketDurationMillis", "bucketDurationMillis", reader),
          bearer = bearer ?: throw Util.missingProperty("bearer", "bearer", reader),
          appSessionId = appSessionId as String
      )
    } else {
      // appSessionId was absent: go through the synthetic constructor so its default applies
      val localConstructor: Constructor<TrafficEventBucket> = this.constructorRef
          ?: TrafficEventBucket::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Map::class.java,
              Latencies::class.java,
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              List::class.java,
              List::class.java,
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the fifteen values, then the mask, then a marker passed as
      // null. With bit 14 still set, it substitutes the per-process default for the null
      // appSessionId, and bits for properties without defaults are ignored. Required values are
      // still checked here, so a missing one throws before construction.
      @Suppress("DEPRECATION")
      return localConstructor.newInstance(
          requestsStarted ?: throw Util.missingProperty("requestsStarted", "requestsStarted", reader),
          requestsFinished ?: throw Util.missingProperty("requestsFinished", "requestsFinished", reader),
          maxConcurrentRequests ?: throw Util.missingProperty("maxConcurrentRequests",
              "maxConcurrentRequests", reader),
          minConcurrentRequests ?: throw Util.missingProperty("minConcurrentRequests",
              "minConcurrentRequests", reader),
          requestsAtStartOfBucket ?: throw Util.missingProperty("requestsAtStartOfBucket",
              "requestsAtStartOfBucket", reader),
          httpStatusCounts ?: throw Util.missingProperty("httpStatusCounts", "httpStatusCounts", reader),
          latencies ?: throw Util.missingProperty("latencies", "latencies", reader),
          bytesSent ?: throw Util.missingProperty("bytesSent", "bytesSent", reader),
          bytesReceived ?: throw Util.missingProperty("bytesReceived", "bytesReceived", reader),
          featureUsage ?: throw Util.missingProperty("featureUsage", "featureUsage", reader),
          reportedQualities ?: throw Util.missingProperty("reportedQualities", "reportedQualities",
              reader),
          bucketStartTimestamp ?: throw Util.missingProperty("bucketStartTimestamp",
              "bucketStartTimestamp", reader),
          bucketDurationMillis ?: throw Util.missingProperty("bucketDurationMillis",
              "bucketDurationMillis", reader),
          bearer ?: throw Util.missingProperty("bearer", "bearer", reader),
          appSessionId,
          mask0,
          null) as TrafficEventBucket
    }
  }

  override fun toJson(writer: JsonWriter, value_: TrafficEventBucket?) {
    // A null bucket is refused; callers who want a JSON null written must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all fifteen properties in the same order as options and always includes appSessionId,
    // so a round trip keeps the original id instead of taking the reading process's default.
    writer.beginObject()
    writer.name("requestsStarted")
    intAdapter.toJson(writer, value_.requestsStarted)
    writer.name("requestsFinished")
    intAdapter.toJson(writer, value_.requestsFinished)
    writer.name("maxConcurrentRequests")
    intAdapter.toJson(writer, value_.maxConcurrentRequests)
    writer.name("minConcurrentRequests")
    intAdapter.toJson(writer, value_.minConcurrentRequests)
    writer.name("requestsAtStartOfBucket")
    intAdapter.toJson(writer, value_.requestsAtStartOfBucket)
    writer.name("httpStatusCounts")
    mapOfIntIntAdapter.toJson(writer, value_.httpStatusCounts)
    writer.name("latencies")
    latenciesAdapter.toJson(writer, value_.latencies)
    writer.name("bytesSent")
    longAdapter.toJson(writer, value_.bytesSent)
    writer.name("bytesReceived")
    longAdapter.toJson(writer, value_.bytesReceived)
    writer.name("featureUsage")
    listOfUriDataUsageAdapter.toJson(writer, value_.featureUsage)
    writer.name("reportedQualities")
    listOfStringAdapter.toJson(writer, value_.reportedQualities)
    writer.name("bucketStartTimestamp")
    longAdapter.toJson(writer, value_.bucketStartTimestamp)
    writer.name("bucketDurationMillis")
    longAdapter.toJson(writer, value_.bucketDurationMillis)
    writer.name("bearer")
    stringAdapter.toJson(writer, value_.bearer)
    writer.name("appSessionId")
    stringAdapter.toJson(writer, value_.appSessionId)
    writer.endObject()
  }
}
