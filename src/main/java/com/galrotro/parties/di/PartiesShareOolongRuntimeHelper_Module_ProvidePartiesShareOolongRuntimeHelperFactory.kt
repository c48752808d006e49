/*
 * Builds the feature's OolongRuntimeHelper for the DI graph. create wraps a presentation Provider
 * in a factory. Each get() pulls a presentation from that provider, then calls the companion's
 * static providePartiesShareOolongRuntimeHelper. That static method delegates to the module object
 * and fails fast if the result is null. The static path lets callers build the helper without
 * allocating a factory.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.parties.presentation.PartiesShareErrorToastProps
import com.galrotro.parties.presentation.PartiesShareMessage
import com.galrotro.parties.presentation.PartiesShareModel
import com.galrotro.parties.presentation.PartiesSharePresentation
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class PartiesShareOolongRuntimeHelper_Module_ProvidePartiesShareOolongRuntimeHelperFactory(
    private val presentation: Provider<PartiesSharePresentation>,
) : Factory<OolongRuntimeHelper<PartiesShareMessage, PartiesShareModel,
    PartiesShareErrorToastProps, Parcelable>> {
  /**
   * The presentation is resolved only at call time, not when the factory is created. Any caching
   * comes from the component's scoping, not from this class.
   */
  override fun `get`(): OolongRuntimeHelper<PartiesShareMessage, PartiesShareModel,
      PartiesShareErrorToastProps, Parcelable> =
      providePartiesShareOolongRuntimeHelper(presentation.get())

  public companion object {
    /**
     * Returns a factory that provides the runtime helper for the given presentation provider
     * whenever [.get] is invoked.
     */
    @JvmStatic
    public fun create(presentation: Provider<PartiesSharePresentation>):
        PartiesShareOolongRuntimeHelper_Module_ProvidePartiesShareOolongRuntimeHelperFactory =
        PartiesShareOolongRuntimeHelper_Module_ProvidePartiesShareOolongRuntimeHelperFactory(presentation)

    /**
     * Calls the module's provider method directly, without allocating a factory.
     */
    @JvmStatic
    public fun providePartiesShareOolongRuntimeHelper(presentation: PartiesSharePresentation):
        OolongRuntimeHelper<PartiesShareMessage, PartiesShareModel, PartiesShareErrorToastProps,
        Parcelable> =
        Preconditions.checkNotNull(
            PartiesShareOolongRuntimeHelper_Module.providePartiesShareOolongRuntimeHelper(presentation),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
