package com.galrotro.anvil.feature

import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * Opens the feature scope of one fragment: a new feature component is built from the host's
 * component for every fragment instance, and the fragment is taken from it, so the fragment's
 * FeatureScope bindings are its own.
 */
public class FeatureScopingManager @Inject constructor() {

  /**
   * The host component must implement the provider's component-provider interface; it throws
   * ClassCastException otherwise.
   */
  @Suppress("UNCHECKED_CAST")
  public fun createFragment(
    provider: FragmentFeatureProvider<*, *, *>,
    featureComponentProvider: FeatureComponentProvider,
  ): Fragment {
    val typed = provider as FragmentFeatureProvider<Fragment, Any?, Any?>
    val component = typed.provideComponent(featureComponentProvider)
    return typed.provideFragment(component)
  }
}
