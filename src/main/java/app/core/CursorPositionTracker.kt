/*
 * Computes horizontal positions for text offsets with a one-entry cache, or accumulates deltas
 * from a suspend function. The constructor used decides the role. computeOffset casts layout to
 * TextLayoutInfo and addDelta casts it to a suspend function, so an instance works only with the
 * method that matches its constructor.
 */
package app.core

internal class CursorPositionTracker {
    private var cachedKey: Int
    private val layout: Any
    private var cachedOffset = 0f

    constructor(cachedKey: Int, layout: suspend (Float) -> Float) {
        this.cachedKey = cachedKey
        this.layout = layout
    }

    constructor(layout: TextLayoutInfo) {
        this.layout = layout
        cachedKey = -1
    }

    fun computeOffset(
        offset: Int,
        usePrimaryDirection: Boolean,
        useBidiPosition: Boolean,
        clampOffset: Boolean,
    ): Float {
        val layout = layout as TextLayoutInfo
        // Only with usePrimaryDirection is the offset checked against its line's start and end;
        // otherwise it never counts as at a bound.
        val atBound = if (usePrimaryDirection) {
            val line = EffectUtils.getLineForOffsetAdjusted(layout.text, offset, usePrimaryDirection)
            val lineStart = layout.text.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }

        // The cache key combines the offset with the bound and position-kind flags.
        val cacheIndex = offset * 4 + if (clampOffset) {
            if (atBound) 0 else 1
        } else {
            if (atBound) 2 else 3
        }

        // Example: offset 5 with clampOffset true and not at a bound gives key 21. The initial -1
        // never matches, because keys from non-negative offsets are at least 0.
        if (cachedKey == cacheIndex) return cachedOffset

        return (if (clampOffset) layout.primaryPosition(offset, usePrimaryDirection)
            else layout.secondaryPosition(offset, usePrimaryDirection)).also {
            // The result is cached only when useBidiPosition is set; otherwise the earlier entry
            // is kept.
            if (useBidiPosition) {
                cachedKey = cacheIndex
                cachedOffset = it
            }
        }
    }

    suspend fun addDelta(delta: Float) {
        // Adds the function's result to cachedOffset, the value computeOffset returns on a cache
        // hit.
        cachedOffset += (layout as suspend (Float) -> Float)(delta)
    }
}
