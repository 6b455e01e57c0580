/*
 * Receives a loaded Typeface, optionally adjusts its weight, then stores it in the shared
 * FontHolder and applies it to a TextView held through a weak reference. It does nothing when the
 * holder is not active. When the view has been collected, only the holder is updated.
 */
package app.core;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class TextViewFontCallback extends FontCallbackBase {
    public final FontHolder mHolder;
    public final int mStyle;
    public final int mWeight;
    public final WeakReference mWeakTextView;

    /**
     * The arguments come in the order weight then style, while the fields are declared with style
     * first.
     */
    public TextViewFontCallback(FontHolder fontHolder, int weight, int style, WeakReference weakReference) {
        this.mHolder = fontHolder;
        this.mWeight = weight;
        this.mStyle = style;
        this.mWeakTextView = weakReference;
    }

    @Override
    public final void setSelectionOffset(int i) {
    }

    @Override
    public final void setTypeface(Typeface typeface) {
        // Font weights can only be applied from API 28 on.
        if (Build.VERSION.SDK_INT >= 28) {
            int weight = this.mWeight;
            // A weight of -1 leaves the typeface as given.
            if (weight != -1) {
                // Bit 2 of the style, Typeface.ITALIC, is passed on as a flag; for example, a
                // style of 3 gives true.
                typeface = FontVariation.apply(typeface, weight, (this.mStyle & 2) != 0);
            }
        }
        FontHolder fontHolder = this.mHolder;
        if (fontHolder.active) {
            fontHolder.typeface = typeface;
            TextView textView = (TextView) this.mWeakTextView.get();
            if (textView != null) {
                WeakHashMap views = ViewRegistry.views;
                // An attached view gets the typeface through a posted TypefaceUpdate on its
                // message queue; a detached view is set at once.
                if (textView.isAttachedToWindow()) {
                    int style = fontHolder.style;
                    textView.post(new TypefaceUpdate(style, 0, textView, typeface));
                    return;
                }
                textView.setTypeface(typeface, fontHolder.style);
            }
        }
    }
}
