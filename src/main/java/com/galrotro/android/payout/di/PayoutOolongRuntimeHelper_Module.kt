/*
 * Provides the payout screen's OolongRuntimeHelper in FeatureScope by wrapping PayoutPresentation,
 * so each payout subcomponent shares one helper.
 */
package com.galrotro.android.payout.di

import android.os.Parcelable

import com.galrotro.android.payout.presentation.PayoutMessage
import com.galrotro.android.payout.presentation.PayoutModel
import com.galrotro.android.payout.presentation.PayoutPresentation
import com.galrotro.android.payout.presentation.props.PayoutProps
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

@ContributesTo(FeatureScope::class)
@Module
object PayoutOolongRuntimeHelper_Module {
    /**
     * The FeatureScope annotation makes the component keep the first helper it builds. Its type
     * arguments match the helper requested in PayoutFragmentDagger.
     */
    @FeatureScope
    @Provides
    fun providePayoutOolongRuntimeHelper(
        presentation: PayoutPresentation,
    ): OolongRuntimeHelper<PayoutMessage, PayoutModel, PayoutProps, Parcelable> {
        return OolongRuntimeHelper(presentation)
    }
}
