/*
 * Process-wide runtime for event transports, holding two clocks, a scheduler and a config store.
 * initialize builds the component graph once under a class lock, and getInstance fetches the
 * runtime from that graph. initialize must therefore run first, or getInstance throws
 * IllegalStateException. The constructor also submits a SwitchingRunnable that targets the config
 * supplier to that supplier's own executor. createTransport turns a destination into a
 * TransportEvent with a cct transport context.
 */
package app.core;

import com.google.android.datatransport.Priority;
import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportRuntime {
    /**
     * Volatile, so the double-checked initialize publishes the built graph safely to threads that
     * read it without the lock.
     */
    public static volatile ClosableResources holder;
    public final Clock wallClock;
    public final ScheduleHolder config;
    public final ConfigHolder store;
    public final Clock uptimeClock;

    public TransportRuntime(Clock uptimeClock, Clock wallClock, ScheduleHolder config, ConfigHolder store, app.core.ConfigSupplier configSupplier) {
        this.uptimeClock = uptimeClock;
        this.wallClock = wallClock;
        this.config = config;
        this.store = store;
        configSupplier.getClass();
        // The runnable gets the supplier as its target and runs on the supplier's executor, not on
        // the constructing thread.
        SwitchingRunnable runnable = new SwitchingRunnable(26);
        runnable.target = configSupplier;
        configSupplier.executor.execute(runnable);
    }

    public static TransportRuntime getInstance() {
        ClosableResources closableResources = holder;
        if (closableResources == null) {
            throw new IllegalStateException("Not initialized!");
        } else {
            return (TransportRuntime) closableResources.fallbackStore.get();
        }
    }

    public static void initialize(Context context) {
        if (holder == null) {
            synchronized (TransportRuntime.class) {
                // The second null check inside the lock stops two racing threads from both
                // building the graph.
                if (holder == null) {
                    IntentRouter builder = new IntentRouter();
                    context.getClass();
                    builder.context = context;
                    holder = builder.buildComponentGraph();
                }
            }
        }
    }

    public final TransportEvent createTransport(EventDestination event) {
        Set set;
        if (event != null) {
            // A non-null destination takes its unmodifiable set of supported encodings; otherwise
            // the only encoding is proto.
            set = Collections.unmodifiableSet(EventDestination.SUPPORTED_ENCODINGS);
        } else {
            set = Collections.singleton(new PayloadEncoding("proto"));
        }

        Priority priority = Priority.DEFAULT;
        event.getClass();
        String backendName = event.backendName;
        String extras = event.extras;
        byte[] bytes;
        // Extras bytes exist only when backendName or extras is set. A null extras becomes an
        // empty string. The parts are joined with the literals 1$ and a backslash, then encoded as
        // UTF-8.
        if (extras != null || backendName != null) {
            String finalExtras = extras;
            if (extras == null) {
                finalExtras = "";
            }

            bytes = ResultCodes.concatFour("1$", backendName, "\\", finalExtras).getBytes(Charset.forName("UTF-8"));
        } else {
            bytes = null;
        }

        // The transport context always uses the name cct and default priority, and the event keeps
        // a reference to this runtime.
        TransportContext transportContext = new TransportContext("cct", bytes, priority);
        return new TransportEvent(set, transportContext, this);
    }
}
