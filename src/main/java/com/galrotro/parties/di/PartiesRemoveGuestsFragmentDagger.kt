/*
 * Describes what the remove-guests fragment needs from its graph: a runtime helper built from its
 * presentation, plus accessors for the fragment and for its Dependencies.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2FragmentDagger
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2OolongRuntimeHelper
import com.galrotro.parties.presentation.PartiesRemoveGuestsMessage
import com.galrotro.parties.presentation.PartiesRemoveGuestsModel
import com.galrotro.parties.presentation.PartiesRemoveGuestsPresentation
import com.galrotro.parties.presentation.PartiesRemoveGuestsProps
import com.galrotro.parties.view.PartiesRemoveGuestsFragment

@Arch2FragmentDagger
public interface PartiesRemoveGuestsFragmentDagger {
  /**
   * The helper is typed on this screen's message, model and props types, with Parcelable as the
   * fourth type argument.
   */
  @Arch2OolongRuntimeHelper
  public fun provideRuntimeHelper(presentation: PartiesRemoveGuestsPresentation): OolongRuntimeHelper<PartiesRemoveGuestsMessage,
      PartiesRemoveGuestsModel, PartiesRemoveGuestsProps, Parcelable>

  /**
   * This is the same Dependencies type that the FeatureDependencyGraphProvider in the provider
   * module is parameterized with.
   */
  public val fragmentDependencies: PartiesRemoveGuestsFragment.Dependencies

  public val fragment: PartiesRemoveGuestsFragment
}
