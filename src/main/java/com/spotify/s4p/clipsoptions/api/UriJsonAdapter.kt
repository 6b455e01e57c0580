/*
 * Turns android.net.Uri values into strings for JSON and parses strings back into Uri with
 * Uri.parse.
 */
package com.spotify.s4p.clipsoptions.api

import android.net.Uri
import app.core.MethodAnnotation
import com.squareup.moshi.ToJson

class UriJsonAdapter {
    @MethodAnnotation
    fun fromJson(uriString: String): Uri {
        return Uri.parse(uriString)
    }

    @ToJson
    fun toJson(uri: Uri): String {
        return uri.toString()
    }
}
