/*
 * Animates the channel to a packed offset using the default spring.
 */
package app.core

private suspend fun delayedEmit(channel: OffsetAnimator, delayMillis: Long) {
    val target = PackedOffset(delayMillis)

    val spec = Defaults7.DEFAULT_SPRING
    channel.animateTo(target, spec)
}
