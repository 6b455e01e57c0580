/*
 * Holds one word of text with its float from and to values.
 */
package anchor.api

class TranscriptionWord (
    var text: String,
    var from: Float,
    var to: Float
)
