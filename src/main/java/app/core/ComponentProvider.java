/*
 * Builds one of four dependencies on demand, chosen by the kind fixed at construction, from the
 * context field that callers assign before calling get. Kinds 1 and 2 build a new
 * ContextualService or PlaybackSession on every call, and kind 0 asks AudioUtilsRest for an audio
 * manager. Any other kind returns a single process-wide RetryTimeouts instance that is created
 * lazily.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;

public final class ComponentProvider implements Provider3 {
    /**
     * Public and mutable, and read by get at call time, so it must be set before the first get.
     */
    public Context context;
    public final int kind;

    public ComponentProvider(int i) {
        kind = i;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return AudioUtilsRest.getAudioManager(this.context);
            case 1:
                Context context = this.context;
                Options options = new Options();
                return new ContextualService(context, options);
            case 2:
                Context context2 = this.context;
                Object obj = PlaybackSession.defaultFactory;
                Pool pool = new Pool(18);
                return new PlaybackSession(context2, pool);
            default:
                Context context3;
                context2 = this.context;
                EmptyValues defaults = RetryTimeouts.defaultValues;
                RetryTimeouts instance;
                // Locking on the class means the instance is created only once, even when several
                // threads call get together. Later calls return the stored instance and ignore
                // their own context.
                synchronized (RetryTimeouts.class) {
                    if (RetryTimeouts.instance == null) {
                        // A null context is allowed and gives a null application context rather
                        // than a failure.
                        if (context2 == null) {
                            context3 = null;
                        } else {
                            context3 = context2.getApplicationContext();
                        }
                        HashMap hashMap = new HashMap(8);
                        // Key 0 maps to 1000000, and keys 2, 3, 4, 5, 7, 9 and 10 map to
                        // Long.MIN_VALUE + 1. No other keys are added.
                        hashMap.put(Integer.valueOf(0), Long.valueOf(1000000));
                        hashMap.put(Integer.valueOf(2), Long.valueOf(-9223372036854775807L));
                        hashMap.put(Integer.valueOf(3), Long.valueOf(-9223372036854775807L));
                        hashMap.put(Integer.valueOf(4), Long.valueOf(-9223372036854775807L));
                        hashMap.put(Integer.valueOf(5), Long.valueOf(-9223372036854775807L));
                        hashMap.put(Integer.valueOf(10), Long.valueOf(-9223372036854775807L));
                        hashMap.put(Integer.valueOf(9), Long.valueOf(-9223372036854775807L));
                        hashMap.put(Integer.valueOf(7), Long.valueOf(-9223372036854775807L));
                        RetryTimeouts.instance = new RetryTimeouts(context3, hashMap);
                    }
                    instance = RetryTimeouts.instance;
                }
                return instance;
        }
    }
}
