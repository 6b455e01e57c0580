/*
 * Pointer-press callback: when the handler is enabled and has an interaction source, it passes a
 * PressInteractionLambda holding the scope, the packed press position, the source and the handler
 * to Scopes.runScoped.
 */
package app.core

class PlaybackSyncLambda(@JvmField val handler: KeyEventHandler2) : suspend (AudioAttrV26Impl, PointerOffset) -> Unit {

    override suspend fun invoke(scope: AudioAttrV26Impl, offset: PointerOffset) {
        val packedValue = offset.packedValue
        val handler = this.handler
        if (handler.enabled) {
            val source = handler.interactionSource
            if (source != null) {
                Scopes.runScoped(PressInteractionLambda(scope, packedValue, source, handler, null))
            }
        }
    }
}
