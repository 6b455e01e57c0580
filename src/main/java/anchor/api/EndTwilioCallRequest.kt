/*
 * Holds a single mutable uuid string.
 */
package anchor.api

class EndTwilioCallRequest (var uuid: String)
