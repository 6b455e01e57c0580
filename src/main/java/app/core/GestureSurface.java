/*
 * A modifier node that feeds pointer input to two child drag gesture nodes, each built with its
 * own handler. Every pointer event goes to the primary child, then the secondary, in each pass.
 * Both reset paths clear pending changes in both children. The remaining fields hold the input
 * target, enabled flag, orientation, last position and a time offset, set from outside or by the
 * handlers; this node reports no scrolling and an unspecified preferred size.
 */
package app.core;

public final class GestureSurface extends ModifierNodeBase implements PointerModifierNode, DrawNode, RemeasureNode {
    public float lastX;
    public float lastY;
    public GestureInput input;
    public boolean enabled;
    public int orientation;
    public long timeOffset;
    public final DragGestureNode primaryNode;
    public final DragGestureNode secondaryNode;

    public GestureSurface(GestureInput onStartSelect, boolean enabled, int orientation) {
        this.input = onStartSelect;
        this.enabled = enabled;
        this.orientation = orientation;
        // The offset starts at zero until setTimeOffset supplies one.
        this.timeOffset = 0L;
        LeftContent leftContent = new LeftContent(this, null);
        GestureKey key = GestureKey.DEFAULT;
        DragGestureNode dragGestureNode = new DragGestureNode(null, null, key);
        dragGestureNode.handler = leftContent;
        // delegate registers the child node with this node so it receives node callbacks through
        // it.
        delegate(dragGestureNode);
        this.primaryNode = dragGestureNode;
        RetryCoroutine retryCoroutine = new RetryCoroutine(this, null);
        DragGestureNode dragGestureNode2 = new DragGestureNode(null, null, key);
        dragGestureNode2.handler = retryCoroutine;
        delegate(dragGestureNode2);
        this.secondaryNode = dragGestureNode2;
    }

    @Override
    public final void resetChildren() {
        this.primaryNode.dispatchPendingChanges();
        this.secondaryNode.dispatchPendingChanges();
    }

    @Override
    public final void setTimeOffset(long packed) {
        // The incoming packed long is converted by OffsetConversions before it is stored.
        this.timeOffset = OffsetConversions.fromPacked(packed);
    }

    @Override
    public final boolean canScroll() {
        // Always false, so this node never reports itself as scrollable.
        return false;
    }

    @Override
    public final void layoutChildren(PointerChanges pointerChanges, LoadPhase pass, long bounds) {
        // Order is fixed: the primary child handles each event before the secondary in the same
        // pass and bounds.
        this.primaryNode.onPointerEvent(pointerChanges, pass, bounds);
        this.secondaryNode.onPointerEvent(pointerChanges, pass, bounds);
    }

    @Override
    public final long getPreferredSize() {
        // No preferred size is reported; UNSPECIFIED is returned every time.
        return SizeConstants.UNSPECIFIED;
    }

    @Override
    public final void onAttach(PlacedLayout coordinator) {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onDetachedReset() {
        // Detach reset and plain reset both flush pending changes in the two children.
        resetChildren();
    }

    @Override
    public final void onReset() {
        resetChildren();
    }
}
