/*
 * Checkbox that can tint its button from the current theme. setUseMaterialThemeColors stores the
 * flag and applies or clears the tint. getMaterialThemeColorsTintList builds the list from three
 * theme attributes on first use and caches it in materialTintList, so later calls reuse that first
 * list. onAttachedToWindow reapplies the tint when the flag is on and no button tint is set.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import fm.anchor.android.R;

public final class MaterialThemeCheckBox extends CompatCheckBox {

    /**
     * Row order matters: colors[i] is the colour for STATE_SETS[i], and a negative attribute means
     * that state is off.
     */
    public static final int[][] STATE_SETS = {
        new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            int[] colors = new int[STATE_SETS.length];
            int colorPrimary = UiComponents.resolveStyleAttr(this, R.attr.colorControlActivated);
            int colorSurface = UiComponents.resolveStyleAttr(this, R.attr.colorSurface);
            int colorOnSurface = UiComponents.resolveStyleAttr(this, R.attr.colorOnSurface);
            // Enabled and checked uses colorControlActivated at alpha 1.0, enabled and unchecked
            // uses colorOnSurface at 0.54, and both disabled rows use colorOnSurface at 0.38. Each
            // colour is combined with colorSurface through UiComponents.applyAlpha.
            colors[0] = UiComponents.applyAlpha(1.0f, colorSurface, colorPrimary);
            colors[1] = UiComponents.applyAlpha(0.54f, colorSurface, colorOnSurface);
            colors[2] = UiComponents.applyAlpha(0.38f, colorSurface, colorOnSurface);
            colors[3] = UiComponents.applyAlpha(0.38f, colorSurface, colorOnSurface);
            materialTintList = new ColorStateList(STATE_SETS, colors);
        }
        return materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears any button tint, not only the theme one.
            setButtonTintList(null);
        }
    }

    public MaterialThemeCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
