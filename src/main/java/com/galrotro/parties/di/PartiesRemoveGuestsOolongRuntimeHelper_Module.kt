/*
 * Supplies the remove-guests runtime helper, built around that screen's presentation. Anvil merges
 * this module into every component of the feature scope.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.parties.presentation.PartiesRemoveGuestsMessage
import com.galrotro.parties.presentation.PartiesRemoveGuestsModel
import com.galrotro.parties.presentation.PartiesRemoveGuestsPresentation
import com.galrotro.parties.presentation.PartiesRemoveGuestsProps
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@ContributesTo(scope = FeatureScope::class)
@Module
internal object PartiesRemoveGuestsOolongRuntimeHelper_Module {

  @Provides
  @FeatureScope
  fun providePartiesRemoveGuestsOolongRuntimeHelper(
    presentation: PartiesRemoveGuestsPresentation
  ): OolongRuntimeHelper<PartiesRemoveGuestsMessage, PartiesRemoveGuestsModel, PartiesRemoveGuestsProps, Parcelable> {
    return OolongRuntimeHelper(presentation)
  }
}
