/*
 * Holds the fixed inputs for laying out one annotated string and keeps the last built layout
 * holder for reuse. updateLayout is the only method that changes cachedLayout and lastCoordinates:
 * it keeps the cached holder when the direction is unchanged and the holder is not expanded, and
 * otherwise builds a new one from the style merged with the direction.
 */
package app.core;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

public final class TextMeasureState {
    public final AnnotatedString annotatedText;
    public final StyleSpec layoutInput;
    public final int maxLines;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    public final Marker density;
    public final Marker3 fontFamilyResolver;
    public final List placeholders;
    /**
     * Direction the cached layout was built for; null until the first updateLayout, so the first
     * call always builds a holder.
     */
    public DirectionMode lastCoordinates;
    public TypedHolder cachedLayout;

    public TextMeasureState(
        final AnnotatedString annotatedText,
        final StyleSpec layoutInput,
        final boolean softWrap,
        final Marker density,
        final Marker3 fontFamilyResolver
    ) {
        final EmptyItemList empty = EmptyItemList.INSTANCE;

        this.annotatedText = annotatedText;
        this.layoutInput = layoutInput;
        // Line limits, overflow and placeholders are fixed here rather than taken as arguments: no
        // practical line cap, at least one line, and an empty placeholder list.
        maxLines = Integer.MAX_VALUE;
        minLines = 1;
        this.softWrap = softWrap;
        overflow = 1;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        placeholders = empty;
    }

    public final void updateLayout(final DirectionMode textDirection) {

        final var localCachedLayout = cachedLayout;
        // Reuse needs all three: an existing holder, the same direction as last time, and
        // isExpanded returning false.
        var layout = localCachedLayout != null
            && textDirection == lastCoordinates
            && !localCachedLayout.isExpanded()
            ? localCachedLayout
            : null;
        if (layout == null) {

            final StyleSpec resolvedStyle = PollUtils.mergeTextStyle(
                layoutInput,
                textDirection
            );

            layout = new TypedHolder(
                annotatedText,
                resolvedStyle,
                placeholders,
                density,
                fontFamilyResolver
            );
        }
        // Both fields are written even on reuse, so they always describe the same layout.
        lastCoordinates = textDirection;
        cachedLayout = layout;
    }
}
