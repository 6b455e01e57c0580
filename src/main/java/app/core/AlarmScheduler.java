/*
 * Schedules and cancels exact alarms that start SystemAlarmService with a delay-met action for one
 * unit of work identified by a WorkKey. Each alarm's PendingIntent uses a system id as its request
 * code, and that id is kept in the WorkDatabase system-id table. setAlarm looks the id up, or
 * allocates and stores a new one, so a later cancel can rebuild a matching intent. scheduleAlarm
 * rebuilds that same intent and request code and only cancels the matching alarm.
 */
package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class AlarmScheduler {
    public static final int INIT_FLAG;

    static {
        INIT_FLAG = 0;
        WorkLogger.withTag("Alarms");
    }

    /**
     * Builds the same action, target service and work extras as setAlarm, with i as the request
     * code, so it matches the alarm set under that system id. The cancel is skipped when
     * getService returns null or the alarm service is unavailable.
     */
    public static void scheduleAlarm(Context context, WorkKey workKey, int i) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        String str = AlarmIntents.TAG;
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        AlarmIntents.putWorkSpec(intent, workKey);
        PendingIntent service = PendingIntent.getService(context, i, intent, 603979776);
        if (service != null && alarmManager != null) {
            WorkLogger logger = WorkLogger.get();
            workKey.toString();
            logger.getClass();
            alarmManager.cancel(service);
        }
    }

    /**
     * Sets an exact alarm that fires at j for this work key, using the key's system id as the
     * PendingIntent request code.
     */
    public static void setAlarm(Context context, WorkDatabase workDatabase, WorkKey workKey, long j) {
        ViewAdapter specTable = workDatabase.systemIdInfoDao();
        SystemIdRecord systemIdInfo = specTable.findSystemIdInfo(workKey);
        // When an id already exists, it is reused: the old alarm under it is cancelled first and
        // then replaced by a new one with the new trigger time.
        if (systemIdInfo != null) {
            int systemId = systemIdInfo.systemId;
            scheduleAlarm(context, workKey, systemId);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            String str = AlarmIntents.TAG;
            Intent intent = new Intent(context, SystemAlarmService.class);
            intent.setAction("ACTION_DELAY_MET");
            AlarmIntents.putWorkSpec(intent, workKey);
            PendingIntent service = PendingIntent.getService(context, systemId, intent, 201326592);
            if (alarmManager != null) {
                // Alarm type 0 with j as the trigger time. If the alarm service is missing,
                // nothing is scheduled.
                alarmManager.setExact(0, j, service);
                return;
            }
        } else {
            // No id yet, so a fresh one is taken inside a database transaction. It is recorded
            // with the key's id and generation before the alarm is set, even if the alarm service
            // turns out to be missing, so a later cancel can find the same request code.
            TaggedWrapper taggedWrapper = new TaggedWrapper(24, workDatabase);
            NextIdCallable nextIdCallable = new NextIdCallable(1);
            nextIdCallable.callable = taggedWrapper;
            int iIntValue = ((Number) workDatabase.runInTransaction(nextIdCallable)).intValue();
            specTable.insertSystemIdInfo(new SystemIdRecord(workKey.id, workKey.generation, iIntValue));
            AlarmManager alarmManager2 = (AlarmManager) context.getSystemService("alarm");
            String str2 = AlarmIntents.TAG;
            Intent intent2 = new Intent(context, SystemAlarmService.class);
            intent2.setAction("ACTION_DELAY_MET");
            AlarmIntents.putWorkSpec(intent2, workKey);
            PendingIntent service2 = PendingIntent.getService(context, iIntValue, intent2, 201326592);
            if (alarmManager2 != null) {
                alarmManager2.setExact(0, j, service2);
            }
        }
    }
}
