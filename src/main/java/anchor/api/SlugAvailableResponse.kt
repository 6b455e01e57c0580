/*
 * Holds a raw status string, meant to be compared with the Status constants.
 */
package anchor.api

class SlugAvailableResponse {

    object Status {
        const val AVAILABLE = "available"
        const val NOT_AVAILABLE = "notAvailable"
        const val INVALID = "invalid"
    }

    var status: String? = null

}
