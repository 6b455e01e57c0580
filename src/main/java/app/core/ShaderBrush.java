/*
 * Base class for brushes backed by a shader made for one size. applyTo rebuilds the shader through
 * createShader only when the size changes, then sets the base color, shader and alpha on the paint
 * wrapper.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderBrush extends Brush {
    // packed "unspecified" size marker
    public long cachedSize = 9205357640488583168L;
    /**
     * Holder kept between calls. Its value is the shader made for cachedSize.
     */
    public ShaderHolder shader;

    /**
     * Called only with a non-empty size.
     */
    public abstract Shader createShader(long size);

    @Override
    public final void applyTo(float f, long size, UiEventBuilder drawScope) {
        ShaderHolder wrapper = this.shader;
        // Rebuilds when there is no holder yet or the size differs from the cached one. Otherwise
        // the existing shader is reused.
        if (wrapper == null || !PackedSize.areEqual(this.cachedSize, size)) {
            if (PackedSize.isEmpty(size)) {
                // An empty size drops the shader and resets the marker, so the next non-empty size
                // is certain to rebuild.
                this.shader = null;
                this.cachedSize = 9205357640488583168L;
                wrapper = null;
            } else {
                wrapper = this.shader;
                if (wrapper == null) {
                    // Created once and then reused, with only its value replaced on later size
                    // changes.
                    wrapper = new ShaderHolder(11, false);
                    this.shader = wrapper;
                }
                wrapper.value = createShader(size);
                this.shader = wrapper;
                this.cachedSize = size;
            }
        }
        // The color, shader and alpha are set only when they differ from the paint's current
        // values.
        long usePaintColor = UiUtils2.colorFromInt(((Paint) drawScope.paint).getColor());
        long baseColor = ColorValue.BASE;
        if (!(usePaintColor == baseColor)) {
            drawScope.setColor(baseColor);
        }
        Shader newShader = wrapper != null ? (Shader) wrapper.value : null;
        if (!Intrinsics.areEqual((Shader) drawScope.shader, newShader)) {
            drawScope.setShader(newShader);
        }
        // The paint's alpha runs 0 to 255 and f is a fraction. Alpha 128 gives about 0.502, so f =
        // 0.5 still triggers setAlpha.
        if (((Paint) drawScope.paint).getAlpha() / 255.0f != f) {
            drawScope.setAlpha(f);
        }
    }
}
