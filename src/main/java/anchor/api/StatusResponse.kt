/*
 * Holds one mutable status string, left null unless it is set.
 */
package anchor.api

class StatusResponse {
    var status: String? = null
}
