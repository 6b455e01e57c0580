/*
 * Selects the given show URI on the store state.
 */
package app.core

suspend fun showSelection(selectedShowFlow: StoreState, showUri: BaseMarker2) {
    selectedShowFlow.select(showUri)
}
