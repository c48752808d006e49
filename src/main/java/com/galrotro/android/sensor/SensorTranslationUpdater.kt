package com.galrotro.android.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

internal class SensorTranslationUpdater(
  private val context: Context
) : TranslationUpdater,
  SensorEventListener {

  companion object {
    private const val SENSOR_TYPE = Sensor.TYPE_GAME_ROTATION_VECTOR

    /**
     * We use 8ms as a normal sampling cycle time.
     */
    private const val DEFAULT_SAMPLING_PERIOD_MICRO_SECONDS = 8000

    /**
     * How sensitive the translation is.
     */
    private const val TILT_GAIN = 2.0f

    /**
     * Resolution level at which the sensor output is trusted.
     */
    private const val SENSOR_STEP_RESOLUTION = 0.2f
  }

  private val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
  private val sensor: Sensor? = sensorManager.getDefaultSensor(SENSOR_TYPE)

  private var truncatedRotationVector: FloatArray? = null

  private val rollPitchVectors: FloatArray = FloatArray(2)
  private var targetSet = false
  private val tempOrientationVector: FloatArray = FloatArray(3)
  private val orientationVector: FloatArray = FloatArray(3)
  private val targetMatrix: FloatArray = FloatArray(16)
  private val rotationMatrix: FloatArray = FloatArray(16)
  private var firstSensorEvent = true
  /**
   * Accuracy is stored but never used by the shown calculation.
   */
  private var lastAccuracy: Int = 0

  private val _rollPitchUpdates: BehaviorRelay<FloatArray> = BehaviorRelay.create<FloatArray>()

  override val rollPitchUpdates: Flowable<FloatArray> = _rollPitchUpdates
    .toFlowable(BackpressureStrategy.LATEST)

  override fun resetOrientation() {
    // Clearing both flags makes the next event the new reference and lets the following one bypass
    // the step filter.
    targetSet = false
    firstSensorEvent = true
  }

  /**
   * Without a game rotation vector sensor, registration does nothing and no updates are ever
   * emitted.
   */
  override fun deviceSupportsParallaxSensors(): Boolean = sensor != null

  override fun registerSensorManager() {
    sensor?.let {
      sensorManager.registerListener(this, it, DEFAULT_SAMPLING_PERIOD_MICRO_SECONDS)
    }
  }

  override fun unregisterSensorManager() {
    sensorManager.unregisterListener(this)
  }

  override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    lastAccuracy = accuracy
  }

  override fun onSensorChanged(event: SensorEvent?) {
    val currentEvent = event?.sensor

    if (event == null || currentEvent == null || currentEvent.type != SENSOR_TYPE) {
      return
    }

    val rotationVector: FloatArray = toRotationVector(event)

    // The first event after a reset only records the reference matrix and emits nothing; angles
    // are measured from that reference afterwards.
    if (targetSet) {
      SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector)

      SensorManager.getAngleChange(tempOrientationVector, rotationMatrix, targetMatrix)

      for (i in tempOrientationVector.indices) {
        // Dividing by pi and multiplying by TILT_GAIN maps an angle of pi/2 to 1.0; larger angles
        // are clamped to the range -1..1 below.
        tempOrientationVector[i] /= Math.PI.toFloat()

        tempOrientationVector[i] *= TILT_GAIN

        when {
          tempOrientationVector[i] > 1 -> tempOrientationVector[i] = 1.0f
          tempOrientationVector[i] < -1 -> tempOrientationVector[i] = -1.0f
        }

        // Jumps of SENSOR_STEP_RESOLUTION or more are dropped and the previous value kept, except
        // on the first event after a reset, which is always taken.
        if (firstSensorEvent || Math.abs(tempOrientationVector[i] - orientationVector[i]) < SENSOR_STEP_RESOLUTION) {
          orientationVector[i] = tempOrientationVector[i]
        }
      }

      firstSensorEvent = false

      // Roll from the third angle, pitch from the second one with its sign swapped.
      rollPitchVectors[0] = orientationVector[2]
      rollPitchVectors[1] = -orientationVector[1]

      // The same array instance is emitted each time and overwritten by later events, so
      // subscribers must read it before the next update.
      _rollPitchUpdates.accept(rollPitchVectors)
    } else {
      // First time through the update we call it our zero or reference point to calculate deviation from.
      SensorManager.getRotationMatrixFromVector(targetMatrix, rotationVector)
      targetSet = true
    }
  }

  /**
   * Returns the event's rotation vector, cut down to at most 4 values.
   */
  private fun toRotationVector(event: SensorEvent): FloatArray {
    /*
      SensorManager.getRotationMatrixFromVector expects a rotation vector of 4 values,
      so any values beyond those are dropped
     */
    return if (event.values.size > 4) {
      // The buffer is allocated once and reused, so the returned array is overwritten by every
      // later event with more than four values.
      if (truncatedRotationVector == null) {
        truncatedRotationVector = FloatArray(4)
      }

      System.arraycopy(event.values, 0, truncatedRotationVector!!, 0, 4)

      truncatedRotationVector!!
    } else {
      // Shorter arrays are copied so the event's own values array is never handed to the rotation
      // math.
      event.values.clone()
    }
  }
}
