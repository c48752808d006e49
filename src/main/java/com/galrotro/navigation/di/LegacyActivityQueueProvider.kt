package com.galrotro.navigation.di

import android.app.Activity
import com.galrotro.navigation.utils.DependencyFunctionCallingQueue

/**
 * Provides an instance of [DependencyFunctionCallingQueue] refined for working with the
 * Activities from the Legacy Component Model
 */
public interface LegacyActivityQueueProvider {
  /**
   * Queued functions run once an Activity from the legacy component model is supplied.
   */
  public val legacyActivityNavigationQueue: DependencyFunctionCallingQueue<Activity>
}
