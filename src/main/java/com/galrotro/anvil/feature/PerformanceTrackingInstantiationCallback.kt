package com.galrotro.anvil.feature

import androidx.fragment.app.Fragment
import com.galrotro.android.profiling.PerformanceTracker

/**
 * Traces the creation of each feature fragment with the [PerformanceTracker], one trace per
 * fragment class.
 */
public class PerformanceTrackingInstantiationCallback(
  private val performanceTracker: PerformanceTracker,
) : FeatureFragmentFactory.InstantiationCallback {
  override fun onInstantiate(className: String, instantiate: () -> Fragment): Fragment {
    return performanceTracker.trace(name = "FeatureFragmentFactory#instantiate ${className.substringAfterLast('.')}") {
      instantiate()
    }
  }
}
