/*
 * Pairs a push ID with a user ID; as a plain class, equality is by reference.
 */
package anchor.api

class PushNotificationOpenedRequestBody(var pushId: String, var userId: String)
