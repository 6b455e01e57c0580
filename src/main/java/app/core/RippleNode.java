/*
 * Draws press ripples for a Compose node by borrowing a RippleDrawView from a container found from
 * the current Android view. onRemeasured records the node's size and ripple radius, then replays
 * any events held in pendingEvents through handleDrawEvent. show draws the content, an optional
 * progress overlay and the active ripple view. onAttach launches a RippleInteractionTask in the
 * node's coroutine scope, and onDetach gives the borrowed view back to the container's free views.
 */
package app.core;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import android.graphics.Canvas;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.LinkedHashMap;

public final class RippleNode extends Modifier.Node implements RippleOwnerKey, LocalConsumerNode, DrawNode, SizeAwareNode {
    /**
     * The view holding this node's current ripple. It is set on press start and cleared by
     * resetRippleView.
     */
    public RippleDrawView activeRipple;
    public final InteractionSourceRef bounded;
    public final boolean clipToBounds;
    public final ColorSource color;
    public final Function0 colorProducer;
    public EpisodeSelectionTask ripple;
    /**
     * The container is looked up on the first press and kept so that onDetach can return the view.
     */
    public RippleViewContainer rippleOwner;
    /**
     * When this is NaN, onRemeasured computes a default radius from the density, the clipping and
     * the size.
     */
    public final float radiusDp;
    /**
     * Set on the first remeasure.
     */
    public boolean hasSized;
    public final ObjectBuffer pendingEvents;
    public float radius;
    /**
     * Packed size from the last remeasure; 0 until then.
     */
    public long size;

    public RippleNode(InteractionSourceRef bounded, boolean clipToBounds, float radiusDp, ColorSource color, Function0 colorProducer) {
        this.bounded = bounded;
        this.clipToBounds = clipToBounds;
        this.radiusDp = radiusDp;
        this.color = color;
        this.colorProducer = colorProducer;
        this.size = 0;
        this.pendingEvents = new ObjectBuffer();
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void resetRippleView() {
        this.activeRipple = null;
        CommentUiHelpers.requestRemeasure(this);
    }

    @Override
    public final void onAttach() {
        ComposeBridge.launchJob(getCoroutineScope(), null, 0, new RippleInteractionTask(this, null), 3);
    }

    @Override
    public final void onDetach() {
        RippleViewContainer container = this.rippleOwner;
        // If no press ever created the container, there is nothing to release.
        if (container != null) {
            resetRippleView();
            RippleOwnerKey ownerKey = this;
            DelegatingHandler2 viewMap = container.viewMap;
            // The view is looked up in the container's primary map, with this node as the key.
            RippleDrawView view = (RippleDrawView) ((LinkedHashMap) viewMap.primary).get(ownerKey);
            if (view != null) {
                view.disposeRipple();
                LinkedHashMap primary = (LinkedHashMap) viewMap.primary;
                RippleDrawView mappedView = (RippleDrawView) primary.get(this);
                if (mappedView != null) {
                    // The reverse entry in the secondary map, keyed by view, is removed too, so
                    // the two maps stay in step.
                    RippleOwnerKey removedKey = (RippleOwnerKey) ((LinkedHashMap) viewMap.secondary).remove(mappedView);
                }
                primary.remove(this);
                // The disposed view joins the container's free views.
                container.freeViews.add(view);
            }
        }
    }

    @Override
    public final void onMeasureResultChanged() {
    }

    /**
     * A press start adds a ripple to a borrowed view. A release or a cancel removes the active
     * ripple whichever press it names, and other event types are ignored.
     */
    public final void handleDrawEvent(PressEvent event) {
        if (event instanceof PressStart) {
            PressStart press = (PressStart) event;
            long currentSize = this.size;
            float currentRadius = this.radius;
            RippleViewContainer container = this.rippleOwner;
            if (container == null) {
                // The container is built from the parent view group of the composition's local
                // View and cached in rippleOwner.
                container = ComposeHelpers.getOrCreateComposeView(ComposeHelpers.findParentViewGroup((View) androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(this, AndroidCompositionLocals_androidKt.getLocalView())));
                this.rippleOwner = container;
            }
            RippleDrawView view = container.obtainView(this);
            // The radius is rounded to a whole number for the view.
            int roundedRadius = ComposableLambdas.roundFloatToInt(currentRadius);
            long colorValue = this.color.currentColor();
            float alpha = ((RippleAlphaSet) this.colorProducer.invoke()).pressedAlpha;
            IndexedCallback callback = new IndexedCallback(4);
            callback.receiver = this;
            view.addRipple(press, this.clipToBounds, currentSize, roundedRadius, colorValue, alpha, callback);
            // Recorded so that release, cancel and show all target the same view.
            this.activeRipple = view;
            CommentUiHelpers.requestRemeasure(this);
        } else if (event instanceof PressRelease) {
            PressStart releasedPress = ((PressRelease) event).press;
            RippleDrawView view = this.activeRipple;
            if (view != null) {
                view.removeRipple();
            }
        } else if (event instanceof PressCancel) {
            PressStart cancelledPress = ((PressCancel) event).press;
            RippleDrawView view = this.activeRipple;
            if (view != null) {
                view.removeRipple();
            }
        }
    }

    @Override
    public final void show(NodeDrawScope drawScope) {
        drawScope.drawContent();
        // The optional progress overlay is drawn over the content and before the ripple.
        EpisodeSelectionTask episodeSelectionTask = this.ripple;
        if (episodeSelectionTask != null) {
            episodeSelectionTask.drawProgress(drawScope, this.radius, this.color.currentColor());
        }
        CanvasOps canvas = drawScope.canvasScope.drawContext.getCanvas();
        RippleDrawView view = this.activeRipple;
        if (view != null) {
            // Size, radius, color and alpha are pushed on every draw, so changes show up without a
            // new press.
            view.updateRipple(this.size, ComposableLambdas.roundFloatToInt(this.radius), this.color.currentColor(), ((RippleAlphaSet) this.colorProducer.invoke()).pressedAlpha);
            Canvas emptyCanvas = CanvasHolder.CANVAS;
            // The canvas must be a PlatformCanvas wrapping an Android Canvas, or this cast throws.
            view.draw(((PlatformCanvas) canvas).canvas);
        }
    }

    @Override
    public final void onPlaced(LayoutCoords coordinates) {
    }

    @Override
    public final void onRemeasured(long measuredSize) {
        this.hasSized = true;
        Marker density = CommentUiHelpers.getNodeCoordinator(this).density;
        this.size = LifecycleState.toSizeLong(measuredSize);
        float f = this.radiusDp;
        // An explicit radiusDp is converted to pixels with the node's density. NaN asks
        // RippleRadius for a default from the density, the clipping and the size.
        this.radius = Float.isNaN(f) ? RippleRadius.defaultRadius(density, this.clipToBounds, this.size) : density.toPx(f);
        Object[] events = this.pendingEvents.content;
        int count = this.pendingEvents.size;
        // Events are replayed now that size and radius are known. The buffer is then cleared so
        // each event runs only once.
        for (int i = 0; i < count; i++) {
            PressEvent event = (PressEvent) events[i];
            handleDrawEvent(event);
        }
        this.pendingEvents.clear();
    }
}
