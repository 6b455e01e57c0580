/*
 * Contract for rules that decide, possibly after suspending, an intercepted request's outcome.
 */
package com.spotify.connectivity.millefoglie

interface FlakinessRule {
    suspend fun hijackRequest(): HijackResult
}
