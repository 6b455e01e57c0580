/*
 * Provides layout measurement whose behaviour is picked by the type field, with target and payload
 * cast differently in each branch. Type 0 pushes a text direction from the payload into the target
 * and lays out a zero-size box. Type 1 measures a NativeView against the constraints and lays it
 * out at its measured size. Any other type places children at rectangles returned by the payload
 * function and gives the rest to resolveAll. For type 1 the intrinsic methods measure the view
 * with an unspecified spec on the free axis; the other types delegate to PollUiUtils.
 */
package app.core;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ViewMeasurePolicy implements MeasurePolicy {
    /**
     * Chooses the branch in every method: 0, 1, or any other value for the rectangle-placement
     * path.
     */
    public final int type;
    /**
     * LayoutDirectionOwner for type 0, NativeView for type 1, and a Function0 passed to resolveAll
     * otherwise.
     */
    public final Object target;
    /**
     * TextDirection for type 0, LayoutNode2 for type 1, and otherwise a Function0 returning a list
     * of BoundsRect, or null.
     */
    public final Object payload;

    public ViewMeasurePolicy(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        switch (this.type) {
            case 0:
                return PollUiUtils.minIntrinsicHeight(this, intrinsicMeasureScope, list, i);
            case 1:
                // Width spec comes from min 0, max i and the layout params width. Height is
                // UNSPECIFIED with size 0, so the view reports its natural height for that width.
                NativeView view = (NativeView) this.target;
                view.measure(
                        ViewMeasureSpecs.childMeasureSpec(
                                view,
                                0,
                                i,
                                view.getLayoutParams().width),
                        View.MeasureSpec.makeMeasureSpec(0, 0));
                return view.getMeasuredHeight();
            default:
                return PollUiUtils.minIntrinsicHeight(this, intrinsicMeasureScope, list, i);
        }
    }

    /**
     * For type 1 this runs the same measurement as minIntrinsicHeight, so min and max intrinsic
     * heights are equal for a wrapped view.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        switch (this.type) {
            case 0:
                return PollUiUtils.maxIntrinsicHeight(this, intrinsicMeasureScope, list, i);
            case 1:
                NativeView view = (NativeView) this.target;
                view.measure(
                        ViewMeasureSpecs.childMeasureSpec(
                                view,
                                0,
                                i,
                                view.getLayoutParams().width),
                        View.MeasureSpec.makeMeasureSpec(0, 0));
                return view.getMeasuredHeight();
            default:
                return PollUiUtils.maxIntrinsicHeight(this, intrinsicMeasureScope, list, i);
        }
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        ArrayList arrayList;
        int i = type;
        Object obj2 = this.payload;
        switch (i) {
            // The only side effect is handing the payload's direction to the target. The result is
            // 0 by 0, with placement left to ModelLambda.LAMBDA_26.
            case 0:
                ((LayoutDirectionOwner) this.target).setParentLayoutDirection(
                        (TextDirection) obj2);
                ModelLambda modelLambda = ModelLambda.LAMBDA_26;
                return measureScope.layout(
                        0, 0,
                        Alignment.CENTER,
                        modelLambda
                );
            case 1:
                NativeView view = (NativeView) this.target;
                // A view without children takes the minimum constraints as its size. For example,
                // minimums of 100 by 40 give a 100 by 40 layout.
                if (view.getChildCount() == 0) {
                    MeasureResult layout = measureScope.layout(
                            ColorChannels.getMinWidth(j),
                            ColorChannels.getMinHeight(j),
                            Alignment.CENTER,
                            ActionDispatcher4.NOOP_0
                    );
                    return layout;
                }
                // Nonzero minimum constraints are copied onto the first child so it covers at
                // least that area. Zero minimums are skipped, leaving the child's own minimum as
                // it was.
                if (ColorChannels.getMinWidth(j) != 0) {
                    view.getChildAt(0).setMinimumWidth(ColorChannels.getMinWidth(j));
                }
                if (ColorChannels.getMinHeight(j) != 0) {
                    view.getChildAt(0).setMinimumHeight(ColorChannels.getMinHeight(j));
                }
                // Each axis builds its spec from the constraint range and the matching layout
                // param. The view's measured size then becomes the layout size.
                view.measure(
                        ViewMeasureSpecs.childMeasureSpec(
                                view,
                                ColorChannels.getMinWidth(j),
                                ColorChannels.getMaxWidth(j),
                                view.getLayoutParams().width),
                        ViewMeasureSpecs.childMeasureSpec(
                                view,
                                ColorChannels.getMinHeight(j),
                                ColorChannels.getMaxHeight(j),
                                view.getLayoutParams().height));
                int i2 = view.getMeasuredWidth();
                int i3 = view.getMeasuredHeight();
                LayoutNode2 layoutNode2 = (LayoutNode2) obj2;
                // ViewLayoutBlock receives the view and the payload node for the placement step.
                ViewLayoutBlock viewLayoutBlock = new ViewLayoutBlock(
                        view,
                        layoutNode2,
                        1
                );
                MeasureResult layout2 = measureScope.layout(
                        i2, i3,
                        Alignment.CENTER,
                        viewLayoutBlock
                );
                return layout2;
            default:
                // Children are split by parent data. Those without a ModifierElement are placed at
                // rectangles below; those with one are collected later for resolveAll.
                int size = list.size();
                ArrayList arrayList2 = new ArrayList(size);
                Iterator it = ((Collection) list).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (!(((Measurable) next).getParentData() instanceof ModifierElement)) {
                        arrayList2.add(next);
                    }
                }
                // Rectangles match the first group by index, so the list must not be longer than
                // that group, or ArrayList.get throws. A null entry skips its child, and a null
                // list leaves arrayList null.
                List list2 = (List) ((Function0) obj2).invoke();
                if (list2 != null) {
                    arrayList = new ArrayList(list2.size());
                    int size3 = ((Collection) list2).size();
                    for (int i4 = 0; i4 < size3; i4++) {
                        BoundsRect rect = (BoundsRect) list2.get(i4);
                        Pair pair = null;
                        if (rect != null) {
                            Measurable measurable = (Measurable) arrayList2.get(i4);
                            float right = rect.right;
                            // Width and height are floored and used as fixed constraints. For
                            // example, left 10.4 and right 60.9 give floor(50.5) = 50.
                            int left = (int) (float) Math.floor(right - rect.left);
                            float bottom = rect.bottom;
                            Placeable placeable = measurable.measure(
                                    ColorFactory.fixedConstraints(
                                            left,
                                            (int) (float) Math.floor(bottom - rect.top),
                                            5
                                    )
                            );
                            // Position is rounded, so left 10.4 and top 5.6 place the child at
                            // (10, 6).
                            int x = Math.round(rect.left);
                            // Both coordinates are masked to 32 bits before packing, so a negative
                            // y such as -1 does not overwrite x with sign-extended bits.
                            int y = Math.round(rect.top);
                            // x in the high 32 bits, y in the low 32 bits
                            PackedIntOffset packedIntOffset = new PackedIntOffset(
                                    (((long) x & 0xFFFFFFFFL) << 32) | ((long) y & 0xFFFFFFFFL));
                            Pair pair2 = new Pair(placeable, packedIntOffset);
                            pair = pair2;
                        }
                        if (pair != null) {
                            arrayList.add(pair);
                        }
                    }
                } else {
                    arrayList = null;
                }

                // A second pass over the same list collects the ModifierElement children in their
                // original order.
                int size2 = list.size();
                ArrayList arrayList3 = new ArrayList(size2);
                Iterator it3 = ((Collection) list).iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    if (((Measurable) next2).getParentData() instanceof ModifierElement) {
                        arrayList3.add(next2);
                    }
                }
                // resolveAll receives those children together with the target function. Its result
                // goes to the placement block.
                ArrayList resolveAll = SearchIcons24Cache.resolveAll(arrayList3, (Function0) this.target);
                // Layout size is the maximum constraints, whatever size the children measure to.
                int maxWidth = ColorChannels.getMaxWidth(j);
                int maxHeight = ColorChannels.getMaxHeight(j);
                // Carries the measured (placeable, offset) pairs, possibly null, and the resolved
                // list into placement.
                PlacementBlock placementBlock = new PlacementBlock(14);
                placementBlock.placeables = arrayList;
                placementBlock.resolved = resolveAll;
                return measureScope.layout(
                        maxWidth,
                        maxHeight,
                        Alignment.CENTER,
                        placementBlock);
        }
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        switch (this.type) {
            case 0:
                return PollUiUtils.maxIntrinsicWidth(this, intrinsicMeasureScope, list, i);
            case 1:
                // Width is UNSPECIFIED with size 0, and the height spec comes from min 0, max i
                // and the layout height. The view therefore reports its natural width for that
                // height.
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                NativeView view = (NativeView) this.target;
                view.measure(
                        makeMeasureSpec,
                        ViewMeasureSpecs.childMeasureSpec(
                                view,
                                0,
                                i,
                                view.getLayoutParams().height));
                return view.getMeasuredWidth();
            default:
                return PollUiUtils.maxIntrinsicWidth(this, intrinsicMeasureScope, list, i);
        }
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        switch (this.type) {
            case 0:
                return PollUiUtils.minIntrinsicWidth(this, intrinsicMeasureScope, list, i);
            case 1:
                // For type 1 this runs the same measurement as maxIntrinsicWidth, so both
                // intrinsic widths are equal for a wrapped view.
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                NativeView view = (NativeView) this.target;
                view.measure(
                        makeMeasureSpec,
                        ViewMeasureSpecs.childMeasureSpec(
                                view,
                                0,
                                i,
                                view.getLayoutParams().height));
                return view.getMeasuredWidth();
            default:
                return PollUiUtils.minIntrinsicWidth(this, intrinsicMeasureScope, list, i);
        }
    }
}
