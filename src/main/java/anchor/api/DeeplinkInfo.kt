/*
 * Mutable holder pairing a nullable deeplink type string with a nullable string-to-string data
 * map.
 */
package anchor.api

class DeeplinkInfo {
    var deeplinkType: String? = null
    var deeplinkData: Map<String, String>? = null
}
