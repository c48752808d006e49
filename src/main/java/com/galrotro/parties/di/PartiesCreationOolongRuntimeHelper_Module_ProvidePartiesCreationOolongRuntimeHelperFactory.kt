/*
 * Lets Dagger build the parties-creation OolongRuntimeHelper from a Provider of the presentation.
 * get() pulls a presentation and passes it to the static provider, which calls the module and
 * throws on a null result. Each get() calls the module again, so any caching that @FeatureScope
 * implies has to happen around this factory.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.parties.presentation.PartiesCreationMessage
import com.galrotro.parties.presentation.PartiesCreationModel
import com.galrotro.parties.presentation.PartiesCreationPresentation
import com.galrotro.parties.presentation.PartiesCreationProps
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class PartiesCreationOolongRuntimeHelper_Module_ProvidePartiesCreationOolongRuntimeHelperFactory(
  private val presentation: Provider<PartiesCreationPresentation>
) : Factory<OolongRuntimeHelper<PartiesCreationMessage, PartiesCreationModel, PartiesCreationProps, Parcelable>>
    {
  /**
   * The presentation is resolved on each call rather than at construction, so the presentation's
   * own binding decides whether instances are shared.
   */
  public override fun `get`():
      OolongRuntimeHelper<PartiesCreationMessage, PartiesCreationModel, PartiesCreationProps, Parcelable>
      = providePartiesCreationOolongRuntimeHelper(presentation.`get`())

  public companion object {
    @JvmStatic
    public
        // Only stores the Provider; no presentation is requested until get() runs.
        fun create(presentation: Provider<PartiesCreationPresentation>):
        PartiesCreationOolongRuntimeHelper_Module_ProvidePartiesCreationOolongRuntimeHelperFactory =
        PartiesCreationOolongRuntimeHelper_Module_ProvidePartiesCreationOolongRuntimeHelperFactory(presentation)

    // Usable without a Provider when a presentation is already at hand. The checkNotNull message
    // is the error raised if the module ever returns null.
    @JvmStatic
    public fun providePartiesCreationOolongRuntimeHelper(presentation: PartiesCreationPresentation):
        OolongRuntimeHelper<PartiesCreationMessage, PartiesCreationModel, PartiesCreationProps, Parcelable>
        =
        Preconditions.checkNotNull(PartiesCreationOolongRuntimeHelper_Module.providePartiesCreationOolongRuntimeHelper(presentation),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
