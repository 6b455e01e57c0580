/*
 * Adjusts window insets for a host view group in one of two ways. It either delegates to a
 * HostView, or it shrinks the insets by the gap between a ContainerView and its first child. kind
 * selects the host type, and host must match it or the casts throw. applyWindowInsets adjusts the
 * insets themselves, while applyBounds shrinks both Insets bounds of an insets animation. The
 * ContainerView path computes the same four gaps in both methods.
 */
package app.core;


import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class WindowInsetsAdapter extends InsetsCallbackBase {

    /**
     * 0 routes both callbacks to HostView; any other value treats host as a ContainerView.
     */
    public final  int kind;
    public final ViewGroup host;

    public WindowInsetsAdapter(ViewGroup host, int i) {
        super(1);
        this.kind = i;
        this.host = host;
    }

    @Override
    public final WindowInsetsCompat applyWindowInsets(WindowInsetsCompat windowInsets, List list) {
        switch (this.kind) {
            case 0:
                // The insets returned by HostView replace the incoming ones entirely.
                windowInsets = ((HostView) this.host).applyInsets(windowInsets);
                break;

            default:
                ContainerView container = (ContainerView) this.host;
                // A locked container passes the insets through untouched.
                if (!container.locked) {
                    View child = container.getChildAt(0);
                    // Gaps between the container's edges and its first child, each clamped at
                    // zero. For example, a 1080-wide container whose child has left 20 and right
                    // 1040 gives a left gap of 20 and a right gap of 40. The container needs at
                    // least one child here.
                    int iMax = Math.max(0, child.getLeft());
                    int iMax2 = Math.max(0, child.getTop());
                    int iMax3 = Math.max(0, container.getWidth() - child.getRight());
                    int iMax4 = Math.max(0, container.getHeight() - child.getBottom());
                    // When all four gaps are zero, the incoming object is returned as it is.
                    if (iMax != 0 || iMax2 != 0 || iMax3 != 0 || iMax4 != 0) {
                        WindowInsetsCompatImpl impl = windowInsets.impl;
                        windowInsets = impl.inset(iMax, iMax2, iMax3, iMax4);
                    }
                }
                break;
        }
        return windowInsets;
    }

    @Override
    public final DelegatingHandler2 applyBounds(InsetsAnimation insetsAnimation, DelegatingHandler2 handler) {
        switch (this.kind) {
            case 0:
                LayoutNode layoutNode = (LayoutNode) ((HostView) this.host).layoutState.delegate.node;
                // Without lookahead enabled, the bounds pass through unchanged.
                if (layoutNode.lookahead.enabled) {
                    // Position of the node's origin: the high 32 bits are x and the low 32 bits
                    // are y, and each is clamped to zero below.
                    long position = UiHelpers5.roundFloatPairToLong(layoutNode.measureAt(0L));
                    int i = (int) (position >> 32);
                    if (i < 0) {
                        i = 0;
                    }
                    int i2 = (int) (4294967295L & position);
                    if (i2 < 0) {
                        i2 = 0;
                    }
                    long size = MediaTypeParser.sizeOf(layoutNode).getSize();
                    // The low 32 bits of the size are the height; the high bits, the width, are
                    // read below.
                    int i3 = (int) (4294967295L & size);
                    long offset = layoutNode.offset;
                    // Packs the offset's x and y as float bits into one long.
                    int iFloatToRawIntBits = Float.floatToRawIntBits((int) (offset >> 32));
                    long packedOffset = (Float.floatToRawIntBits((int) (offset & 4294967295L)) & 4294967295L) | (((long) iFloatToRawIntBits) << 32);
                    long jRoundFloatPairToLong = UiHelpers5.roundFloatPairToLong(layoutNode.measureAt(packedOffset));
                    // The right gap is the width minus the x of the far corner, clamped at zero;
                    // for example, width 1000 and far x 980 give 20.
                    int i4 = ((int) (size >> 32)) - ((int) (jRoundFloatPairToLong >> 32));
                    if (i4 < 0) {
                        i4 = 0;
                    }
                    int i5 = i3 - ((int) (jRoundFloatPairToLong & 4294967295L));
                    int i6 = i5 >= 0 ? i5 : 0;
                    // Both bounds shrink by the same four gaps; if all four are zero, the incoming
                    // handler is returned.
                    if (i != 0 || i2 != 0 || i4 != 0 || i6 != 0) {
                        handler = new DelegatingHandler2(22, InsetsMath.shrink((Insets) handler.primary, i, i2, i4, i6), InsetsMath.shrink((Insets) handler.secondary, i, i2, i4, i6));
                    }
                }
                break;

            default:
                ContainerView container = (ContainerView) this.host;
                // Same gap calculation as in applyWindowInsets, so for a given layout both
                // callbacks trim by identical amounts.
                if (!container.locked) {
                    View child = container.getChildAt(0);
                    int iMax = Math.max(0, child.getLeft());
                    int iMax2 = Math.max(0, child.getTop());
                    int iMax3 = Math.max(0, container.getWidth() - child.getRight());
                    int iMax4 = Math.max(0, container.getHeight() - child.getBottom());
                    if (iMax != 0 || iMax2 != 0 || iMax3 != 0 || iMax4 != 0) {
                        // The gaps are packed into one Insets value, which is then subtracted side
                        // by side from the primary and the secondary bound.
                        Insets insetsOf = Insets.of(iMax, iMax2, iMax3, iMax4);
                        handler = new DelegatingHandler2(22, WindowInsetsCompat.subtract((Insets) handler.primary, insetsOf.left, insetsOf.top, insetsOf.right, insetsOf.bottom), WindowInsetsCompat.subtract((Insets) handler.secondary, insetsOf.left, insetsOf.top, insetsOf.right, insetsOf.bottom));
                    }
                }
                break;
        }
        return handler;
    }
}
