/*
 * Declares what the parties overview fragment needs: a runtime helper built from
 * PartiesOverviewPresentation, the fragment itself and its Dependencies.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2FragmentDagger
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2OolongRuntimeHelper
import com.galrotro.parties.presentation.PartiesOverviewMessage
import com.galrotro.parties.presentation.PartiesOverviewModel
import com.galrotro.parties.presentation.PartiesOverviewPresentation
import com.galrotro.parties.presentation.PartiesOverviewProps
import com.galrotro.parties.view.PartiesOverviewFragment

@Arch2FragmentDagger
public interface PartiesOverviewFragmentDagger {
  /**
   * The helper is typed over the overview's message, model, props and Parcelable types;
   * PartiesOverviewOolongRuntimeHelper_Module builds one from the presentation.
   */
  @Arch2OolongRuntimeHelper
  public fun provideRuntimeHelper(
    presentation: PartiesOverviewPresentation,
  ): OolongRuntimeHelper<PartiesOverviewMessage, PartiesOverviewModel, PartiesOverviewProps, Parcelable>

  public fun getFragment(): PartiesOverviewFragment

  /**
   * The graph returned by PartiesOverviewFragmentDagger_FeatureDependencyGraphProviderModule's
   * provider yields this Dependencies type.
   */
  public fun getFragmentDependencies(): PartiesOverviewFragment.Dependencies
}
