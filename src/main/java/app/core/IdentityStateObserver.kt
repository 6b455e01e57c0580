/*
 * Forwards each selected show from the state flow to the sink; if collection throws, logs it and
 * sends ShowItem.INVALID once.
 */
package app.core

suspend fun observeIdentityState(viewModel: ApiProvider2) {
    try {
        viewModel.state.flow.collect({ newState -> viewModel.sink.send(newState.selectedShow) })
    } catch (e: Exception) {
        logger.error("Error observing identity state for selected show", e)
        viewModel.sink.send(ShowItem.INVALID)
    }
}
