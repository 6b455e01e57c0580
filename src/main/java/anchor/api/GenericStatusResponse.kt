/*
 * Wraps one mutable status string, which stays null until assigned.
 */
package anchor.api

class GenericStatusResponse {
    var status: String? = null
}
