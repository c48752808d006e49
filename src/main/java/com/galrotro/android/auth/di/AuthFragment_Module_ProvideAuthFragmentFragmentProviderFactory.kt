/*
 * Factory for the auth fragment's provider entry. The module method takes no arguments, so the
 * factory holds no state and is a single object.
 */
package com.galrotro.android.auth.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object AuthFragment_Module_ProvideAuthFragmentFragmentProviderFactory :
    Factory<FragmentFeatureProvider<*, *, *>> {
  /**
   * Each get() still builds a fresh anonymous FragmentFeatureProvider, because the module method
   * creates one per call.
   */
  public override fun `get`(): FragmentFeatureProvider<*, *, *> = provideAuthFragmentFragmentProvider()

    /**
     * Returns this same object, since there are no dependencies to capture.
     */
    @JvmStatic
    public fun create():
        AuthFragment_Module_ProvideAuthFragmentFragmentProviderFactory =
        this

    /**
     * Throws NullPointerException with this message if the module returns null.
     */
    @JvmStatic
    public fun provideAuthFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
        Preconditions.checkNotNull(AuthFragment_Module.provideAuthFragmentFragmentProvider(),
        "Cannot return null from a non-@Nullable @Provides method")
}
