package anchor.service.recorder

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.PowerManager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import j.AudioRouter

import q.CallState

/**
 * This class is observing the proximity sensor to check if the phone is far from user ear/face
 * by observing the changes in Proximity sensor.
 */
open class ProximitySensorObserver(context: Context) : DefaultLifecycleObserver,
  SensorEventListener {

  val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
  /**
   * Null on devices without a proximity sensor; onResume then registers nothing, so
   * onSensorChanged is only reached when the sensor exists.
   */
  val proximitySensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
  /**
   * This lock turns the screen off while something is close to the sensor; it is acquired without
   * a timeout.
   */
  val wakeLock: PowerManager.WakeLock = (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "anchor:proximity")
  val audioRouter = AudioRouter(context)
  val proximityState = MutableLiveData<ProximityState>()

  override fun onResume(owner: LifecycleOwner) {
    proximitySensor?.let {
      sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
    }
    // Not taken during an active call. The isHeld check matters because wake locks are reference
    // counted by default, and a double acquire would need two releases.
    if (!CallState.isCallActive() && !wakeLock.isHeld) {
      wakeLock.acquire()
    }
  }

  /**
   * Unregister the proximity sensor listener and release the wake lock.
   */
  override fun onPause(owner: LifecycleOwner) {
    sensorManager.unregisterListener(this)
    if (wakeLock.isHeld) {
      wakeLock.release()
    }
  }

  /** Stops listening to the sensor and lets the screen on again, as [onPause] does. */
  fun clear() {
    sensorManager.unregisterListener(this)
    if (wakeLock.isHeld) {
      wakeLock.release()
    }
  }

  override fun onSensorChanged(event: SensorEvent) {

    // During a call, every sensor event drops the lock and forces the speakerphone off.
    if (CallState.isCallActive()) {
      if (wakeLock.isHeld) {
        wakeLock.release()
      }
      audioRouter.audioManager?.isSpeakerphoneOn = false
      return
    } else {
      if (!wakeLock.isHeld) {
        wakeLock.acquire()
      }
    }

    // Check if the distance from the ear is less than maximum range
    // should be triggered only when user hold the phone near to his ear
    val state = if (event.values[0] < proximitySensor!!.maximumRange) {
      ProximityState.PHONE_TO_EAR
    } else {
      ProximityState.PHONE_AWAY_FROM_EAR
    }
    // Set only on change, so observers are not notified again for the same reading.
    if (proximityState.value != state) {
      proximityState.value = state
    }

    // if the phone is far from user ear/face, switches audio output to speaker, otherwise
    // switch audio to default phone call audio output
    audioRouter.audioManager?.isSpeakerphoneOn = state == ProximityState.PHONE_AWAY_FROM_EAR
  }

  override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

  /**
   * The current state of the proximity sensor
   * PHONE_TO_EAR when the phone is near to the user ear and PHONE_AWAY_FROM_EAR
   * when the phone is far from his ear/face
   */
  enum class ProximityState {
    PHONE_TO_EAR, PHONE_AWAY_FROM_EAR
  }
}
