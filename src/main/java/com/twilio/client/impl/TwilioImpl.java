/*
 * Manages the process-wide SDK lifecycle. Initialize checks the app's manifest permissions, the
 * runtime RECORD_AUDIO grant and the service declaration, then binds to TwilioClientService; once
 * the binder supplies a call control manager, it moves the state to INITIALIZED and notifies the
 * listener. Devices are tracked in a UUID-keyed map of weak references, guarded by synchronizing
 * on the map itself, and each create, change or release sends the service a fresh snapshot of
 * device state through startService. reverseInitialize lets the service rebuild this state from
 * saved infos, and shutdown releases devices, unbinds, stops the service and drops the singleton.
 */
package com.twilio.client.impl;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.util.Log;

import com.twilio.client.Device;
import com.twilio.client.DeviceListener;
import com.twilio.client.Twilio;
import com.twilio.client.TwilioClientService;
import com.twilio.client.impl.logging.Logger;
import com.twilio.client.impl.net.EventStreamFactory;
import com.twilio.client.impl.net.HttpHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public class TwilioImpl {
    /**
     * Intent extra key under which updateServiceState attaches the list of DeviceStateInfo
     * parcelables sent to the service.
     */
    final static String EXTRA_DEVICES_INFO = "com.twilio.client.impl.Twilio.DEVICES_INFO";

    private static final Logger logger = Logger.getLogger(Twilio.class);

    private static final String TWILIO_CLIENT_SERVICE_NAME =
            "com.twilio.client.TwilioClientService";

    /**
     * Each entry must appear in the manifest's requested permissions or initialize fails, naming
     * every absent one in a single message.
     */
    private static final String[] requiredPermissions = {
        "android.permission.INTERNET",
        "android.permission.RECORD_AUDIO",
        "android.permission.MODIFY_AUDIO_SETTINGS",
        "android.permission.ACCESS_NETWORK_STATE",
        "android.permission.ACCESS_WIFI_STATE",
    };

    /**
     * Transitions go UNINITIALIZED to INITIALIZING to INITIALIZED through compareAndSet, so only
     * one initialize or reverseInitialize proceeds at a time; SHUTDOWN is held only while shutdown
     * tears down.
     */
    private enum State {
        UNINITIALIZED,
        INITIALIZING,
        INITIALIZED,
        SHUTDOWN,
    }

    /**
     * Weak values let unreferenced devices be collected; stale entries are pruned lazily by
     * updateServiceState and findDeviceByUUID. Every access locks on this map.
     */
    protected final Map<UUID, WeakReference<DeviceImpl>> devices = new HashMap<>();
    /**
     * Holds devices rebuilt by reverseInitialize strongly so they survive until the app fetches
     * them with listDevices, which sets this to null.
     */
    private List<DeviceImpl> strongDevices;

    protected CallControlManager callControlManager;
    protected MediaManager mediaManager;

    /**
     * Atomic so concurrent initialize, shutdown and service callbacks each see a single consistent
     * transition.
     */
    private final AtomicReference<State> state = new AtomicReference<>(State.UNINITIALIZED);

    private ServiceConnection serviceConn;
    protected TwilioClientService.TwilioBinder twBinder;

    protected EventStreamFactory eventStreamFactory;

    /**
     * Set by a successful initialize or reverseInitialize and nulled on disconnect, bind failure
     * or shutdown; updateServiceState does nothing while it is null.
     */
    public static Context context;

    private static volatile TwilioImpl instance;

    // Log level is cached so it can be reapplied once initialization completes
    private static int cachedLogLevel = -1;
    public static boolean enableMetrics = true;

    TwilioImpl() {
    }

    /**
     * Only an explicit PERMISSION_DENIED fails; any other result from checkCallingOrSelfPermission
     * counts as granted.
     */
    private boolean checkRuntimePermissions(Context context) {
        int permission = context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO);
        return permission != PackageManager.PERMISSION_DENIED;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Double-checked locking; the volatile field makes a fully constructed instance visible to
     * other threads. After shutdown nulls it, the next call creates a fresh object.
     */
    public static TwilioImpl getInstance() {
        // Grab TwilioImpl's lock only if instance is not yet initialized
        if (instance == null) {
            synchronized(TwilioImpl.class) {
                if (instance == null) {
                    instance = new TwilioImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the singleton directly, without locking or any state check.
     */
    static void setInstance(TwilioImpl mockInstance) {
        instance = mockInstance;
    }

    /**
     * Sends the service a snapshot of all live devices so it can restore them later. Returns
     * silently unless both context and binder are set, so calls made before the service connects
     * send nothing.
     */
    private void updateServiceState() {
        if(context == null || twBinder == null) {
            return;
        }
        final Intent intent = new Intent(context, TwilioClientService.class);
        synchronized(devices) {
            int size = devices.size();
            if(size > 0) {
                ArrayList<DeviceStateInfo> infos = new ArrayList<>(size);
                // Keys are collected and removed after the loop because removing entries while
                // iterating entrySet would throw ConcurrentModificationException.
                List<UUID> emptyWeakRefs = new LinkedList<>();
                for (Map.Entry<UUID, WeakReference<DeviceImpl>> entry : devices.entrySet()) {
                    DeviceImpl device = entry.getValue().get();
                    if (device != null) {
                        DeviceStateInfo deviceInfo = new DeviceStateInfo(device.getCapabilityToken(), device
                                .getIncomingIntent(), device.getFeatures());
                        infos.add(deviceInfo);
                    } else {
                        // Collect WeakReference since value is now null
                        emptyWeakRefs.add(entry.getKey());
                    }
                }

                // If every reference was cleared, the intent still goes out but without the extra.
                if(infos.size() > 0) {
                    intent.putParcelableArrayListExtra(EXTRA_DEVICES_INFO, infos);
                }

                for (UUID key : emptyWeakRefs) {
                    devices.remove(key);
                }
            }
        }
        // Runs after the lock is released; with no devices the intent carries no extra.
        context.startService(intent);
    }

    /**
     * Logs and returns null unless INITIALIZED, including while initialize is still waiting for
     * the service. The device is registered before updateServiceState so the snapshot includes it.
     */
    public Device createDevice(String capabilityToken, DeviceListener deviceListener) {
        if (!isInitialized()) {
            logger.e("Twilio.createDevice() called without a successful call to " + "Twilio.initialize()");
            return null;
        }
        DeviceImpl device = new DeviceImpl(this, capabilityToken, deviceListener);
        synchronized(devices) {
            devices.put(device.getUUID(), new WeakReference<>(device));
        }
        updateServiceState();
        return device;
    }

    void deviceChanged(DeviceImpl device) {
        updateServiceState();
    }

    /**
     * The entry is removed first so the snapshot sent next no longer contains this device.
     */
    void deviceReleased(DeviceImpl device) {
        synchronized(devices) {
            devices.remove(device.getUUID());
        }
        updateServiceState();
    }

    /**
     * Returns null for an unknown UUID or a collected device; in the collected case the stale
     * entry is also removed.
     */
    DeviceImpl findDeviceByUUID(UUID uuid) {
        synchronized(devices) {
            WeakReference<DeviceImpl> wr = devices.get(uuid);
            if (wr != null) {
                DeviceImpl device = wr.get();
                if (device != null) {
                    return device;
                } else {
                    // Remove entry from map if key exists but reference is empty
                    devices.remove(uuid);
                }
            }
            return null;
        }
    }

    CallControlManager getCallControlManager() {
        return this.callControlManager;
    }

    EventStreamFactory getEventStreamFactory() {
        return this.eventStreamFactory;
    }

    MediaManager getMediaManager() {
        return this.mediaManager;
    }

    /**
     * Counts live devices whose current active connection is non-null; for example, two devices
     * where only one has a connection give a count of 1 and a result of true.
     */
    boolean hasActiveConnections() {
        synchronized (devices) {
            int connectionCount = 0;
            for (Map.Entry<UUID, WeakReference<DeviceImpl>> entry : devices.entrySet()) {
                DeviceImpl device = entry.getValue().get();
                if (device != null && device.getCurrentActiveConnection() != null) {
                    connectionCount++;
                }
            }
            return connectionCount > 0;
        }
    }

    /**
     * A call in any state but UNINITIALIZED reports an error to the listener without changing
     * state. Validation failures reset to UNINITIALIZED so initialize can be retried; success is
     * reported later from onServiceConnected.
     */
    public void initialize(Context context, final Twilio.InitListener inListener) {
        if (!state.compareAndSet(State.UNINITIALIZED, State.INITIALIZING)) {
            inListener.onError(new RuntimeException("Twilio.initialize() already called"));
            return;
        }

        // Reapplies a level set before initialize was called.
        if(cachedLogLevel != -1) {
            setLogLevel(cachedLogLevel);
        }

        try {
            int flags = PackageManager.GET_SERVICES | PackageManager.GET_PERMISSIONS;
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), flags);

            // A HashMap used as a set; when requestedPermissions is null the map stays empty and
            // every required permission is reported missing.
            Map<String, Boolean> requestedPermissionsSet = new HashMap<>(
                    pi.requestedPermissions != null ? pi.requestedPermissions.length : 0);
            if(pi.requestedPermissions != null) {
                for(String perm : pi.requestedPermissions) {
                    requestedPermissionsSet.put(perm, true);
                }
            }

            List<String> missingPermissions = new LinkedList<>();
            for(String perm : requiredPermissions) {
                if(!requestedPermissionsSet.containsKey(perm)) {
                    missingPermissions.add(perm);
                }
            }
            if(!missingPermissions.isEmpty()) {
                StringBuilder sb = new StringBuilder("Your app is missing the following required permissions:");
                for(String missingPerm : missingPermissions) {
                    sb.append(' ').append(missingPerm);
                }
                throw new RuntimeException(sb.toString());
            }

            if (!checkRuntimePermissions(context)) {
                throw new RuntimeException("Runtime access to android.permission.RECORD_AUDIO is " +
                        "not enabled. You must request this permission at runtime with targetSDKVersion 23 or higher.");
            }

            // The service must be declared and not exported; an exported declaration throws before
            // the flag is set.
            boolean declaresTwilioClientService = false;
            if(pi.services != null) {
                for(ServiceInfo si : pi.services) {
                    if(si.name.equals(TWILIO_CLIENT_SERVICE_NAME)) {
                        if(si.exported) {
                            throw new RuntimeException("TwilioClientService is exported.  You must add " +
                                    "android:exported=\"false\" to the <service> declaration in AndroidManifest.xml");
                        }
                        declaresTwilioClientService = true;
                    }
                }
            }
            if(!declaresTwilioClientService) {
                throw new RuntimeException(TWILIO_CLIENT_SERVICE_NAME +
                        " is not declared in AndroidManifest.xml");
            }
        } catch(Exception e) {
            // Also catches NameNotFoundException from getPackageInfo, sending it to the listener
            // like the validation errors.
            inListener.onError(e);
            state.set(State.UNINITIALIZED);
            return;
        }

        // Assigned only after validation passes, so a failed check leaves the static context as it
        // was.
        TwilioImpl.context = context;

        final Intent service = new Intent(TwilioImpl.context, TwilioClientService.class);

        serviceConn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // Starting the service as well as binding keeps it running after the binding is
                // dropped, until stopService is called.
                TwilioImpl.context.startService(service);
                twBinder = (TwilioClientService.TwilioBinder) binder;
                // A null call manager means the service failed to set up; the cause is then read
                // from getError.
                callControlManager = twBinder.getCallManager();
                if (callControlManager != null) {
                    eventStreamFactory = twBinder.getEventStreamManager();
                    mediaManager = twBinder.getMediaManager();

                    // Don't set the new state until after the members have been setup.
                    // This guarantees the device create methods will always have a
                    // valid callControlManager
                    state.set(State.INITIALIZED);

                    if(cachedLogLevel != -1) {
                        callControlManager.setLogLevel(cachedLogLevel);
                    }

                    inListener.onInitialized();
                } else {
                    Exception ex = twBinder.getError();
                    // Order matters: unbindService and stopService use TwilioImpl.context, which
                    // onServiceDisconnected sets to null, so the disconnect handler runs last
                    // before the error is reported.
                    TwilioImpl.context.unbindService(this);
                    TwilioImpl.context.stopService(service);
                    this.onServiceDisconnected(name);
                    inListener.onError(ex);
                }
            }
            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Also reached from the failure path above; resetting to UNINITIALIZED lets
                // initialize run again.
                state.set(State.UNINITIALIZED);
                callControlManager = null;
                eventStreamFactory = null;
                mediaManager = null;
                twBinder = null;
                TwilioImpl.context = null;
            }
        };

        // When bindService returns false no connection callback will come, so state is reset here;
        // otherwise completion arrives through serviceConn.
        if (!TwilioImpl.context.bindService(service, serviceConn, Context.BIND_AUTO_CREATE)) {
            TwilioImpl.context = null;
            state.set(State.UNINITIALIZED);
            inListener.onError(new RuntimeException("Failed to start TwilioClientService.  Please "
                    + "ensure it is declared in AndroidManifest.xml"));
        }
    }

    public boolean isInitialized() {
        return state.get() == State.INITIALIZED;
    }

    boolean isInitializing() {
        return state.get() == State.INITIALIZING;
    }

    public List<Device> listDevices() {
        synchronized(devices) {
            List<Device> out = new ArrayList<>(devices.size());
            for (Map.Entry<UUID, WeakReference<DeviceImpl>> entry : devices.entrySet()) {
                DeviceImpl device = entry.getValue().get();
                if (device != null) {
                    out.add(device);
                }
            }
            strongDevices = null;
            return Collections.unmodifiableList(out);
        }
    }

    void onNetworkChanged() {
        synchronized (devices) {
            for (Map.Entry<UUID, WeakReference<DeviceImpl>> entry : devices.entrySet()) {
                DeviceImpl device = entry.getValue().get();
                if (device != null) {
                    device.onNetworkChanged();
                }
            }
        }
    }

    /**
     * Service-driven restore with a binder the caller already holds, so fields are set
     * synchronously and the bind only tracks disconnects. Ignored unless the state is
     * UNINITIALIZED.
     */
    void reverseInitialize(Context context, TwilioClientService.TwilioBinder twBinder, List<DeviceStateInfo> devicesInfo) {
        if(!state.compareAndSet(State.UNINITIALIZED, State.INITIALIZING)) {
            return;
        }
        TwilioImpl.context = context;
        this.twBinder = twBinder;
        callControlManager = twBinder.getCallManager();
        if (callControlManager != null) {
            eventStreamFactory = twBinder.getEventStreamManager();
            mediaManager = twBinder.getMediaManager();

            // onServiceConnected is empty because the binder was supplied by the caller.
            serviceConn = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {}
                @Override
                public void onServiceDisconnected(ComponentName name) {
                    state.set(State.UNINITIALIZED);
                    callControlManager = null;
                    eventStreamFactory = null;
                    TwilioImpl.this.mediaManager = null;
                    TwilioImpl.this.twBinder = null;
                    TwilioImpl.context = null;
                }
            };

            Intent service = new Intent(context, TwilioClientService.class);
            if(!context.bindService(service, serviceConn, Context.BIND_AUTO_CREATE)) {
                logger.e("Failed to re-initialize SDK: could not bind to service");
                // Invokes the disconnect handler directly to reset state and null the fields.
                serviceConn.onServiceDisconnected(new ComponentName(context, TwilioClientService.class));
                serviceConn = null;
            } else {
                state.set(State.INITIALIZED);

                synchronized (devices) {
                    // Each DeviceStateInfo becomes a new DeviceImpl, registered weakly in the map
                    // and held strongly here.
                    strongDevices = new ArrayList<>(devicesInfo.size());
                    for (DeviceStateInfo deviceInfo : devicesInfo) {
                        DeviceImpl device = new DeviceImpl(this, deviceInfo);
                        // Add a weak reference to the devices list and keep a strong reference
                        // until listDevices() is called
                        devices.put(device.getUUID(), new WeakReference<>(device));
                        strongDevices.add(device);
                    }
                }
            }
        } else {
            Exception e = twBinder.getError();
            logger.e("Failed to re-initialize SDK: " + (e != null ? e.getMessage() : "(unknown error)"));
            // Returning to UNINITIALIZED allows a later initialize or restore to proceed.
            state.set(State.UNINITIALIZED);
        }
    }

    /**
     * The level is cached even before initialization so initialize and onServiceConnected can
     * reapply it; the call manager receives it now only when already INITIALIZED.
     */
    public void setLogLevel(int logLevel) {
        cachedLogLevel = logLevel;
        Logger.setLogLevel(logLevel);

        if(isInitialized()) {
            getCallControlManager().setLogLevel(logLevel);
        }
    }

    public void setMetrics(boolean enableMetrics) {
        this.enableMetrics = enableMetrics;
    }

    /**
     * Proceeds only from INITIALIZED; holding SHUTDOWN makes concurrent initialize and shutdown
     * calls fail until state returns to UNINITIALIZED at the end.
     */
    public void shutdown() {
        if(!state.compareAndSet(State.INITIALIZED, State.SHUTDOWN)) {
            if(isInitializing()) {
                logger.w("Twilio.shutdown() called before Twilio.initialize() has finished");
            } else {
                logger.e("Twilio.shutdown() called before Twilio.initialize()");
            }
            return;
        }
        synchronized (devices) {
            for (Map.Entry<UUID, WeakReference<DeviceImpl>> entry : devices.entrySet()) {
                DeviceImpl device = entry.getValue().get();
                if (device != null) {
                    device.release();
                }
            }
            devices.clear();
        }
        callControlManager = null;
        eventStreamFactory = null;
        mediaManager = null;
        twBinder = null;

        // Unbind happens before stopService, and context here is the static field, so it is nulled
        // for every caller.
        context.unbindService(serviceConn);
        context.stopService(new Intent(context, TwilioClientService.class));
        serviceConn = null;
        context = null;

        HttpHelper.shutdown();

        // Dropping the singleton makes the next getInstance build a fresh object.
        instance = null;
        state.set(State.UNINITIALIZED);

        // Logging drops back to errors only, while cachedLogLevel is kept, so the next initialize
        // reapplies the last level set.
        Logger.setLogLevel(Log.ERROR);
    }

    public String getVersion() {
        return "1.2.18";
    }
}
