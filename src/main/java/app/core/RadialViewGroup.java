/*
 * ConstraintLayout that lays its children out evenly on a circle around the child with id
 * circle_center and draws itself on a fully rounded white background. Adding or removing a child
 * posts updateRunnable to the view's handler. Inflation finishing triggers
 * arrangeChildrenInCircle, which writes circle constraints for each child, applies them and
 * requests a layout.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import fm.anchor.android.R;

import java.util.HashMap;
import java.util.WeakHashMap;

public abstract class RadialViewGroup extends ConstraintLayout {
    public final ShapeBackgroundDrawable shapeDrawable;
    public int radius;
    public final TypedRunnable updateRunnable;

    public RadialViewGroup(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
        ShapeBackgroundDrawable drawable = new ShapeBackgroundDrawable();
        this.shapeDrawable = drawable;
        // A relative corner size of 0.5 makes every corner radius half of the shorter side, so the
        // background is drawn as a circle or pill.
        RelativeCornerSize cornerSize = new RelativeCornerSize(0.5f);
        ShapeModelBuilder builder = drawable.drawableState.shapeAppearanceModel.toBuilder();
        builder.topLeftCornerSize = cornerSize;
        builder.topRightCornerSize = cornerSize;
        builder.bottomRightCornerSize = cornerSize;
        builder.bottomLeftCornerSize = cornerSize;
        drawable.setShapeAppearanceModel(builder.build());
        // -1 is opaque white as an ARGB int.
        drawable.setFillColor(ColorStateList.valueOf(-1));
        WeakHashMap weakHashMap = ViewCompat.tagCache;
        setBackground(drawable);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.RADIAL_VIEW_GROUP, i, 0);
        // Radius in pixels from the first styleable attribute, defaulting to 0, which stacks every
        // child on the center.
        this.radius = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        this.updateRunnable = new TypedRunnable(12, this);
        obtainStyledAttributes.recycle();
    }

    @Override // android.view.ViewGroup
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, i, layoutParams);
        // -1 is View.NO_ID. An id is generated because circle constraints are stored per view id.
        if (view.getId() == -1) {
            WeakHashMap weakHashMap = ViewCompat.tagCache;
            view.setId(View.generateViewId());
        }
        // The handler is null while the view is detached, and then nothing is posted. Removing
        // before posting lets several adds in a row collapse into one pending run.
        Handler handler = getHandler();
        if (handler != null) {
            TypedRunnable typedRunnable = this.updateRunnable;
            handler.removeCallbacks(typedRunnable);
            handler.post(typedRunnable);
        }
    }

    /**
     * The step angle is 360 divided by the number of placed children, where i starts at 1 for the
     * center child and counts each child tagged "skip". For example, five children including the
     * center and one skip give a step of 360/3 = 120, so three children sit at 0, 120 and 240
     * degrees in child order.
     */
    public final void arrangeChildrenInCircle() {
        int childCount = getChildCount();
        int i = 1;
        for (int i2 = 0; i2 < childCount; i2++) {
            if ("skip".equals(getChildAt(i2).getTag())) {
                i++;
            }
        }
        ConstraintSpec constraintSet = new ConstraintSpec();
        constraintSet.cloneFrom(this);
        float f = 0.0f;
        // The center child and skip-tagged children keep their constraints and do not advance the
        // angle.
        for (int i3 = 0; i3 < childCount; i3++) {
            View childAt = getChildAt(i3);
            if (childAt.getId() != R.id.circle_center && !"skip".equals(childAt.getTag())) {
                int id = childAt.getId();
                int i4 = this.radius;
                HashMap hashMap = constraintSet.constraints;
                // A child with no entry in the cloned set gets a fresh one before its circle
                // fields are written.
                if (!hashMap.containsKey(Integer.valueOf(id))) {
                    hashMap.put(Integer.valueOf(id), new ConstraintEntry());
                }
                LayoutConstraints layout = ((ConstraintEntry) hashMap.get(Integer.valueOf(id))).layout;
                layout.circleConstraint = R.id.circle_center;
                layout.circleRadius = i4;
                layout.circleAngle = f;
                f += 360.0f / ((float) (childCount - i));
            }
        }
        constraintSet.applyTo(this);
        // Clearing the stored constraint set after applyTo makes layout use the layout params the
        // set just wrote.
        setConstraintSet(null);
        requestLayout();
    }

    @Override // android.view.View
    public final void onFinishInflate() {
        super.onFinishInflate();
        arrangeChildrenInCircle();
    }

    /**
     * Removal reschedules the same runnable as addView, with the same remove-then-post step.
     */
    @Override // android.view.ViewGroup
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        Handler handler = getHandler();
        if (handler != null) {
            TypedRunnable typedRunnable = this.updateRunnable;
            handler.removeCallbacks(typedRunnable);
            handler.post(typedRunnable);
        }
    }

    @Override // android.view.View
    public final void setBackgroundColor(int i) {
        this.shapeDrawable.setFillColor(ColorStateList.valueOf(i));
    }
}
