/*
 * Aggregates per-request traffic events into time-window buckets holding request counts, byte
 * totals, concurrency bounds, latency percentiles and per-endpoint usage. The handler methods
 * update shared maps and counters under eventLock, and createCollectionEventIfNeededAndReset takes
 * the same lock to snapshot the window into a TrafficEventBucket and reset it. A request id ties
 * the events together: Started registers it, byte events record its first-write and first-read
 * latencies, and Finished or Failed retires it. In-flight ids and their received timestamps
 * survive each reset, so requests still open carry into the next bucket.
 */
package com.spotify.connectivity.traffic

import common.StringLimiter
import java.net.URL
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max

internal class TrafficDataBucketAggregator {
  private val eventLock = Any()
  /**
   * Ids that have started and not yet finished or failed; its size is the concurrency level used
   * for the min and max and for seeding each new window.
   */
  private val inFlightRequests = ConcurrentHashMap.newKeySet<UUID>()
  /**
   * Ids that have sent at least one byte; these are excluded from the receivedNotYetWritten ages.
   */
  private val requestWithWrittenBytes = ConcurrentHashMap.newKeySet<UUID>()

  private val requestsAtStartOfBucket = AtomicInteger(0)
  private val requestsStartedInWindow = AtomicInteger(0)
  private val requestsFinishedInWindow = AtomicInteger(0)
  /**
   * Starts at 0, so the first window's minimum stays 0; each reset seeds it with the in-flight
   * count.
   */
  private val minConcurrentRequestsInWindow = AtomicInteger(0)
  private val maxConcurrentRequestsInWindow = AtomicInteger(0)

  private val bytesSentInWindow = AtomicLong(0)
  private val bytesReceivedInWindow = AtomicLong(0)

  private val httpResponseCounts = ConcurrentHashMap<Int, Int>()

  /**
   * Keyed by id and set from the Started event's own timestamp; removed on Finished or Failed,
   * never on reset.
   */
  private val requestReceivedTimestamps = ConcurrentHashMap<UUID, Long>()
  /**
   * Set from the caller's now on the first BytesSent for an id.
   */
  private val firstSentTimestamps = ConcurrentHashMap<UUID, Long>()

  /**
   * Cleaned URL to the ids started for it; after a reset only in-flight ids remain.
   */
  private val urlIdMap = ConcurrentHashMap<String, MutableSet<UUID>>()
  private val urlMaxConcurrentRequests = ConcurrentHashMap<String, Int>()

  /**
   * Cleared on every reset, so endpoint byte sums cover only the current window.
   */
  private val perRequestTrafficData = ConcurrentHashMap<UUID, RequestTrafficData>()

  private val latenciesFromReceivedToWrite: MutableList<Long> = Collections.synchronizedList(mutableListOf())
  private val latenciesFromSentToRead: MutableList<Long> = Collections.synchronizedList(mutableListOf())
  private val latenciesFromReceivedToCompletion: MutableList<Long> = Collections.synchronizedList(mutableListOf())

  private val reportedQualitiesInWindow = Collections.synchronizedList(mutableListOf<String>())
  private var bearer: String = "Unknown"

  private fun cleanup(url: URL): String {
    return StringLimiter.limit(
      limit = URL_MAX_LENGTH,
      // Need to sanitize to remove query params
      input = "${url.protocol}://${url.host}${url.path}"
    )
  }

  /**
   * Removes the id from every URL set and drops any set left empty.
   */
  private fun removeRequest(requests: MutableMap<String, MutableSet<UUID>>, id: UUID) {
    requests.forEach { (key, value) ->
      value.remove(id)
      if (value.isEmpty()) {
        requests.remove(key)
      }
    }
  }

