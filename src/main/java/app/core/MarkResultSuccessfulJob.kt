/*
 * Runs the body on the input, then calls set(true) on the result's b before returning it.
 */
package app.core

import app.core.we9

internal class MarkResultSuccessfulJob(
    private val body: suspend (we9) -> we9,
) {
    suspend fun run(input: we9): we9 = body(input)
        .also { result ->
            result.b
                .set(true)
        }
}
