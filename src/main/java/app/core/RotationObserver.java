/*
 * Watches a system setting and, on each change, reports whether accelerometer auto-rotation is on
 * by passing true or false to the callback.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import kotlin.jvm.functions.Function1;

public final class RotationObserver extends ContentObserver {
    public final Activity activity;
    public final Function1 callback;

    public RotationObserver(Activity activity, Function1 callback, Handler handler) {
        super(handler);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Context context = this.activity;
        // The setting counts as on only when it reads exactly 1; a missing value falls back to 0,
        // so false.
        this.callback.invoke(Boolean.valueOf(Settings.System.getInt(context != null ? context.getContentResolver() : null, Settings.System.ACCELEROMETER_ROTATION, 0) == 1));
    }
}
