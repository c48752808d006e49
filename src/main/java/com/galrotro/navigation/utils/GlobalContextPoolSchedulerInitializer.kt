package com.galrotro.navigation.utils

import android.app.Application
import com.galrotro.android.contract.initializable.AppInitializable
import javax.inject.Inject

/**
 * Registers [GlobalContextPoolSchedulerActivityCallbacks] at app start, so every activity joins the
 * global scheduler's pool.
 */
public class GlobalContextPoolSchedulerInitializer @Inject constructor(
  private val globalContextPoolSchedulerActivityCallbacks: GlobalContextPoolSchedulerActivityCallbacks,
) : AppInitializable {
  override fun invoke(application: Application) {
    application.registerActivityLifecycleCallbacks(globalContextPoolSchedulerActivityCallbacks)
  }
}
