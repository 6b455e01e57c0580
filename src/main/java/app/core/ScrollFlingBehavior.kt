/*
 * Runs a scroll fling. compute forwards its float to flingAndReturnValue, which awaits
 * animateAndAwait's block, run in the stored context through rePublish, and reads the remaining
 * value from the result pair. performFling chooses between the decay and the animation spec based
 * on the decay target. Equality and hashing use all three constructor values.
 */
package app.core

class ScrollFlingBehavior(
    val decayProvider: LayoutInfoProvider,
    val springSpec: DecayAnimation,
    val animationSpec: MotionSpec,
) : FlingHandler {
    val context: ScrollContext = androidx.compose.foundation.gestures.a.b

    suspend fun performFling(
        scope: FlingScope,
        f: Float,
        f1: Float,
        onUpdate: OffsetUpdate,
    ): Any? {
        // Nothing to animate when either the offset or the velocity is zero.
        if (Math.abs(f) == 0.0f || Math.abs(f1) == 0.0f) {
            return AnimationResults.of(f, f1, 28)
        }
        val firstPair = TokenPairs.firstPair

        val decay = springSpec
        // Decay when its target reaches the offset, otherwise the plain animation spec.
        val animated = if (Math.abs(decay.spec.calculateTarget(0.0f, f1)) >= Math.abs(f)) {
            // For example, an offset of 100 with a decay target of 150 takes this branch, while a
            // target of 80 uses animationSpec.
            TaggedWrapper(3, decay);
        } else {
            SpecWrapper(9, animationSpec)
        }
        val result = animated.animateFloat(scope, f, f1, onUpdate)
        val source = (result as FloatTagPair).source
        return source
    }

    suspend fun animateAndAwait(scope: FlingScope, f: Float, a1: Function1<Float, Unit>): FloatTagPair {
        val c = rePublish(context, FlingBlock(this, f, a1, scope, null)) as FloatTagPair
        // After the block returns, a1 is invoked once more with 0.
        a1(0.0f)
        return c
    }

    suspend fun flingAndReturnValue(scope: FlingScope, f: Float, br: Function1<Float, Unit>): Float {
        val tagPair = animateAndAwait(scope, f, br)
        val f2: Float
        // A zero value returns 0 without reading the source; otherwise the source's current value
        // is read as a Number.
        f2 = if (tagPair.value != 0.0f) {
            val c = tagPair.source.current()
            val floatValue = (c as Number).toFloat()
            floatValue
        } else {
            0.0f
        }
        return f2
    }

    override suspend fun compute(scope: FlingScope, f: Float): Float {
        return this.flingAndReturnValue(scope, f, DispatchFunction2.metaBuilder)
    }

    override fun equals(other: Any?): Boolean {
        if (other is ScrollFlingBehavior) {
            return other.animationSpec == this.animationSpec &&
                    other.springSpec == this.springSpec &&
                    other.decayProvider == this.decayProvider
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, so equal instances hash alike.
        val i = (this.animationSpec.hashCode() * 31 + this.springSpec.hashCode()) * 31
        return i + this.decayProvider.hashCode()
    }
}
