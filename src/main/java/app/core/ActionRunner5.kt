/*
 * Forwards its three constructor values to StoreState.runAction, with the owner first, then the
 * action, then force.
 */
package app.core

class ActionRunner5(
    private val action: BaseMarker2,
    private val owner: StoreState,
    private val force: Boolean
) {
    suspend fun run() {
        StoreState.runAction(owner, action, force)
    }
}
