/*
 * Describes one encryption entry: a required key system, a scheme and a license endpoint that fall
 * back to declared defaults, and nullable encryption data.
 */
package com.spotify.betamax.playerimpl.exo.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class EncryptionInfo(
  @Json(name = "key_system")
  val keySystem: String,
  @Json(name = "encryption_scheme")
  val encryptionScheme: String = "cenc",
  @Json(name = "license_server_endpoint")
  val licenseServerEndpoint: String = "/widevine-license/v1/video/license",
  @Json(name = "encryption_data")
  val encryptionData: String?
)
