/*
 * Both fields are nullable and default to null, so the request can be built with no arguments.
 */
package anchor.api

class JoinConferenceRequest(var userId: Int? = null, var displayName: String? = null)
