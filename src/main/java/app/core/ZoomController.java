/*
 * Draw node that draws its content under an animated uniform factor. onStart launches a collector
 * job in the node's coroutine scope. show reads the current factor, applies it around the draw
 * centre, draws the content, and restores the canvas afterwards. dismiss2 does nothing.
 */
package app.core;
import androidx.compose.ui.graphics.drawscope.DrawScope;


public final class ZoomController extends LayoutModifierBase implements PlaybackController {
    public final InteractionState host;
    public final StateFlow scale;

    public ZoomController(InteractionState interactionState) {
        host = interactionState;
        // The spring starts at 1.0, so the content draws unscaled until the value changes.
        scale = UiComposables.createFloatSpring(1.0f);
    }

    @Override
    public final void onStart() {
        ComposeBridge.launchJob(getCoroutineScope(), null, 0, new ObservedFlowCollector(this, null), 3);
    }

    @Override
    public final void dismiss2() {
    }

    @Override
    public final void show(DrawScope merge) {
        float scaleValue = ((Number)this.scale.getValue()).floatValue();
        DrawParams drawContext = merge.drawParams;
        long m = drawContext.getCenter();
        CommentActionTracker canvas = drawContext.canvasState;
        // The size is recorded before the transform so restore can put it back.
        long watermark = canvas.getSize();
        // Saved before the transform and restored in finally, so an exception in drawContent still
        // undoes the transform.
        canvas.getCanvas().save();
        try {
            CacheHelper drawTransform = (CacheHelper)canvas.transform;
            // The same factor is passed for both axes, with the draw centre as pivot.
            drawTransform.rotateAround(scaleValue, scaleValue, m);
            merge.drawContent();
        } finally {
            LayerRestorer.restore(canvas, watermark);
        }
    }
}
