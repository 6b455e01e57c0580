/*
 * Snapshot of one clip upload, holding upload state and progress, episode details, content flags
 * and local file URIs. Moshi reads and writes it through StatusJsonAdapter.
 */
package com.spotify.s4p.clipsoptions.api

import android.net.Uri
import app.core.ClipState
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class Status(
    val uuid: UUID,
    val uploadState: ClipState,
    val clipUri: String,
    val progress: Double,
    val episodeTitle: String,
    val episodeUri: String,
    val clipFileUri: Uri,
    val description: String,
    val isExplicit: Boolean,
    val is18Plus: Boolean,
    val localClipPreviewUri: Uri,
) {
    companion object {
        /**
         * DEFAULT_STATUS is built once when the companion loads, so its random UUID is the same on
         * every use. Empty strings and Uri.EMPTY mark unknown values, progress starts at 0.0 and
         * the state at READY.
         */
        @JvmStatic
        val DEFAULT_STATUS = Status(
            uuid = UUID.randomUUID(),
            progress = 0.0,
            clipUri = "",
            episodeTitle = "",
            uploadState = ClipState.READY,
            episodeUri = "",
            clipFileUri = Uri.EMPTY,
            description = "",
            isExplicit = false,
            is18Plus = false,
            localClipPreviewUri = Uri.EMPTY,
        )
    }
}
