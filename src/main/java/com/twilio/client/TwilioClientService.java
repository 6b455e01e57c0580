/*
 * Hosts the call-control, event-stream and media managers in an Android service, so bound
 * components reach them through TwilioBinder. The implementation object is built lazily from
 * onCreate or onStartCommand, torn down in onDestroy, and handed any redelivered intent so it can
 * restore state. Each new start request releases the previous start id.
 */
package com.twilio.client;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.twilio.client.impl.CallControlManager;
import com.twilio.client.impl.MediaManager;
import com.twilio.client.impl.TwilioClientServiceImpl;
import com.twilio.client.impl.logging.Logger;
import com.twilio.client.impl.net.EventStreamManager;

public class TwilioClientService extends Service {
  /**
   * Each getter reads serviceImpl at call time, so it returns the current implementation's
   * managers and needs the service to have been created.
   */
  public class TwilioBinder extends Binder {

    public CallControlManager getCallManager() {
      return serviceImpl.getCallManager();
    }

    public Exception getError() {
      return serviceImpl.getCallManagerError();
    }

    public EventStreamManager getEventStreamManager() {
      return serviceImpl.getEventStreamManager();
    }

    public MediaManager getMediaManager() {
      return serviceImpl.getMediaManager();
    }
  }

  private static final Logger logger = Logger.getLogger(TwilioClientService.class);

  private final TwilioBinder binder = new TwilioBinder();
  private TwilioClientServiceImpl serviceImpl;
  /**
   * -1 means no start request has been recorded yet.
   */
  private int lastStartId = -1;

  private void initServiceImpl() {
    // onCreate and onStartCommand both call this method, and only the first call builds and
    // initializes the implementation.
    if (serviceImpl == null) {
      serviceImpl = new TwilioClientServiceImpl();
      serviceImpl.initialize(this);
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public void onCreate() {
    initServiceImpl();
  }

  @Override
  public void onDestroy() {
    if (serviceImpl != null) {
      serviceImpl.destroy();
      serviceImpl = null;
    }
    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    initServiceImpl();

    // Restores state only when the system is redelivering an intent after the process was killed;
    // a fresh start has nothing to restore.
    if ((flags & START_FLAG_REDELIVERY) != 0) {
      serviceImpl.restoreState(intent, binder);
    }

    // Stop the previous start request; only the latest one is kept.
    if (lastStartId != -1) {
      // stopSelfResult stops the service only when given the latest start id, so passing the older
      // id here leaves the service running.
      stopSelfResult(lastStartId);
    }
    lastStartId = startId;

    // Asks the system to restart the service after a kill and to redeliver the last intent, which
    // then arrives with START_FLAG_REDELIVERY and reaches restoreState above.
    return START_REDELIVER_INTENT | START_STICKY;
  }
}
