/*
 * Pairs an integer user id with a preference string; it is not a data class, so equality is by
 * identity.
 */
package anchor.api

class RundownNotificationPreference(var userId: Int, var preference: String)
