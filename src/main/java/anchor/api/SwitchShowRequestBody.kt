/*
 * Request body pairing a target station id with a device id.
 */
package anchor.api

data class SwitchShowRequestBody(
  val targetStationId: Int,
  val deviceId: String
)
