/*
 * Adapts a two-argument Kotlin function to Android's text inclusion strategy; the function
 * receives both rectangles and must return a Boolean.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import android.graphics.RectF;
import android.text.Layout;

public final class InclusionStrategyAdapter implements Layout.TextInclusionStrategy {
    public Function2 predicate;

    @Override
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        return ((Boolean) this.predicate.invoke(rectF, rectF2)).booleanValue();
    }
}
