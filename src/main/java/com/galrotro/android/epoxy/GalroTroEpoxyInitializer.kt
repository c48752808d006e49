/*
 * Starts two background looper threads, one for diffing and one for model building, and installs
 * Handlers on their loopers as EpoxyController's process-wide defaults.
 */
package com.galrotro.android.epoxy

import android.app.Application
import android.os.Handler
import android.os.HandlerThread
import com.airbnb.epoxy.EpoxyController
import com.galrotro.android.contract.initializable.AppInitializable
import javax.inject.Inject

/**
 * Sets up the background threads used for epoxy diffing and model building
 */

class GalroTroEpoxyInitializer
@Inject constructor() : AppInitializable {

  override fun invoke(application: Application) {
    // start must come before reading looper, which is null until the thread is running.
    val diffingThread = HandlerThread("epoxy_diffing_thread")
    diffingThread.start()
    EpoxyController.defaultDiffingHandler = Handler(diffingThread.looper)

    val modelBuildingThread = HandlerThread("epoxy_model_building_thread")
    modelBuildingThread.start()
    EpoxyController.defaultModelBuildingHandler = Handler(modelBuildingThread.looper)
  }
}
