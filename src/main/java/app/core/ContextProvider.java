/*
 * Supplies one of three analytics context messages, chosen by kind: 0 is the installation id, 1 is
 * a monotonic clock, and any other value is the SDK description. getName and getData switch on the
 * same kind, so the name always matches the message built. source holds the object each branch
 * reads from. The clock branch keeps a clock id that survives restarts through a key-value store
 * and advances once per new boot.
 */
package app.core;

import kotlin.Pair;
import com.google.protobuf.GeneratedMessageLite;

import android.os.SystemClock;

import com.spotify.contexts.InstallationId;
import com.spotify.contexts.MonotonicClock;
import com.spotify.contexts.Sdk;

public final class ContextProvider implements ProtoModel {

    public final int kind;

    /**
     * Must be a PushActionHandler for kind 0, a MediaDrmHandler for kind 1 and a ProviderHolder
     * otherwise; anything else makes getData throw ClassCastException.
     */
    public final Object source;

    @Override
    public final Pair getKind() {
        // Every branch returns the same call, so kind does not affect the result.
        switch (this.kind) {
            case 0:
                return ComposeHelper.extractKeyAndData(this);
            case 1:
                return ComposeHelper.extractKeyAndData(this);
            default:
                return ComposeHelper.extractKeyAndData(this);
        }
    }

    public ContextProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final String getName() {
        switch (this.kind) {
            case 0:
                return "context_installation_id";
            case 1:
                return "context_monotonic_clock";
            default:
                return "context_sdk";
        }
    }

    @Override
    public final com.google.protobuf.GeneratedMessageLite getData() {
        switch (this.kind) {
            case 0:
                GeneratedMessageLite.Builder idBuilder = InstallationId.g();
                PushActionHandler idSource = (PushActionHandler) this.source;
                String installationId = idSource.getInstallationId();
                // The whole id string is encoded with the default charset and copied into protobuf
                // bytes.
                byte[] bytes = installationId.getBytes(CharsetConstants.DEFAULT_CHARSET);
                ProtoBytes idBytes = StatsEntry.copyFrom(bytes, 0, bytes.length);
                // Each setter on a lite builder is preceded by copyOnWrite, so it changes the
                // builder's own instance and not a message already built.
                idBuilder.copyOnWrite();
                InstallationId.f((InstallationId) idBuilder.instance, idBytes);
                return idBuilder.build();
            case 1:
                GeneratedMessageLite.Builder clockBuilder = MonotonicClock.h();
                MediaDrmHandler mediaDrmHandler = (MediaDrmHandler) this.source;
                int clockId;
                // Locking on the handler stops two callers from both reading and advancing the
                // stored id.
                synchronized (mediaDrmHandler) {
                    // A cached value of -1 means the id has not been loaded in this process yet.
                    clockId = mediaDrmHandler.cachedClockId;
                    if (clockId == -1) {
                        clockId = ((DelegatingHandler2) ((KeyValueStore) mediaDrmHandler.clockStore).source).getPreferences().getInt("monotonic_clock_id", -1);
                        // No id has ever been stored: the current boot count is saved and the
                        // clock starts at id 1.
                        if (clockId == -1) {
                            MixedHandler2 mixedHandler2 = (MixedHandler2) mediaDrmHandler.bootTracker;
                            int bootCount = ((MiscHelper) mixedHandler2.bootCountSource).getBootCount();
                            ((KeyValueStore) mixedHandler2.store).putInt(bootCount, "boot_count");
                            ((KeyValueStore) mediaDrmHandler.clockStore).putInt(1, "monotonic_clock_id");
                            mediaDrmHandler.cachedClockId = 1;
                            clockId = 1;
                        } else {
                            MixedHandler2 bootTracker = (MixedHandler2) mediaDrmHandler.bootTracker;
                            KeyValueStore keyValueStore = (KeyValueStore) bootTracker.store;
                            int storedBootCount = ((DelegatingHandler2) keyValueStore.source).getPreferences().getInt("boot_count", -1);
                            // Example: with stored id 3, stored boot count 5 and current boot
                            // count 6, the id becomes 4 and 6 is saved. If the count is still 5,
                            // the id stays 3.
                            int bootCount2 = ((MiscHelper) bootTracker.bootCountSource).getBootCount();
                            // A new boot starts a new clock id.
                            if (storedBootCount == -1 || storedBootCount < bootCount2) {
                                keyValueStore.putInt(bootCount2, "boot_count");
                                KeyValueStore keyValueStore2 = (KeyValueStore) mediaDrmHandler.clockStore;
                                clockId++;
                                keyValueStore2.putInt(clockId, "monotonic_clock_id");
                            }
                            // Caching the result lets later calls skip preferences entirely, so a
                            // reboot is noticed only on the first call in a process.
                            mediaDrmHandler.cachedClockId = clockId;
                        }
                    }
                }
                long clockIdValue = clockId;
                clockBuilder.copyOnWrite();
                MonotonicClock.f((MonotonicClock) clockBuilder.instance, clockIdValue);
                // elapsedRealtime counts milliseconds since boot, so the value is comparable only
                // within the boot named by the clock id.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                clockBuilder.copyOnWrite();
                MonotonicClock.g((MonotonicClock) clockBuilder.instance, elapsedRealtime);
                return clockBuilder.build();
            default:
                ConstantsKey constants = (ConstantsKey) ((ValueProvider) ((ProviderHolder) this.source).provider).get();
                StringBuilder builder = new StringBuilder("1.1.1");
                constants.getClass();
                StringBuilder append = builder.append("-essopt");
                constants.getClass();
                // Yields the fixed string "1.1.1-essopt-batchpayload128k-batchsize100". The
                // getClass calls only null-check constants.
                StringBuilder sb = append.append("-batchpayload").append(128).append("k-batchsize100");
                GeneratedMessageLite.Builder sdkBuilder = Sdk.h();
                String data = sb.toString();
                sdkBuilder.copyOnWrite();
                Sdk.f((Sdk) sdkBuilder.instance, data);
                sdkBuilder.copyOnWrite();
                Sdk.g((Sdk) sdkBuilder.instance);
                return sdkBuilder.build();
        }
    }

    /**
     * The buffer pool is ignored; this always builds a clock provider.
     */
    public ContextProvider(BufferPool bufferPool, MediaDrmHandler mediaDrmHandler) {
        this.kind = 1;
        this.source = mediaDrmHandler;
    }
}
