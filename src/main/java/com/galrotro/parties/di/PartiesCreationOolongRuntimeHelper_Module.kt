/*
 * Contributes a binding to the feature scope that wraps the parties-creation presentation in an
 * OolongRuntimeHelper. The helper is typed on the message, model and props types, with Parcelable
 * as its fourth type argument.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.parties.presentation.PartiesCreationMessage
import com.galrotro.parties.presentation.PartiesCreationModel
import com.galrotro.parties.presentation.PartiesCreationPresentation
import com.galrotro.parties.presentation.PartiesCreationProps
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@ContributesTo(FeatureScope::class)
@Module
public object PartiesCreationOolongRuntimeHelper_Module {
  @Provides
  @FeatureScope
  public fun providePartiesCreationOolongRuntimeHelper(presentation: PartiesCreationPresentation):
      OolongRuntimeHelper<PartiesCreationMessage, PartiesCreationModel, PartiesCreationProps, Parcelable>
      = OolongRuntimeHelper(presentation)
}
