package com.galrotro.anvil.feature

import androidx.fragment.app.Fragment

/**
 * Builds one feature fragment: [provideComponent] makes the feature's component from the host's
 * [ComponentProvider], then [provideFragment] takes the fragment from that component. Providers
 * are collected into a set and keyed by [name], the fragment's qualified class name.
 */
public interface FragmentFeatureProvider<FragmentType : Fragment, Component, ComponentProvider> {
  public val name: String
  public val provideFragment: (Component) -> FragmentType
  public val provideComponent: (ComponentProvider) -> Component

  public companion object {
    /**
     * A provider named after [FragmentType].
     */
    public inline fun <reified FragmentType : Fragment, Component, ComponentProvider> create(
      noinline provideFragment: (Component) -> FragmentType,
      noinline provideComponent: (ComponentProvider) -> Component,
    ): FragmentFeatureProvider<FragmentType, Component, ComponentProvider> {
      val name = FragmentType::class.qualifiedName!!
      return object : FragmentFeatureProvider<FragmentType, Component, ComponentProvider> {
        override val name: String = name
        override val provideFragment: (Component) -> FragmentType = provideFragment
        override val provideComponent: (ComponentProvider) -> Component = provideComponent
      }
    }
  }
}
