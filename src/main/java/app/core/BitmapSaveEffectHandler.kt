/*
 * Saves the effect's bitmap to a newly created cover-art path and sends the outcome to the output.
 * Success sends StringKey2 with that path, and any other failure is logged and sends
 * NullValueKey2.
 */
package app.core

import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder
import java.util.concurrent.CancellationException

class BitmapSaveEffectHandler(
    private val bitmapStore: ActionEffectHandler,
) : CoroutinesSubtypeEffectHandlerBuilder.EffectHandler {

    override suspend fun a(effect: BitmapKey3, output: ActionEffect) {
        val coverArtId = try {
            val coverArtPath = bitmapStore.handler.provider.createCoverArtPath()
            bitmapStore.handler.provider.saveBitmap(coverArtPath, effect.bitmap)
            StringKey2(coverArtPath)
        } catch (ce: CancellationException) {
            // Rethrown so that coroutine cancellation keeps propagating instead of being reported
            // as a failed save.
            throw ce
        } catch (e: Exception) {
            Logger.error("runSuspendEffectCatching", e)
            NullValueKey2
        }

        output.recoverSuspend(coverArtId)
    }
}
