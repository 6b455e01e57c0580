/*
 * Stores a timer, an enabled flag and a ComponentName for SystemJobService; the component is built
 * from the application context rather than the context passed in.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {

    public final ModelItem timer;

    public final ComponentName workServiceComponent;

    public final boolean enabled;

    static {
        androidx.work.Logger.tagWithPrefix("SystemJobInfoConverter");
    }

    public SystemJobInfoConverter(Context context, ModelItem diskTimer, boolean enabled) {
        this.timer = diskTimer;
        Context applicationContext = context.getApplicationContext();
        this.workServiceComponent = new ComponentName(applicationContext, SystemJobService.class);
        this.enabled = enabled;
    }
}
