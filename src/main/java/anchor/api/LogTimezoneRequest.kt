/*
 * Request body carrying an integer hour offset and a numeric user id.
 */
package anchor.api

class LogTimezoneRequest(
    var hourOffset: Int,
    var userId: Int
)
