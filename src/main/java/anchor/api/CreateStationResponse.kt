/*
 * Mutable holder for a nullable station id read from a response body.
 */
package anchor.api

class CreateStationResponse {

    var stationId: Int? = null

}
