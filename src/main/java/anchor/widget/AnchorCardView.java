package anchor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.card.MaterialCardView;

import fm.anchor.android.R;

import java.util.LinkedHashMap;

/**
 * Custom [MaterialCardView] subclass whose outline, and so its shadow, is inset.
 *
 * Attributes:
 * - insetX: The inset in pixels applied to every side of the outline (defaults to 0)
 * - insetY: The vertical offset in pixels by which the outline is shifted up (defaults to 0)
 */
public final class AnchorCardView extends MaterialCardView {
    public AnchorCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap<>();
        if (attrs != null) {
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.AnchorCardView);

            // Read by position: index 0 is taken as insetX and index 1 as insetY. Both are pixel
            // sizes that default to 0.
            int insetX = styledAttrs.getDimensionPixelSize(0, 0);
            int insetY = styledAttrs.getDimensionPixelSize(1, 0);

            // Recycled only after both values are read, and the array is not touched afterwards.
            styledAttrs.recycle();

            // Only the shadow follows the inset outline; the card's content is not clipped to it.
            setClipToOutline(false);
            // The radius is captured once here, so later radius changes never reach the outline.
            setOutlineProvider(new OutlineProvider(getRadius(), insetX, insetY));
        }
    }

    /**
     * Outline provider which insets the card's outline and shifts it vertically.
     */
    public final class OutlineProvider extends ViewOutlineProvider {
        public final float cornerRadius;
        public final int horizontalInset;
        public final int verticalOffset;
        public final Rect bounds;

        public OutlineProvider(float cornerRadius, int horizontalInset, int verticalOffset) {
            this.cornerRadius = cornerRadius;
            this.horizontalInset = horizontalInset;
            this.verticalOffset = verticalOffset;
            bounds = new Rect();
        }

        /**
         * Copies the background's bounds into a reused rect, insets it on every side
         * and shifts it up by the vertical offset.
         */
        @Override
        public void getOutline(View view, Outline outline) {
            if (view != null) {
                Drawable background = view.getBackground();
                if (background != null) {
                    background.copyBounds(bounds);
                }
            }

            // The x inset applies to all four sides, and then the whole rect moves up. For
            // example, bounds (0,0,400,200) with insets 8 and 4 give (8,4,392,188).
            bounds.set(
                bounds.left + horizontalInset,
                bounds.top + horizontalInset - verticalOffset,
                bounds.right - horizontalInset,
                bounds.bottom - horizontalInset - verticalOffset
            );

            if (outline != null) {
                outline.setRoundRect(bounds, cornerRadius);
            }
        }
    }
}
