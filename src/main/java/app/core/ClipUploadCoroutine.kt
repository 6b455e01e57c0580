/*
 * Suspends on one of two Rx calls to the upload API. When signedUrl is true it requests a signed
 * URL for the status's clip URI; otherwise it publishes a ClipRequest built from the status
 * holder's fields.
 */
package app.core

import com.spotify.s4p.clipsoptions.api.models.ClipRequest
import com.spotify.s4p.clipsoptions.api.models.ClipResponse
import com.spotify.s4p.clipsoptions.impl.worker.ClipWorker
import kotlinx.coroutines.rx3.await

suspend fun ClipWorker.uploadClip(signedUrl: Boolean): ClipResponse {
        return if (signedUrl) {
            uploadApiHolder.value.getSignedUrl(statusHolder.value.clipUri).await()
        } else {
            uploadApiHolder.value.publish(
                ClipRequest(
                    statusHolder.value.clipId,
                    mimeType,
                    statusHolder.value.description,
                    statusHolder.value.shareEnabled,
                    statusHolder.value.commentsEnabled
                )
            ).await()
        }
    }
