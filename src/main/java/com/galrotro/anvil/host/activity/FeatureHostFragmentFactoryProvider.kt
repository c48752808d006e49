/*
 * Lets a component expose the FragmentFactory that FeatureHostActivityHelper casts to
 * FeatureFragmentFactory and installs.
 */
package com.galrotro.anvil.host.activity

import androidx.fragment.app.FragmentFactory

public interface FeatureHostFragmentFactoryProvider {
  public val fragmentFactory: FragmentFactory
}
