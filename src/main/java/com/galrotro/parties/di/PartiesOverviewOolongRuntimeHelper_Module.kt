/*
 * Supplies the overview screen's OolongRuntimeHelper to components merged over FeatureScope, such
 * as PartiesOverviewFragment_Component. It wraps the injected PartiesOverviewPresentation in a
 * helper typed over the overview's message, model, props and Parcelable types.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.parties.presentation.PartiesOverviewMessage
import com.galrotro.parties.presentation.PartiesOverviewModel
import com.galrotro.parties.presentation.PartiesOverviewPresentation
import com.galrotro.parties.presentation.PartiesOverviewProps
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(scope = FeatureScope::class)
public object PartiesOverviewOolongRuntimeHelper_Module {
  @Provides
  @FeatureScope
  public fun
      providePartiesOverviewOolongRuntimeHelper(presentation: PartiesOverviewPresentation):
      OolongRuntimeHelper<PartiesOverviewMessage, PartiesOverviewModel, PartiesOverviewProps,
      Parcelable> = OolongRuntimeHelper(presentation)
}
