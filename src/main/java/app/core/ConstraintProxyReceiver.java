/*
 * Broadcast receiver that answers every broadcast it gets by starting SystemAlarmService with the
 * ACTION_CONSTRAINTS_CHANGED action. The contents of the incoming intent do not change which
 * service or action is used.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.Objects;

public abstract class ConstraintProxyReceiver extends BroadcastReceiver {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        WorkLog.createTag("ConstraintProxy");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        WorkLog logger = WorkLog.get();
        Objects.toString(intent);
        logger.getClass();
        String tag = AlarmCommandTags.TAG;
        // The explicit component makes the intent reach SystemAlarmService whatever broadcast
        // triggered this call.
        Intent serviceIntent = new Intent(context, SystemAlarmService.class);
        serviceIntent.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(serviceIntent);
    }
}
