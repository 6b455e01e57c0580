/*
 * Keeps two int slots that hold either overlay colors or a position and a length. The Context
 * constructor fills them with theme-derived translucent colors for createColorStateList to
 * composite over a base color. The three-int constructor and captureItemBounds store raw numbers
 * instead, which invoke passes to RangeTarget.setRange and toString prints when kind is 0.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import fm.anchor.android.R;

public final class PasteHighlightState implements ResultHandler2 {
    public static final PasteHighlightState DEFAULT = new PasteHighlightState(0, 0, 0);
    public static final int[] EMPTY_STATE;
    public static final int[] DISABLED_STATE;
    public static final int[] FOCUSED_STATE;
    public static final int[] PRESSED_STATE;
    public int pressedColor;
    public int normalColor;
    public final int kind;

    static {
        EMPTY_STATE = new int[0];
        // A negative attribute id matches views where that state is absent, here meaning not
        // enabled.
        DISABLED_STATE = new int[] {-android.R.attr.state_enabled};
        FOCUSED_STATE = new int[] {android.R.attr.state_focused};
        PRESSED_STATE = new int[] {android.R.attr.state_pressed};
    }

    public PasteHighlightState(int kind) {
        this.kind = kind;
    }

    /**
     * Maps selected normalColor values to fixed codes, e.g. 29 gives 12 and 22 gives 1073741824;
     * any unlisted value, including zero, gives 0.
     */
    public int getBlendMode() {
        switch (normalColor) {
            case 2: return 10;
            case 5: return 11;
            case 29: return 12;
            case 42: return 16;
            case 22: return 1073741824;
            case 23: return 15;
            default: return 0;
        }
    }

    public PasteHighlightState(Context context) {
        this.kind = 1;
        // With no theme attribute the shade stays 0.3, so the alpha passed below is (int)(0.3f *
        // 255f) = 76; the disabled default of 0.6 gives 153.
        float pressedShade = 0.3f;
        TypedValue pressedTv = new TypedValue();
        boolean pressedHit = context.getTheme().resolveAttribute(R.attr.pastePressedDimFraction, pressedTv, true);
        if (pressedHit) {
            pressedShade = pressedTv.getFraction(1f, 1f);
        }
        float disabledShade = 0.6f;
        TypedValue disabledTv = new TypedValue();
        boolean disabledHit = context.getTheme().resolveAttribute(R.attr.pasteDisabledDimFraction, disabledTv, true);
        if (disabledHit) {
            disabledShade = disabledTv.getFraction(1f, 1f);
        }
        int[] attrs = new int[] {R.attr.pasteDimOverlayColor};
        // The TypedArray is recycled right after the single read; a missing color attribute reads
        // as 0.
        TypedArray ta = context.obtainStyledAttributes(attrs);
        int baseColor = ta.getColor(0, 0);
        ta.recycle();
        pressedColor = ColorMath.withAlpha(baseColor, (int) (pressedShade * 255f));
        normalColor = ColorMath.withAlpha(baseColor, (int) (disabledShade * 255f));
    }

    public ColorStateList createColorStateList(int defaultColor) {
        // ColorStateList uses the first spec that matches, so disabled wins over pressed and
        // focused, and the empty spec, which matches every state, must stay last as the fallback.
        int[][] states = new int[][] {DISABLED_STATE, PRESSED_STATE, FOCUSED_STATE, EMPTY_STATE};
        int[] colors = new int[] {
                ColorMath.composite(normalColor, defaultColor),
                ColorMath.composite(pressedColor, defaultColor),
                ColorMath.composite(pressedColor, defaultColor),
                defaultColor,
        };
        return new ColorStateList(states, colors);
    }

    public PasteHighlightState(int staticRangeColor, int dynamicRangeColor, int kind) {
        this.kind = kind;
        pressedColor = staticRangeColor;
        normalColor = dynamicRangeColor;
    }

    public void captureItemBounds(RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        // Left is stored in pressedColor and top in normalColor.
        pressedColor = view.getLeft();
        normalColor = view.getTop();
        view.getRight();
        view.getBottom();
    }

    @Override
    public void invoke(Object target) {
        ((RangeTarget) target).setRange(pressedColor, normalColor);
    }

    @Override
    public String toString() {
        if (kind != 0) {
            return super.toString();
        }
        String className = PasteHighlightState.class.getSimpleName();
        return className + "[position = " + pressedColor + ", length = " + normalColor + "]";
    }

}
