/*
 * Paints a vector through a DrawDelegate, using the alpha and color filter most recently passed to
 * the apply hooks. Intrinsic size and the RTL flag live in Compose snapshot states. On each draw,
 * when the flag is set and the layout is right-to-left, the delegate's draw is wrapped in a canvas
 * transform that is saved and then restored. After each draw the frame counter is copied into
 * lastFrame.
 */
package app.core;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class ImagePainter extends PainterBase {
    public float alpha;
    public TintFilter painterOverride;
    public final MutableState intrinsicSize;
    public final DrawDelegate painterDelegate;
    public final MutableState isRtl;
    public final ParcelableMutableIntState frameTimer;
    public int lastFrame;

    public ImagePainter(VectorRoot root) {
        PackedSize packedSize = new PackedSize(0L);
        MutableState createState = SnapshotStateKt.mutableStateOf(packedSize, SnapshotStateKt.structuralEqualityPolicy());
        this.intrinsicSize = createState;
        this.isRtl = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        DrawDelegate delegate = new DrawDelegate(root);
        // Hands the delegate a callback tied to this painter before the delegate is stored.
        delegate.invalidateCallback = new InvalidateCallback(6, this);
        this.painterDelegate = delegate;
        this.frameTimer = new ParcelableMutableIntState(0);
        this.alpha = 1.0f;
        // Starts at -1, below the counter's initial 0, until the first onDraw stores the counter.
        this.lastFrame = -1;
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean applyColorFilter(TintFilter colorFilter) {
        this.painterOverride = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((PackedSize) this.intrinsicSize.getValue()).packedValue;
    }

    @Override
    public final void onDraw(CanvasScope drawScope) {
        TintFilter filter = this.painterOverride;
        DrawDelegate delegate = this.painterDelegate;
        // An explicitly applied filter wins; otherwise the delegate's own filter state is used,
        // which may also be null.
        if (filter == null) {
            filter = (TintFilter) delegate.filterState.getValue();
        }
        if (((Boolean) this.isRtl.getValue()).booleanValue() && drawScope.getLayoutDirection() == LayoutDir.Rtl) {
            CanvasDrawState drawState = drawScope.drawState;
            long pivot = drawState.getCenter();
            CanvasContext canvasContext = drawState.context;
            long size = canvasContext.getSize();
            canvasContext.getCanvas().save();
            try {
                ((CacheHelper) canvasContext.transform).rotateAround(-1.0f, 1.0f, pivot);
                delegate.draw(drawScope, this.alpha, filter);
            } finally {
                LayerRestorer.restore(canvasContext, size);
            }
        } else {
            delegate.draw(drawScope, this.alpha, filter);
        }
        this.lastFrame = this.frameTimer.getIntValue();
    }
}
