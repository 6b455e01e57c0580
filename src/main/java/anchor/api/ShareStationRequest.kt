/*
 * Wraps one mutable string user id; as a data class, equality and copy use that single value.
 */
package anchor.api

data class ShareStationRequest(var userId: String)
