/*
 * Button-based text view whose drawing and X/Y scale go through a CanvasLayer delegate chosen from
 * the glueFullBleed attribute, and whose colors are driven by a ColorStateHelper. The constructor
 * loads styled colors into the helper, and later changes to drawable state or background apply it
 * again. Static bridges give the delegates access to the superclass onDraw and scale methods,
 * which the overrides here otherwise bypass.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import fm.anchor.android.R;

public class GlueTextView extends CompatButton {
    /**
     * This initializer runs only after the superclass constructor returns, so drawer is null while
     * that constructor runs; the constructor body then replaces this default.
     */
    public CanvasLayer drawer = new ShapeDelegate(this);

    public final ColorStateHelper tintHelper;

    public GlueTextView(Context context, AttributeSet set, int i) {
        super(context, set, i);
        setIncludeFontPadding(false);
        UiHelpers8.forView(this).install();
        UiHelpers.applyTextAppearance(this, set, i);
        boolean fullBleed;
        // Without an AttributeSet there is nothing to read, so full bleed defaults to off.
        if (set != null) {
            TypedArray array = getContext().obtainStyledAttributes(set, new int[]{R.attr.glueFullBleed});
            try {
                fullBleed = array.getBoolean(0, false);
            } finally {
                // TypedArray instances must be recycled, and the finally block does this even if
                // reading throws.
                array.recycle();
            }
        } else {
            fullBleed = false;
        }
        // glueFullBleed set to true selects FullBleedDelegate; otherwise ShapeDelegate is used,
        // the same type as the field default.
        this.drawer = fullBleed ? new FullBleedDelegate(this) : new ShapeDelegate(this);
        tintHelper = new ColorStateHelper(this);
        TypedArray array = getContext().obtainStyledAttributes(set, GlueTextStyleable.ATTRS, i, 0);
        try {
            // Indices are positions in GlueTextStyleable.ATTRS, and each getColor default applies
            // when that attribute is absent.
            tintHelper.primaryColor = array.getColor(2, -16777216);
            tintHelper.secondaryColor = array.getColor(3, -1);
            // The highlight and pressed colors are overwritten only when their attribute is
            // present; otherwise the helper keeps the value it already holds.
            if (array.hasValue(4)) {
                ((EnhancementResult) tintHelper.highlightState).color = array.getColor(4, -65281);
            }
            if (array.hasValue(1)) {
                ((EnhancementResult) tintHelper.pressedState).color = array.getColor(1, -65281);
            }
            // Applied once after all colors are loaded, so the first draw already uses them.
            tintHelper.apply();
        } finally {
            array.recycle();
        }
    }

    // Static bridges that let the drawing delegates reach the superclass implementations.
    public static void drawBase(GlueTextView view, Canvas canvas) {
        view.superOnDraw(canvas);
    }

    public static float baseScaleX(GlueTextView view) {
        return view.superGetScaleX();
    }

    public static float baseScaleY(GlueTextView view) {
        return view.superGetScaleY();
    }

    public static void setBaseScaleX(GlueTextView view, float f) {
        view.superSetScaleX(f);
    }

    public static void setBaseScaleY(GlueTextView view, float f) {
        view.superSetScaleY(f);
    }

    /**
     * Has the same target as drawBase; both reach the superclass onDraw.
     */
    public static void drawBaseContent(GlueTextView view, Canvas canvas) {
        view.superOnDraw(canvas);
    }

    @Override // android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // This override can run before tintHelper is assigned, while the superclass constructor is
        // still running, and the null check skips the helper in that case.
        ColorStateHelper tintHelper = this.tintHelper;
        if (tintHelper != null) {
            tintHelper.onStateChanged();
        }
    }

    @Override // android.view.View
    public float getScaleX() {
        CanvasLayer drawer = this.drawer;
        if (drawer != null) {
            // Once a delegate exists, the reported scale X comes from the drawer's getAlpha. super
            // is used only while drawer is still null.
            return drawer.getAlpha();
        }
        return super.getScaleX();
    }

    @Override // android.view.View
    public float getScaleY() {
        CanvasLayer drawer = this.drawer;
        if (drawer != null) {
            // Same pattern as getScaleX: the drawer's getElevation supplies scale Y whenever a
            // delegate is installed.
            return drawer.getElevation();
        }
        return super.getScaleY();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        // Unlike the scale accessors, this has no fallback to super. Drawing is left to the
        // delegate, which can call drawBase to get the default rendering.
        this.drawer.drawLayer(canvas);
    }

    @Override // android.view.View
    public void setBackgroundDrawable(Drawable background) {
        // Replacing the background applies the tint colors again; the null check covers calls made
        // during the superclass constructor.
        super.setBackgroundDrawable(background);
        ColorStateHelper tintHelper = this.tintHelper;
        if (tintHelper != null) {
            tintHelper.apply();
        }
    }

    @Override // android.view.View
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        ColorStateHelper tintHelper = this.tintHelper;
        if (tintHelper != null) {
            tintHelper.apply();
        }
    }

    @Override // android.view.View
    public void setScaleX(float scaleX) {
        CanvasLayer drawer = this.drawer;
        if (drawer != null) {
            // The value goes to the delegate's setPivotY; setBaseScaleX remains the route by which
            // a delegate can reach View.setScaleX.
            drawer.setPivotY(scaleX);
        } else {
            super.setScaleX(scaleX);
        }
    }

    @Override // android.view.View
    public void setScaleY(float scaleY) {
        CanvasLayer drawer = this.drawer;
        if (drawer != null) {
            // Scale Y is forwarded to the delegate's setPivotX, falling back to View only while
            // drawer is null.
            drawer.setPivotX(scaleY);
        } else {
            super.setScaleY(scaleY);
        }
    }

    @Override
    public void setTextAppearance(int resid) {
        super.setTextAppearance(resid);
        // After the superclass applies the appearance, UiHelpers applies its font handling for the
        // same resource.
        UiHelpers.applyTextAppearanceFont(this, resid);
    }

    @Override
    public final void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        UiHelpers.applyTextAppearanceFont(this, resid);
    }

    /**
     * Private trampolines for the static bridges, since a static method cannot make super calls.
     */
    private void superOnDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private float superGetScaleX() {
        return super.getScaleX();
    }

    private float superGetScaleY() {
        return super.getScaleY();
    }

    private void superSetScaleX(float scaleX) {
        super.setScaleX(scaleX);
    }

    private void superSetScaleY(float scaleY) {
        super.setScaleY(scaleY);
    }
}
