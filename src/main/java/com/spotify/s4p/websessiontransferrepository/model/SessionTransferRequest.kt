package com.spotify.s4p.websessiontransferrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Models a request for a web session transfer token
 *
 * @param url URL sent to obtain the transfer token
 */
@JsonClass(generateAdapter = true)
data class SessionTransferRequest(@Json(name = "url") val url: String)
