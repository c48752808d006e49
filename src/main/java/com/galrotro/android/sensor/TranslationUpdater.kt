package com.galrotro.android.sensor

import io.reactivex.Flowable

interface TranslationUpdater {

  fun registerSensorManager()
  fun unregisterSensorManager()
  fun resetOrientation()
  fun deviceSupportsParallaxSensors(): Boolean

  /**
   * Provides the device orientation alterations in roll and pitch.
   */
  val rollPitchUpdates: Flowable<FloatArray>
}
