/*
 * An observable property whose change behavior depends on kind. Kind 0 writes a size range into a
 * style object. Kind 1 blocks writes once the renderer options are locked. Kind 3 shifts the views
 * of a header layout when a boolean flag flips. Each constructor sets both the initial value and
 * the target that the chosen kind works on.
 */
package app.core;
import kotlin.reflect.KProperty;

import android.view.View;

import com.spotify.bottomsheet.core.ScrollableContentWithHeaderLayout;

import java.util.Iterator;

public final class ViewAction extends ObservableValue {
    public final int kind;
    public final Object target;

    public ViewAction(ScrollableContentWithHeaderLayout layout) {
        // The flag starts false, so the first change to true moves the views down.
        super(Boolean.FALSE);
        this.kind = 3;
        this.target = layout;
    }

    public ViewAction(Object initial, RendererOptions options) {
        super(initial);
        this.kind = 1;
        this.target = options;
    }

    public ViewAction(StyleWriter writer, SizeRange range) {
        super(range);
        this.kind = 0;
        this.target = writer;
    }

    public ViewAction(ValueOwner owner) {
        super(null);
        this.kind = 2;
        this.target = owner;
    }

    @Override
    public void checkWritable() {
        // Only kind 1 can refuse a write; once the options are locked, this check throws
        // IllegalStateException.
        if (this.kind != 1) return;
        if (((RendererOptions) this.target).isLocked) {
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        }
    }

    @Override
    public void onChange(KProperty property, Object o, Object o1) {
        switch (this.kind) {
            case 0:
                final SizeRange oldRange = (SizeRange) o;
                final SizeRange newRange = (SizeRange) o1;
                StyleObject output = ((StyleWriter) this.target).output;
                // The property's name is the key in the output object, so each delegated property
                // writes its own entry.
                String name = property.getName();
                final Dispatcher minSize = newRange.minSize;
                boolean noMin = (String) minSize.primary == null;
                final Dispatcher baseSize = newRange.baseSize;
                final Dispatcher maxSize = newRange.maxSize;
                // With neither min nor max set, the base dimension alone is written under the
                // name. With min set, an object holding "min" and "value" is written, and "max" is
                // added when max is also set.
                final boolean onlyBase = noMin && (String) maxSize.primary == null;

                StyleValue result;
                if (!onlyBase) {
                    StyleObject object = new StyleObjectImpl(new char[0]);
                    if ((String) minSize.primary != null) {
                        object.put("min", minSize.getDimension());
                    }
                    if ((String) maxSize.primary != null) {
                        object.put("max", maxSize.getDimension());
                    }
                    object.put("value", baseSize.getDimension());
                    result = object;
                } else {
                    result = baseSize.getDimension();
                }
                output.put(name, result);
                return;
            case 2:
                OwnedValue newValue = (OwnedValue) o1;
                final OwnedValue oldValue = (OwnedValue) o;
                if (newValue != null) {
                    final ValueOwner owner = ((ValueOwner) this.target);
                    owner.getClass();
                }
                return;
            case 3:
                boolean booleanValue = (boolean) o1;
                // Views move only when the flag actually flips. true shifts each view returned by
                // ScrollableContentWithHeaderLayout.a down by the layout's measured height, false
                // puts them back at 0, and the layout is then invalidated so it redraws.
                if (((Boolean) o).booleanValue() != booleanValue) {
                    ScrollableContentWithHeaderLayout s = (ScrollableContentWithHeaderLayout) this.target;
                    float translationY = booleanValue ? s.getMeasuredHeight() : 0.0f;
                    final Iterator iterator = ScrollableContentWithHeaderLayout.a(s).iterator();
                    while (iterator.hasNext()) {
                        ((View) iterator.next()).setTranslationY(translationY);
                    }
                    s.invalidate();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
