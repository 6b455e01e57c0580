/*
 * Lists the authentication versions a service method can declare.
 */
package anchor.api.util

enum class AuthVersion { V3, V4, NONE }
