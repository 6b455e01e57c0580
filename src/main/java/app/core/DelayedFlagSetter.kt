/*
 * Calls waitFor with 3000, then sets the flag's enabled to true once that returns.
 */
package app.core

class DelayedFlagSetter(private val flag: MutableFlag) {
    suspend fun run() {
        waitFor(3000L)
        flag.enabled = true
    }
}
