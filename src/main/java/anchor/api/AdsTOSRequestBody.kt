/*
 * Request payload that holds only a station id.
 */
package anchor.api

data class AdsTOSRequestBody(val stationId: Int)