  /**
   * Caller supplies now, used to age requests not yet written, plus the bucket's start and
   * duration.
   */
  fun createCollectionEventIfNeededAndReset(
    now: Long,
    startTimestamp: Long,
    bucketDurationInMillis: Long
  ): TrafficEventBucket {
    synchronized(eventLock) {
      // Per URL, totalRequests counts ids in its set, which are carried-over in-flight ones plus
      // those started this window; the list is sorted by sent plus received bytes and cut to the
      // top ten.
      val topEndpoints = urlIdMap.map { entry ->
        val (url, requests) = entry

        val concurrentRequests = requests.size

        val bytesSent = requests.sumOf { perRequestTrafficData[it]?.totalBytesSent ?: 0L }
        val bytesReceived = requests.sumOf { perRequestTrafficData[it]?.totalBytesReceived ?: 0L }

        UriDataUsage(
          url = url,
          totalRequests = concurrentRequests,
          totalMaxConcurrentRequests = urlMaxConcurrentRequests[url] ?: 0,
          totalBytesSent = bytesSent,
          totalBytesReceived = bytesReceived,
        )
      }
        .sortedByDescending { endpoint -> endpoint.totalBytesReceived + endpoint.totalBytesSent }
        .take(URI_USAGE_MAX_LIST_SIZE)
        .toList()

      // Ages of started requests with no bytes written, e.g. received at 1000 and now 1600 gives
      // 600.
      val inFlightRequestTimes = requestReceivedTimestamps
        .filterKeys { !requestWithWrittenBytes.contains(it) }
        .entries
        .map { now - it.value }

      val bearerInWindow = bearer

      // Each getAndSet returns the window's value and seeds the next window with the in-flight
      // count, so with 3 open requests the next min, max and start count all begin at 3.
      val eventBucket = TrafficEventBucket(
        requestsStarted = requestsStartedInWindow.getAndSet(0),
        requestsFinished = requestsFinishedInWindow.getAndSet(0),
        maxConcurrentRequests = maxConcurrentRequestsInWindow.getAndSet(inFlightRequests.size),
        minConcurrentRequests = minConcurrentRequestsInWindow.getAndSet(inFlightRequests.size),
        requestsAtStartOfBucket = requestsAtStartOfBucket.getAndSet(inFlightRequests.size),
        httpStatusCounts = httpResponseCounts.toMap(),
        latencies = Latencies(
          receivedToFirstWrite = LatencyPercentiles.fromLatencies(latenciesFromReceivedToWrite),
          sentToFirstRead = LatencyPercentiles.fromLatencies(latenciesFromSentToRead),
          receivedToCompletion = LatencyPercentiles.fromLatencies(latenciesFromReceivedToCompletion),
          receivedNotYetWritten = LatencyPercentiles.fromLatencies(inFlightRequestTimes),
        ),
        bytesSent = bytesSentInWindow.getAndSet(0),
        bytesReceived = bytesReceivedInWindow.getAndSet(0),
        featureUsage = topEndpoints,
        reportedQualities = reportedQualitiesInWindow.toList(),
        bucketStartTimestamp = startTimestamp,
        bucketDurationMillis = bucketDurationInMillis,
        bearer = bearerInWindow,
      )

      // Clearing happens after the bucket copied these collections with toMap and toList.
      reportedQualitiesInWindow.clear()
      httpResponseCounts.clear()
      latenciesFromReceivedToCompletion.clear()
      perRequestTrafficData.clear()
      latenciesFromSentToRead.clear()
      latenciesFromReceivedToWrite.clear()

      // This runs before the cleanup below, so each URL's maximum restarts from the requests in its
      // set that are still in flight. URLs with no set left restart at 0.
      urlMaxConcurrentRequests.keys.forEach {
        urlMaxConcurrentRequests[it] = urlIdMap[it]?.count { id -> inFlightRequests.contains(id) } ?: 0
      }

      // Clean up the URL map
      urlIdMap.flatMap { one ->
        one.value
      }.filterNot { inFlightRequests.contains(it) }.forEach {
        removeRequest(urlIdMap, it)
      }

      return eventBucket
    }
  }

  fun handleBearerChange(bearer: String) {
    synchronized(eventLock) {
      // Bearer is not reset between windows, so it holds until changed.
      this.bearer = bearer
    }
  }

  fun handleQualityChange(connectionQuality: String) {
    synchronized(eventLock) {
      // Qualities accumulate in arrival order, duplicates included, until the next reset.
      reportedQualitiesInWindow.add(connectionQuality)
    }
  }

