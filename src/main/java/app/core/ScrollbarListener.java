/*
 * On each scroll, recomputes whether the host decoration needs a vertical and a horizontal
 * scrollbar. For each bar it needs, it sets the thumb center and length from the view size and the
 * recycler's scroll offset and range. If neither bar is needed the host moves to state 0;
 * otherwise it is set to state 1 when it is in state 0 or 1.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollbarListener extends ScrollCallback
{
    public final ScrollbarDecoration host;

    public ScrollbarListener(final ScrollbarDecoration host) {
        this.host = host;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        final int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        final int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        final ScrollbarDecoration host = this.host;
        final int computeVerticalScrollRange = host.recyclerView.computeVerticalScrollRange();
        final int height = host.viewHeight;
        final int minRange = host.minRange;
        // A bar is needed only if the content is longer than the view and the view is at least
        // minRange. For example, range 3000, height 1000 and minRange 500 need one.
        host.needVertical = (computeVerticalScrollRange - height > 0 && height >= minRange);
        final int computeHorizontalScrollRange = host.recyclerView.computeHorizontalScrollRange();
        final int width = host.viewWidth;
        host.needHorizontal = (computeHorizontalScrollRange - width > 0 && width >= minRange);
        if (!host.needVertical && !host.needHorizontal) {
            if (host.state != 0) {
                host.setState(0);
            }
            return;
        }
        final boolean needVertical = host.needVertical;
        final float divisor = 2.0f;
        if (needVertical) {
            // Scales the viewport midpoint into view space. Offset 500, height 1000 and range 3000
            // give a center of (500+500)*1000/3000 = 333 and a thumb of min(1000, 1000000/3000) =
            // 333.
            host.verticalThumbCenter = (int)((computeVerticalScrollOffset + height / 2.0f) * height / computeVerticalScrollRange);
            host.verticalThumbHeight = Math.min(height, height * height / computeVerticalScrollRange);
        }
        if (host.needHorizontal) {
            host.horizontalThumbCenter = (int)((computeHorizontalScrollOffset + width / divisor) * width / computeHorizontalScrollRange);
            host.horizontalThumbWidth = Math.min(width, width * width / computeHorizontalScrollRange);
        }
        final int state = host.state;
        if (state != 0) {
            if (state != 1) {
                // Any state other than 0 or 1 is left unchanged.
                return;
            }
        }
        host.setState(1);
    }
}
