/*
 * Prepares the player and runs its loop; finished is set only if the loop returns normally.
 */
package app.core

suspend fun runLoopCoroutine(player: PlaybackLoop) {
    player.prepare()
    PlaybackLoop.runLoop(player)
    player.finished = true
}
