/*
 * Forwards one kind of change notification to a TransitionSupport target. The kind picks how the
 * incoming object is cast and which target method receives it, and every branch does nothing
 * unless the target reports it is attached. The constructor does not set the target, so it has to
 * be assigned before accept is first called.
 */
package app.core;

import android.content.res.Configuration;

public final class ConfigChangeConsumer implements ResultConsumer2 {
    public TransitionSupport target;
    public final int kind;

    public ConfigChangeConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must match the kind (a Configuration for 0, an Integer for 1, a LayoutEvent
        // for 2, a WindowEvent for any other kind), or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                Configuration configuration = (Configuration) obj;
                TransitionSupport target02 = this.target;
                if (target02.isAttached()) {
                    target02.onConfigurationChanged(false, configuration);
                    return;
                }
                return;
            case 1:
                int gravity = ((Integer) obj).intValue();
                TransitionSupport target03 = this.target;
                // Only the value 80 triggers onTrim; other values are ignored.
                if (target03.isAttached() && gravity == 80) {
                    target03.onTrim(false);
                    return;
                }
                return;
            case 2:
                LayoutEvent event = (LayoutEvent) obj;
                TransitionSupport target04 = this.target;
                if (target04.isAttached()) {
                    target04.onLayoutChanged(event.active, false);
                    return;
                }
                return;
            default:
                WindowEvent event02 = (WindowEvent) obj;
                TransitionSupport target05 = this.target;
                if (target05.isAttached()) {
                    target05.onWindowChanged(event02.active, false);
                    return;
                }
                return;
        }
    }
}
