package com.galrotro.navigation.di

import androidx.navigation.NavController
import com.galrotro.navigation.utils.DependencyFunctionCallingQueue

/**
 * Provides an instance of [DependencyFunctionCallingQueue] refined for working with the
 * [NavController] from the Navigation Component
 */
public interface NavigationComponentsQueueProvider {
  /**
   * Queued functions run once a NavController is supplied.
   */
  public val navigationControllerNavigationQueue: DependencyFunctionCallingQueue<NavController>
}
