/*
 * Moshi-generated serialization form of AudioUrl. Every field defaults to null, so any key missing
 * from the JSON reads as null.
 */
package anchor.api

import anchor.api.util.Dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AudioUrlDto(
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "sampleRate")
    val sampleRate: Int? = null,
    @Json(name = "channels")
    val channels: Int? = null,
    @Json(name = "fileSize")
    val fileSize: Int? = null
) : Dto
