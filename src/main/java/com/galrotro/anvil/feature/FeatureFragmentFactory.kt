package com.galrotro.anvil.feature

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Inject
import javax.inject.Named

/**
 * The host's [FragmentFactory]: fragments that have a [FragmentFeatureProvider] are built through
 * their feature component; every other class name goes to the factory that was installed before.
 * [setup] must run before the FragmentManager instantiates its first feature fragment.
 */
public class FeatureFragmentFactory @Inject constructor(
  @Named("FragmentProviderMapQualifier")
  private val featureFragmentProviderMap: Map<String, @JvmSuppressWildcards FragmentFeatureProvider<*, *, *>>,
  private val featureScopingManager: FeatureScopingManager,
  private val instantiationCallback: InstantiationCallback,
) : FragmentFactory() {
  private var featureComponentProvider: FeatureComponentProvider? = null
  private var fallbackFactory: FragmentFactory? = null

  public fun setup(featureComponentProvider: FeatureComponentProvider, fallbackFactory: FragmentFactory) {
    this.featureComponentProvider = featureComponentProvider
    this.fallbackFactory = fallbackFactory
  }

  override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
    val provider = featureFragmentProviderMap[className]
      ?: return fallbackFactory?.instantiate(classLoader, className) ?: super.instantiate(classLoader, className)
    val componentProvider = checkNotNull(featureComponentProvider) {
      "FeatureFragmentFactory.setup must be called before $className is instantiated"
    }
    return instantiationCallback.onInstantiate(className) {
      featureScopingManager.createFragment(provider, componentProvider)
    }
  }

  /**
   * Wraps the creation of each feature fragment, e.g. to measure it.
   */
  public interface InstantiationCallback {
    public fun onInstantiate(className: String, instantiate: () -> Fragment): Fragment
  }
}
