/*
 * Contributes to the feature-scoped graph a provider that wraps the injected
 * PartiesSharePresentation in an OolongRuntimeHelper, typed over the share screen's message,
 * model, error toast props and a Parcelable fourth type.
 */
package com.galrotro.parties.di

import android.os.Parcelable
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.parties.presentation.PartiesShareErrorToastProps
import com.galrotro.parties.presentation.PartiesShareMessage
import com.galrotro.parties.presentation.PartiesShareModel
import com.galrotro.parties.presentation.PartiesSharePresentation
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@ContributesTo(FeatureScope::class)
@Module
object PartiesShareOolongRuntimeHelper_Module {

    @Provides
    @FeatureScope
    public fun providePartiesShareOolongRuntimeHelper(
        presentation: PartiesSharePresentation,
    ): OolongRuntimeHelper<PartiesShareMessage, PartiesShareModel, PartiesShareErrorToastProps, Parcelable> = OolongRuntimeHelper(
        presentation
    )
}
