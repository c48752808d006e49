/*
 * Marks, with Arch2FragmentDagger, an interface for the payout screen that exposes the fragment
 * and its Dependencies and asks for an OolongRuntimeHelper built from PayoutPresentation.
 */
package com.galrotro.android.payout.di

import android.os.Parcelable

import com.galrotro.android.payout.presentation.PayoutMessage
import com.galrotro.android.payout.presentation.PayoutModel
import com.galrotro.android.payout.presentation.PayoutPresentation
import com.galrotro.android.payout.presentation.props.PayoutProps
import com.galrotro.android.payout.view.PayoutFragment
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2FragmentDagger
import com.galrotro.oolong.anvil_autoruntimehelper.annotation.Arch2OolongRuntimeHelper

@Arch2FragmentDagger
interface PayoutFragmentDagger {

    val fragment: PayoutFragment
    val fragmentDependencies: PayoutFragment.Dependencies

    /**
     * The four type arguments are the same PayoutMessage, PayoutModel, PayoutProps and Parcelable
     * types that PayoutOolongRuntimeHelper_Module returns, so both refer to one binding type.
     */
    @Arch2OolongRuntimeHelper
    fun provideRuntimeHelper(presentation: PayoutPresentation): OolongRuntimeHelper<PayoutMessage, PayoutModel, PayoutProps, Parcelable>
}
