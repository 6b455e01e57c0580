/*
 * Reads the limit-ad-tracking flag and the advertising ID from the device's secure settings inside
 * a coroutine body. It returns them as a Pair of Integer and String, or null when reading fails.
 * invoke builds a fresh instance through create with the same context, then runs invokeSuspend
 * once.
 */
package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

public final class AdvertisingIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public AdvertisingIdFetcher(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation c) {
        return new AdvertisingIdFetcher(this.$context, c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdvertisingIdFetcher) create((Flow) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, as a coroutine body must do before it
        // does any work.
        ResultKt.throwOnFailure(obj);
        try {
            ContentResolver contentResolver = this.$context.getContentResolver();
            // getInt without a default throws SettingNotFoundException when the key is absent, and
            // the catch below turns that into a null result.
            int limitTracking = Settings.Secure.getInt(contentResolver, "limit_ad_tracking");
            Integer num = new Integer(limitTracking);
            String advertisingId = Settings.Secure.getString(contentResolver, "advertising_id");
            Pair result = new Pair(num, advertisingId);
            return result;
        } catch (Exception e) {
            e.toString();
            BaseDrawer.logFailure();
            return null;
        }
    }
}