  fun handleTrafficEvent(trafficEvent: TrafficEvent, now: Long) {
    synchronized(eventLock) {
      when (trafficEvent) {
        is TrafficEvent.RequestReady -> {
          // No-op
        }

        is TrafficEvent.Started -> {
          // Started is the only branch that adds to inFlightRequests and the URL map.
          requestsStartedInWindow.incrementAndGet()
          inFlightRequests.add(trafficEvent.id)
          requestReceivedTimestamps[trafficEvent.id] = trafficEvent.timestamp

          val url = cleanup(trafficEvent.url)
          urlIdMap.putIfAbsent(url, mutableSetOf())
          urlIdMap[url]!!.add(trafficEvent.id)
          // With two ids already under a URL, a third makes the set size 3, raising its max to 3
          // if it was lower.
          urlMaxConcurrentRequests[url] =
            max(urlMaxConcurrentRequests[url] ?: 0, urlIdMap[url]!!.size)
        }

        is TrafficEvent.BytesSent -> {
          bytesSentInWindow.addAndGet(trafficEvent.amountOfBytes)
          // Creates a zero entry for ids not seen since the last reset.
          perRequestTrafficData.putIfAbsent(trafficEvent.id, RequestTrafficData(0, 0))
          perRequestTrafficData[trafficEvent.id]!!.apply {
            totalBytesSent += trafficEvent.amountOfBytes
          }

          // Only add the latency of the first event
          if (
            !firstSentTimestamps.containsKey(trafficEvent.id) &&
            requestReceivedTimestamps.containsKey(trafficEvent.id)
          ) {
            latenciesFromReceivedToWrite.add(
              now - requestReceivedTimestamps[trafficEvent.id]!!,
            )

            firstSentTimestamps[trafficEvent.id] = now
            requestWithWrittenBytes.add(trafficEvent.id)
          }
        }

        is TrafficEvent.BytesReceived -> {
          // Read before the add; true only if an entry exists with 0 received, so a read with no
          // earlier send this window yields null and is not treated as first.
          val isFirstBytesReceived = perRequestTrafficData[trafficEvent.id]?.totalBytesReceived == 0L
          bytesReceivedInWindow.addAndGet(trafficEvent.amountOfBytes)
          perRequestTrafficData.putIfAbsent(trafficEvent.id, RequestTrafficData(0, 0))
          perRequestTrafficData[trafficEvent.id]!!.apply {
            totalBytesReceived += trafficEvent.amountOfBytes
          }

          // Needs a first-send time, so a read with no prior write adds no latency.
          if (isFirstBytesReceived && firstSentTimestamps.containsKey(trafficEvent.id)) {
            latenciesFromSentToRead.add(
              now - firstSentTimestamps[trafficEvent.id]!!,
            )
          }
        }

        is TrafficEvent.Finished -> {
          requestsFinishedInWindow.incrementAndGet()

          // The id stays in its URL set until the next reset's cleanup.
          requestWithWrittenBytes.remove(trafficEvent.id)
          inFlightRequests.remove(trafficEvent.id)

          val statusCode = trafficEvent.response.statusCode
          val count = httpResponseCounts.getOrDefault(statusCode, 0)
          // Counts responses per status code for this window.
          httpResponseCounts[statusCode] = count + 1

          // Completion latency is kept only when some transaction has FetchType.NETWORK.
          val wasTransferredOverNetwork = trafficEvent.metrics.transactions.any { it.fetchType == FetchType.NETWORK }
          if (wasTransferredOverNetwork) {
            if (requestReceivedTimestamps.containsKey(trafficEvent.id)) {
              latenciesFromReceivedToCompletion.add(
                now - requestReceivedTimestamps[trafficEvent.id]!!,
              )
            }
          }

          // Removed after the latency read above, which needs the received timestamp.
          requestReceivedTimestamps.remove(trafficEvent.id)
          firstSentTimestamps.remove(trafficEvent.id)
        }

        is TrafficEvent.Failed -> {
          // Counts as finished but adds no status count or latency.
          requestsFinishedInWindow.incrementAndGet()

          inFlightRequests.remove(trafficEvent.id)
          requestReceivedTimestamps.remove(trafficEvent.id)
          firstSentTimestamps.remove(trafficEvent.id)
          requestWithWrittenBytes.remove(trafficEvent.id)
        }

        is TrafficEvent.ResponseReceived -> {
          // No-op
        }
      }

      // Runs after every event, including no-ops, widening the window's min and max to the current
      // in-flight count.
      val concurrentRequests = inFlightRequests.size
      minConcurrentRequestsInWindow.set(
        minConcurrentRequestsInWindow.get()
          .coerceAtMost(concurrentRequests),
      )
      maxConcurrentRequestsInWindow.set(
        maxConcurrentRequestsInWindow.get()
          .coerceAtLeast(concurrentRequests),
      )
    }
  }

  /**
   * Mutated in place, always under eventLock.
   */
  class RequestTrafficData(var totalBytesSent: Long, var totalBytesReceived: Long)

  companion object {
    const val URL_MAX_LENGTH: Int = 50
    const val URI_USAGE_MAX_LIST_SIZE = 10
  }
}
