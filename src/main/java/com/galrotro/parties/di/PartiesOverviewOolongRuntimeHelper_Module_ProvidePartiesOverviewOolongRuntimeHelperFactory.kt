/*
 * Dagger factory that builds the overview screen's OolongRuntimeHelper from a
 * PartiesOverviewPresentation by delegating to PartiesOverviewOolongRuntimeHelper_Module. A
 * component calls create once with the presentation Provider and then calls get when it needs a
 * helper. get pulls a presentation from that Provider and passes it to the static provide
 * function, which null-checks the module's result.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.parties.presentation.PartiesOverviewMessage
import com.galrotro.parties.presentation.PartiesOverviewModel
import com.galrotro.parties.presentation.PartiesOverviewPresentation
import com.galrotro.parties.presentation.PartiesOverviewProps
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class PartiesOverviewOolongRuntimeHelper_Module_ProvidePartiesOverviewOolongRuntimeHelperFactory(
  private val presentation: Provider<PartiesOverviewPresentation>,
) : Factory<OolongRuntimeHelper<PartiesOverviewMessage, PartiesOverviewModel, PartiesOverviewProps,
    Parcelable>> {
  /**
   * Calls presentation.get() on every call, so any reuse of the presentation comes from that
   * Provider and not from this factory.
   */
  public override fun `get`(): OolongRuntimeHelper<PartiesOverviewMessage, PartiesOverviewModel,
      PartiesOverviewProps, Parcelable> =
      providePartiesOverviewOolongRuntimeHelper(presentation.`get`())

  public companion object {
    @JvmStatic
    public fun create(presentation: Provider<PartiesOverviewPresentation>):
        PartiesOverviewOolongRuntimeHelper_Module_ProvidePartiesOverviewOolongRuntimeHelperFactory =
        PartiesOverviewOolongRuntimeHelper_Module_ProvidePartiesOverviewOolongRuntimeHelperFactory(presentation)

    // Preconditions.checkNotNull throws a NullPointerException with the given message if the
    // module method returns null.
    @JvmStatic
    public fun providePartiesOverviewOolongRuntimeHelper(presentation: PartiesOverviewPresentation):
        OolongRuntimeHelper<PartiesOverviewMessage, PartiesOverviewModel, PartiesOverviewProps,
        Parcelable> =
        Preconditions.checkNotNull(PartiesOverviewOolongRuntimeHelper_Module.providePartiesOverviewOolongRuntimeHelper(presentation),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
