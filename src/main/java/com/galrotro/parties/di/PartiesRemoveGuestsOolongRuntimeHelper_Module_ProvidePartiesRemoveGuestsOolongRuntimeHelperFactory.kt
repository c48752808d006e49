/*
 * Lets Dagger create the remove-guests runtime helper on demand. Each get call takes a
 * presentation from the injected Provider and passes it to the module's provider method through a
 * static wrapper. The wrapper null-checks the result, so a null helper fails here instead of
 * reaching callers. create only stores the Provider, and nothing is resolved until get runs.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.parties.presentation.PartiesRemoveGuestsMessage
import com.galrotro.parties.presentation.PartiesRemoveGuestsModel
import com.galrotro.parties.presentation.PartiesRemoveGuestsPresentation
import com.galrotro.parties.presentation.PartiesRemoveGuestsProps
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class PartiesRemoveGuestsOolongRuntimeHelper_Module_ProvidePartiesRemoveGuestsOolongRuntimeHelperFactory(
  private val presentation: Provider<PartiesRemoveGuestsPresentation>,
) : Factory<OolongRuntimeHelper<PartiesRemoveGuestsMessage, PartiesRemoveGuestsModel,
    PartiesRemoveGuestsProps, Parcelable>> {
  /**
   * The presentation is resolved at call time, not at construction, so the binding behind the
   * Provider decides whether each call gets a fresh presentation or a shared one.
   */
  public override fun `get`():
      OolongRuntimeHelper<PartiesRemoveGuestsMessage, PartiesRemoveGuestsModel,
      PartiesRemoveGuestsProps, Parcelable> =
      providePartiesRemoveGuestsOolongRuntimeHelper(presentation.`get`())

  public companion object {
    @JvmStatic
    public fun create(presentation: Provider<PartiesRemoveGuestsPresentation>):
        PartiesRemoveGuestsOolongRuntimeHelper_Module_ProvidePartiesRemoveGuestsOolongRuntimeHelperFactory
        =
        PartiesRemoveGuestsOolongRuntimeHelper_Module_ProvidePartiesRemoveGuestsOolongRuntimeHelperFactory(presentation)

    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null.
    @JvmStatic
    public fun providePartiesRemoveGuestsOolongRuntimeHelper(presentation:
        PartiesRemoveGuestsPresentation):
        OolongRuntimeHelper<PartiesRemoveGuestsMessage, PartiesRemoveGuestsModel,
        PartiesRemoveGuestsProps, Parcelable> = Preconditions.checkNotNull(
        PartiesRemoveGuestsOolongRuntimeHelper_Module.providePartiesRemoveGuestsOolongRuntimeHelper(presentation),
        "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
