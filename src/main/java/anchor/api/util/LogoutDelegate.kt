/*
 * Receives forced logouts, which ApiManagerImpl sends when an authentication error is reported.
 */
package anchor.api.util

interface LogoutDelegate {
    fun onForceLogout()
}
