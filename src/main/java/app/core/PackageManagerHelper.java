/*
 * Turns one of this app's components on or off through PackageManager, writing only when the
 * current state differs. Any exception is caught here, so callers never see a failure.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;

public abstract class PackageManagerHelper {
    static {
        LogHelper.tag("PackageManagerHelper");
    }

    public static void setComponentEnabled(Context context, Class component, boolean enabled) {
        try {
            String cls = component.getName();
            int setting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, cls));
            // The current state counts as enabled only when it is exactly
            // COMPONENT_ENABLED_STATE_ENABLED (1); the default state 0 counts as not enabled, so
            // enabling a component still at its default writes an explicit enabled state.
            if (enabled == (setting != 0 && setting == 1)) {
                LogHelper.get().getClass();
            } else {
                // Writes ENABLED (1) or DISABLED (2) with the DONT_KILL_APP flag (1), so the app
                // process keeps running.
                context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component.getName()), enabled ? 1 : 2, 1);
                LogHelper.get().getClass();
            }
        } catch (Exception e) {
            LogHelper.get().getClass();
        }
    }
}
