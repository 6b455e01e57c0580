/*
 * Draws a translucent base-color overlay on top of a node's content according to interaction
 * flags. onAttach launches an InteractionCollector, given this node, in the node's coroutine
 * scope. show reads the pressed, hovered and focused fields, none of which this class assigns
 * itself.
 */
package app.core;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.Modifier;


public final class RippleHighlight extends Modifier.Node implements PlaybackController {
    public final InteractionSource interactionSource;
    public boolean isFocused;
    public boolean isHovered;
    public boolean isPressed;

    public RippleHighlight(InteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public final void onAttach() {
        InteractionCollector interactionCollector = new InteractionCollector(this, null);
        ComposeBridge.launchJob(this.getCoroutineScope(), null, 0, interactionCollector, 3);
    }

    @Override
    public final void dismiss2() {
    }

    @Override
    public final void show(DrawScope drawScope) {
        // Content is drawn first so the overlay lands on top of it.
        drawScope.drawContent();
        // Pressed takes priority with 0.3 alpha; hovered or focused alone gets 0.1. At most one
        // overlay is drawn per call, sized to the whole canvas.
        if (this.isPressed) {
            SearchIcons24Cache.drawRipple(
                    drawScope,
                    ComposeBridge.withAlpha(0.3f, ColorValue.BASE_COLOR),
                    0L,
                    drawScope.drawContext.canvas.getSize(),
                    0.0f, null, null, 0, 122);
        } else if (this.isHovered || this.isFocused) {
            SearchIcons24Cache.drawRipple(
                    drawScope,
                    ComposeBridge.withAlpha(0.1f, ColorValue.BASE_COLOR),
                    0L,
                    drawScope.drawContext.canvas.getSize(),
                    0.0f, null, null, 0, 122);
        }
    }
}
