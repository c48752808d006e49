/*
 * Adds the auth fragment to a named set of FragmentFeatureProvider entries in the feature-host
 * graph. Each entry pairs a name with two functions. One turns the host's component provider into
 * a new AuthFragment_Component, and the other reads the fragment out of that component. A consumer
 * therefore calls provideComponent first and passes the result to provideFragment.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.auth.view.AuthFragment
import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

@ContributesTo(FeatureHostScope::class)
@Module
public object AuthFragment_Module {
  /**
   * Dagger identifies a set by type and qualifier, so this entry joins only the set qualified with
   * this exact name.
   */
  @FeatureHostScope
  @Provides
  @IntoSet
  @Named("FragmentProviderMapQualifier")
  public fun provideAuthFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
      object : FragmentFeatureProvider<AuthFragment, AuthFragment_Component, AuthFragment_ComponentProvider> {
    // The class's fully qualified name serves as the entry's key. The !! throws if Kotlin reports
    // no qualified name.
    public override val name: String = AuthFragment::class.qualifiedName!!

    public override val provideFragment: Function1<AuthFragment_Component, AuthFragment> = { component: AuthFragment_Component ->
        component.fragment
    }

    public override val provideComponent: Function1<AuthFragment_ComponentProvider,
        AuthFragment_Component> = { provider: AuthFragment_ComponentProvider ->
        provider.`provideAuthFragment_Component`()
    }
  }
}
