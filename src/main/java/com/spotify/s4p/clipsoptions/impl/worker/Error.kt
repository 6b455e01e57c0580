package com.spotify.s4p.clipsoptions.impl.worker

import com.squareup.moshi.JsonClass

/** An error body of the clip upload service: its code, message and details (read by ErrorJsonAdapter). */
@JsonClass(generateAdapter = true)
internal class Error(
    val code: Int,
    val message: String,
    val details: Array<String>,
)
