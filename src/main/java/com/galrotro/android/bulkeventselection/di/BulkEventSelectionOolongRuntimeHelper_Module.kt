/*
 * Registers, for the feature scope, one binding that wraps the injected
 * BulkEventSelectionPresentation in an OolongRuntimeHelper typed by the screen's message, model,
 * props and Parcelable state, and Anvil merges this module into FeatureScope components.
 */
package com.galrotro.android.bulkeventselection.di

import android.os.Parcelable
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionMessage
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionModel
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionPresentation
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(FeatureScope::class)
object BulkEventSelectionOolongRuntimeHelper_Module {
    @Provides
    @FeatureScope
    fun provideBulkEventSelectionOolongRuntimeHelper(
        presentation: BulkEventSelectionPresentation,
    ): OolongRuntimeHelper<BulkEventSelectionMessage, BulkEventSelectionModel, BulkEventSelectionProps, @JvmSuppressWildcards Parcelable> = OolongRuntimeHelper(
        presentation = presentation,
    )
}
